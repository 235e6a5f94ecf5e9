package app.main

import app.ui.common.OrderDetailItem

/** Logs in to the social network with username and password. */
class Login(val username: String, val password: String)

/** Answers the challenge left pending by the last [Login] with the code sent by email. */
class Challenge(val code: String)

/** Answers the two-factor step of a [Login] with the code from the phone or the generator app. */
class TwoFactor(val username: String, val code: String, val identifier: String, val method: Int)

/** Requests about the logged-in account and its posts. */
sealed class AuthState {
    /** Whether the logged-in account is private. */
    object CheckUser : AuthState()

    /** A post's current like count, or whether it is gone. */
    class CheckMedia(val id: String) : AuthState()

    /** Likes a post as the logged-in account. */
    class Like(val id: String) : AuthState()

    /** One page of the logged-in account's posts, from the cursor ("" for the first page). */
    class Posts(val cursor: String) : AuthState()
}

/** Answers to [AuthState] requests. */
sealed class CheckState {
    class UserCheck(val isPrivate: Boolean) : CheckState()

    class MediaCheck(val id: String, val current: Int, val liked: Boolean = false) : CheckState()

    /** A page of posts and the cursor of the next one ("" after the last page). */
    class Posts(val items: List<OrderDetailItem>, val nextCursor: String) : CheckState()
}
