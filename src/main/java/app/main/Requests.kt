package app.main

/** Logs in to the social network with username and password. */
class Login(val username: String, val password: String)

/** Answers the challenge left pending by the last [Login] with the code sent by email. */
class Challenge(val code: String)

/** Answers the two-factor step of a [Login] with the code from the phone or the generator app. */
class TwoFactor(val username: String, val code: String, val identifier: String, val method: Int)

/** Requests about the logged-in account and its posts. */
sealed class AuthState {
    /** Whether the logged-in account is private. */
    object Submit : AuthState()

    /** A post's current like count, or whether it is gone. */
    class CheckMedia(val id: String) : AuthState()
}

/** Answers to [AuthState] requests. */
sealed class CheckState {
    class UserCheck(val isPrivate: Boolean) : CheckState()

    class MediaCheck(val id: String, val current: Int, val liked: Boolean = false) : CheckState()
}
