package app.auth

/** The two-factor step a re-login after a passed challenge asks for. */
class LoginResult(twoFaIdentifier: String?, @JvmField val phone: String?, @JvmField val method: Int) {
    @JvmField
    val identifier = twoFaIdentifier
}
