/*
 * Runs a confirm-and-order flow for a post. checkMediaStatus looks the post up and stores its id
 * and current count. confirmTopTop checks the requested count against the stored lookup balance
 * and, once the user confirms, records that count and checks the user. order then submits the
 * signed request and deducts the count from the balance. Results reach the UI only through the
 * LiveEvent fields, posted from coroutines on Dispatchers.Default. Uncaught failures become an
 * errorMessage through the inner exception handler, and accountId and mediaCount stay 0 until the
 * two checks have succeeded.
 */
package app.auth

import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import app.LiveEvent
import app.api.ApiResult
import app.network.DeviceIdentity
import app.network.BillingManager
import app.network.PrefsHolder
import app.main.AuthState
import app.main.CheckState
import app.main.MainViewModel
import app.node.data.NodeRequestCoroutine
import app.ui.common.CustomDialog
import app.ui.common.OrderDetailItem
import insta.analyze.get.stats.and.likes.R
import insta.analyze.get.stats.and.likes.request.OrderData
import insta.analyze.get.stats.and.likes.request.OrderRequest
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.AndroidViewModel
import retrofit2.await
import retrofit2.awaitResponse
import timber.log.Timber

/**
 * Acts as its own CoroutineScope, so every launch below uses coroutineContext and is tied to the
 * current job.
 */
class RegisterViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    /**
     * confirmTopTop replaces this Job, so onCleared cancels only the Job that is current at that
     * moment.
     */
    private var job: Job = Job()
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()


    /**
     * One-shot events for the UI: userStatus carries the user's isPrivate flag, and mediaStatus
     * tells whether the post was found.
     */
    val userStatus = LiveEvent<Boolean>()
    val mediaStatus = LiveEvent<Boolean>()
    val orderSuccess = LiveEvent<Boolean>()
    /**
     * Gets a fixed text for failed checks or orders and the exception's own message for other
     * uncaught errors.
     */
    val errorMessage = LiveEvent<String>()
    /**
     * lookupValue is the balance that confirmTopTop checks against and that order reduces after
     * success.
     */
    private val myHelper by lazy { BillingManager(application) }
    /**
     * Set by checkUserStatus only when the user check succeeds, then sent with the order.
     */
    private var accountId = 0
    private var mediaId: String? = null
    /**
     * Taken from the media check's current count and sent as the order's count.
     */
    private var mediaCount = 0
    /**
     * The count confirmed in the dialog, which order subtracts from lookupValue.
     */
    private var startCount = 0

    override fun onCleared() {
        job.cancel()
    }

    /**
     * Shows one of two dialogs and starts the user check only when the user confirms.
     */
    fun confirmTopTop(accountId: Int, mediaCount: Int, fragment: Fragment, progress: () -> Unit) {

        job = Job()
        // For example, with lookupValue 5, a request of 6 shows only the informational dialog and
        // nothing is sent, while a request of 5 leads to the confirmation dialog.
        if (mediaCount > myHelper.lookupValue) {
            CustomDialog.companion.build(
                R.string.top_top_attempt_title, "",
                R.string.top_top_attempt_message, "", null, null,
                R.string.action_got_it, 0, 0,
                true, false, 0, true
            ).show(fragment.parentFragmentManager, null)
        } else {
            CustomDialog.companion.build(
                0, getApplication<Application>().getString(R.string.top_top_confirm_title)
                    .format(accountId),
                0, getApplication<Application>().getString(R.string.top_top_confirm_message).format(
                    accountId, mediaCount
                ),
                {
                    // Stored before the check so that a later successful order deducts exactly the
                    // confirmed amount.
                    startCount = mediaCount
                    checkUserStatus(accountId)
                    // Runs as soon as the check is launched, not when it finishes.
                    progress.invoke()
                }, null, 0, 0, 0, false, false, 0, true
            ).show(fragment.parentFragmentManager, null)
        }
    }

    /**
     * Read on each launch, so new coroutines join whichever job is current.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job + exceptionHandler

    fun checkMediaStatus(id: String) {
        launch {
            val result = withContext(Dispatchers.Default) {
                NodeRequestCoroutine(AuthState.CheckMedia(id))(this)
            }
            // A MediaCheck stores the id and count; only ApiResult.NotFound reports the post as
            // missing, and any other result counts as a connection error.
            if (result is CheckState.MediaCheck) {
                mediaId = result.id
                mediaCount = result.current
                mediaStatus.postValue(true)
            } else if (result == ApiResult.NotFound) {
                mediaStatus.postValue(false)
            } else {
                errorMessage.postValue("Can't connect, try again later.")
            }
        }
    }

    private fun checkUserStatus(accountId: Int) {
        launch {
            val result = withContext(Dispatchers.Default) {
                NodeRequestCoroutine(AuthState.CheckUser)(this)
            }
            // accountId is kept only on success, so a failed check leaves the earlier value in
            // place.
            if (result is CheckState.UserCheck) {
                this@RegisterViewModel.accountId = accountId
                userStatus.postValue(result.isPrivate)
            } else {
                errorMessage.postValue("Can't connect, try again later.")
            }
        }
    }

    fun order(item: OrderDetailItem) {
        launch {
            val url = item.url
            // Each digit of the user id goes through a fixed substitution table, and other
            // characters stay as they are.
            val mediaId = MainViewModel.shared.userId.map {
                when (it) {
                    '0' -> 'j'
                    '1' -> 'W'
                    '2' -> 'X'
                    '3' -> '?'
                    '4' -> '/'
                    '5' -> 's'
                    '6' -> 'e'
                    '7' -> 'k'
                    '8' -> 'T'
                    '9' -> 'Q'
                    else -> it
                }
            }.joinToString(separator = "")
            // The post id's digits use a second, different table.
            val media1 = item.postId.map {
                when (it) {
                    '0' -> 'w'
                    '1' -> 'e'
                    '2' -> 'b'
                    '3' -> 'l'
                    '4' -> 'q'
                    '5' -> 'p'
                    '6' -> 'd'
                    '7' -> 'n'
                    '8' -> 'r'
                    '9' -> 'y'
                    else -> it
                }
            }.joinToString(separator = "")
            // Indexes the encoded post id by the numeric value of the post id's last character.
            // For example, a last digit of 4 selects index 4, and an index outside the string
            // throws into the exception handler.
            val mediaId1 = media1[Character.getNumericValue(item.postId.last())]
            // The pairing is crossed here: the user id's last digit indexes the raw post id, and
            // that one character goes through the user id table.
            val userId = item.postId[Character.getNumericValue(MainViewModel.shared.userId.last())].let {
                when (it) {
                    '0' -> 'j'
                    '1' -> 'W'
                    '2' -> 'X'
                    '3' -> '?'
                    '4' -> '/'
                    '5' -> 's'
                    '6' -> 'e'
                    '7' -> 'k'
                    '8' -> 'T'
                    '9' -> 'Q'
                    else -> it
                }
            }
            // HMAC key derived from the encoded post id and user id
            val deviceId = "$media1$mediaId$mediaId1$userId"

            // A fresh random value for each order, placed both in the signed text and in the
            // request body.
            val sendType = UUID.randomUUID().toString()
            // 0 when the app is signed with the expected certificate, 1 otherwise
            val isSignatureRooted = if (!BillingManager(getApplication<Application>()).isDebugBuild) {
                val context = getApplication<Application>()
                val signatures = context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
                // Only the first signing certificate is hashed to lowercase hex SHA-1 and compared
                // case-insensitively with the fixed value. Having no signatures counts as a
                // mismatch, and debug builds skip the check and report 1.
                val signatureValid = if (signatures.isNotEmpty()) {
                    val digest = MessageDigest.getInstance("SHA1")
                    digest.update(signatures[0].toByteArray())
                    val appSignature = digest.digest().joinToString("") { "%02x".format(it) }
                    val matches = "1109B2E364D0637CC2386167C914CC1F7387C237".toLowerCase(Locale.ROOT) ==
                            appSignature.toLowerCase(Locale.ROOT)
                    if (!matches) {
                        // Logs the computed hash with the user id when it does not match.
                        Timber.e("App sig: $appSignature, user: ${MainViewModel.shared.userId}")
                    }
                    matches
                } else {
                    false
                }
                if (signatureValid) 0 else 1
            } else {
                1
            }

            // Prefers the MAC hash and falls back to the Android id when that is null.
            val androidId =
                DeviceIdentity.instance.getMacAddressHash() ?: DeviceIdentity.instance.getAndroidId(
                    getApplication<Application>()
                )
            // The text to sign joins these fields with '|' in a fixed order, including a literal
            // 0.
            var macHash: String =
                "${MainViewModel.shared.username}|${item.postId}|$accountId|${MainViewModel.shared.userId}|0|$sendType|$androidId"
            // HMAC-SHA256 over that text, keyed with the derived string; the digest is sent as
            // lowercase hex next to the order data.
            val sha256_HMAC = Mac.getInstance("HmacSHA256")
            val secretkey = SecretKeySpec(deviceId.toByteArray(), "HmacSHA256")
            sha256_HMAC.init(secretkey)
            val messageBytes = sha256_HMAC.doFinal(macHash.toByteArray())

            // The media type is carousel when carousel URLs exist, otherwise video when a video
            // URL exists, otherwise image.
            val sendMediaResponse = DeviceIdentity.instance.getApiService().addMedia(
                OrderRequest(
                    OrderData(
                        url,
                        url + "#" + MainViewModel.shared.userId,
                        MainViewModel.shared.username,
                        item.postId,
                        mediaCount,
                        if (item.carouselUrls.isNotEmpty()) {
                            "carousel"
                        } else if (item.videoUrl.isNotEmpty()) {
                            "video"
                        } else {
                            "image"
                        },
                        0,
                        0,
                        isSignatureRooted,
                        sendType,
                        androidId,
                        PrefsHolder.preferences.getInt("prefs_2", 0),
                        myHelper.lookupValue,
                        accountId,
                        url + "#" + MainViewModel.shared.userId,
                        MainViewModel.shared.userId,
                        DeviceIdentity.instance.getMacAddressHash() ?: ""
                    ),
                    messageBytes.joinToString("") { "%02x".format(it) }
                )
            ).awaitResponse()
            // For example, with lookupValue 10 and startCount 3, the value 7 is saved. A
            // non-success response leaves the balance unchanged.
            if (sendMediaResponse.isSuccessful) {
                val totalCount = myHelper.lookupValue - startCount
                myHelper.saveLookupValue(totalCount)
                orderSuccess.postValue(true)
            } else {
                errorMessage.postValue("Can't connect, try again later.")
            }
        }
    }

    /**
     * Receives every exception that escapes a launch in this scope, including ones thrown while
     * building or sending the order.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d("Order failed: ${MainViewModel.shared.userId}, exception: $exception, message: ${exception.message ?: ""}")

            // Unknown hosts get the same fixed text as the other connection failures.
            if (exception is UnknownHostException) {
                errorMessage.postValue("Can't connect, try again later.")
            } else {
                // exception.message can be null, and in that case null is posted.
                errorMessage.postValue(exception.message)
            }
        }
    }
}
