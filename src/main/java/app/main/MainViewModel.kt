package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.FeedItem
import app.network.ParamHelper
import app.network.PrefsHolder
import insta.analyze.get.stats.and.likes.response.Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The main screen's model: connectivity checks and the remote config. [shared] holds the
 * logged-in account (kept in PrefsHolder.preferences, so it survives a restart) and the remote
 * config's flags.
 */
class MainViewModel : ViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Starts a fresh check per call; the LiveData delivers that one answer. */
    fun checkConnectivity(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        scope.launch { result.value = ParamHelper.checkConnectedAsync() }
        return result
    }

    /** Whether the app was installed from the Play store. */
    fun isConnected(): Boolean = ParamHelper.isInstalledFromPlayStore(ParamHelper.appContext)

    /** Fetches the remote config, whose flags then are in force; delivers whether it came. */
    fun updateConfig(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        scope.launch {
            result.value = try {
                ParamHelper.updateRequestAsync()
                true
            } catch (e: Exception) {
                false
            }
        }
        return result
    }

    override fun onCleared() {
        scope.cancel()
    }

    companion object shared {
        /** The logged-in account's numeric id, "" without a session. */
        val userId: String get() = PrefsHolder.preferences.getString("session_user_id", "")!!
        val username: String get() = PrefsHolder.preferences.getString("session_username", "")!!
        /** What the status tab's subtitle names after "#": the username. */
        val hashtag: String get() = username
        /** How the session was made: "ig" for a social-network login. */
        val loginType: String get() = PrefsHolder.preferences.getString("session_login_type", "")!!
        /** The social network's session token. */
        val session: String get() = PrefsHolder.preferences.getString("session_token", "")!!

        /** The coin-maker feed: the posts to like, and the one on screen. */
        var feed: List<FeedItem>? = null
        var feedIndex = 0
        val currentPost: FeedItem get() = feed!![feedIndex]
        val isFeedExhausted: Boolean get() = feedIndex >= (feed?.size ?: 0)
        private var feedRequestListener: (() -> Unit)? = null

        fun hasFeed(): Boolean = !feed.isNullOrEmpty()

        fun moveToNextPost() {
            feedIndex++
        }

        fun clearFeed() {
            feed = null
            feedIndex = 0
        }

        /** Who fetches a new feed when asked (the coin-maker tab while it shows). */
        fun setFeedRequestListener(listener: () -> Unit) {
            feedRequestListener = listener
        }

        fun requestFeed() {
            feedRequestListener?.invoke()
        }

        var isAltVariant = false
        var isAltShopEnabled = false
        var isBillingEnabled = false

        fun hasSession(): Boolean = userId.isNotEmpty()

        fun startSession(userId: String, username: String, loginType: String, session: String) {
            PrefsHolder.preferences.edit()
                .putString("session_user_id", userId)
                .putString("session_username", username)
                .putString("session_login_type", loginType)
                .putString("session_token", session)
                .apply()
        }

        fun endSession() {
            PrefsHolder.preferences.edit()
                .remove("session_user_id")
                .remove("session_username")
                .remove("session_login_type")
                .remove("session_token")
                .apply()
        }

        /** Takes the remote config's flags: the Info variant, the web shop and Play billing. */
        fun applyOptions(options: Data) {
            isAltVariant = options.isInternal
            isAltShopEnabled = options.isLocal
            isBillingEnabled = options.isVision
        }
    }
}
