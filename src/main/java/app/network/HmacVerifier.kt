/*
 * Checks an HMAC-SHA256 signature over a coins and nonce pair, with a key taken from fixAmount and
 * the clock.
 */
package app.network

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HmacVerifier(
    val isValid: Boolean,
    val ts: String,
    val confirm: String,
    val fixAmount: Int?
) {

  fun verifySignature(coins: String, nonce: String, sig: String): Boolean {
    val sha256Hmac = Mac.getInstance("HmacSHA256")
    val secretKey = SecretKeySpec(generateNonce().toByteArray(Charsets.UTF_8), "HmacSHA256")
    sha256Hmac.init(secretKey)

    val hash = sha256Hmac.doFinal("$coins|$nonce".toByteArray(Charsets.UTF_8))

    // The digest is compared as lowercase hex, so an uppercase sig never matches.
    return hash.joinToString("") { "%02x".format(it) } == sig
  }

  // HMAC key built from fixAmount and the current time
  fun generateNonce(): String {
    // With fixAmount 5 and a truncated time of 1000, the key is 1005; a null fixAmount makes the
    // exception's name the key.
    return try {
      "${fixAmount!! + System.currentTimeMillis().toInt()}"
    } catch (ex: NullPointerException) {
      "java.lang.NullPointerException"
    }
  }
}
