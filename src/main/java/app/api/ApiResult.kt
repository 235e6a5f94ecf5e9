package app.api

/** Answers of the social network to a login, a challenge code or a two-factor code. */
sealed class ApiResult {
    /** Accepted: the session is kept. */
    object NeutralRes : ApiResult()

    /** The challenge is passed; log in again. */
    object Verified : ApiResult()

    /** No connection. */
    object Skipped : ApiResult()

    /** The post asked for is gone. */
    object NotFound : ApiResult()

    /** The account must confirm a code sent to this email address. */
    class ChallengeRequired(val email: String) : ApiResult()

    /** The account has two-factor login; method 0 is the generator app, 1 a code by SMS. */
    class TwoFactorAuthPhone(val identifier: String?, val phone: String?, val method: Int) : ApiResult()

    /** Refused, with the social network's message (a wrong password or code, a blocked action). */
    class Failed(val message: String) : ApiResult()
}
