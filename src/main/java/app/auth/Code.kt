package app.auth

/** The outcome of a like on the coin-maker tab. */
sealed class Code {
    /** Liked and credited; the feed has moved on. */
    object Liked : Code()

    /** The post is gone. */
    object PostNotFound : Code()

    /** No connection. */
    object Disconnected : Code()

    /** Refused with the social network's message. */
    class Failure(@JvmField val message: String) : Code()

    /** The social network blocked the action for now. */
    object Feedback : Code()

    /** The social network wants the account confirmed in its app. */
    object Challenge : Code()

    /** The like did not register. */
    object Failed : Code()
}
