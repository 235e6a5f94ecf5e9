package app.auth

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.LiveEvent
import app.api.ApiResult
import app.main.AuthState
import app.main.CheckState
import app.main.MainViewModel
import app.network.BillingManager
import app.network.DeviceIdentity
import app.network.ParamHelper
import app.network.PrefsHolder
import app.node.data.NodeRequestCoroutine
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import kotlin.coroutines.CoroutineContext

/**
 * The coin-maker tab: fetches the feed of other users' ordered posts into MainViewModel.shared and
 * likes them. [feedEvent]: 0 loaded, 1 nothing to like, 2 no connection. [feedPostEvent]: the
 * [Code] of a like. In verify mode (the user id in prefs_3, set after the social network blocked
 * a like) the post opens in the social network's app to be liked there, and the like is verified
 * when the tab comes back.
 */
class CoinMakerViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val feedEvent = LiveEvent<Int>()
    val feedPostEvent = LiveEvent<Code>()
    val skipEvent = LiveEvent<Unit>()

    /** The post opened for a like in the social network's app, not yet verified. */
    private var pendingLike: FeedItem? = null

    fun loadFeed() {
        launch(CoroutineExceptionHandler { _, _ -> feedEvent.value = 2 }) {
            val params = mapOf(*ParamHelper.buildRequestParams(), "user_id" to MainViewModel.shared.userId)
            val items = withContext(Dispatchers.IO) {
                DeviceIdentity.instance.getApiService().fetchFeed(params).awaitResponse().body()?.data
            }
            // Each item is an order of another user: meta keeps the order's id for the reports.
            MainViewModel.shared.feed = items?.map { FeedItem(it.igId, it.igUsername, it.igLowResUrl, it.igPicIdFirstPart, it.id, it.shortCode) }
            MainViewModel.shared.feedIndex = 0
            feedEvent.value = if (MainViewModel.shared.hasFeed()) 0 else 1
        }
    }

    fun likePost() {
        val post = MainViewModel.shared.currentPost
        if (verifyMode()) {
            pendingLike = post
            val open = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/p/${post.code}/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            getApplication<Application>().startActivity(open)
            return
        }
        launch(CoroutineExceptionHandler { _, _ -> feedPostEvent.value = Code.Disconnected }) {
            feedPostEvent.value = when (val result = withContext(Dispatchers.IO, NodeRequestCoroutine(AuthState.Like(post.id)))) {
                ApiResult.NeutralRes -> report(post)
                ApiResult.NotFound -> {
                    // The tab moves on to the next post itself (showErrorAndRetry).
                    withContext(Dispatchers.IO) { DeviceIdentity.instance.getApiService().touch(orderParams(post)).awaitResponse() }
                    Code.PostNotFound
                }
                ApiResult.Skipped -> Code.Disconnected
                else -> when ((result as ApiResult.Failed).message) {
                    "feedback_required" -> {
                        val ids = PrefsHolder.preferences.getStringSet("prefs_3", emptySet())!!
                        PrefsHolder.preferences.edit().putStringSet("prefs_3", ids + MainViewModel.shared.userId).apply()
                        Code.Feedback
                    }
                    "challenge_required" -> Code.Challenge
                    else -> Code.Failure(result.message)
                }
            }
        }
    }

    fun hasPendingLike(): Boolean = pendingLike != null

    /** Checks that the pending post was liked in the social network's app. */
    fun verifyPendingLike() {
        val post = pendingLike ?: return
        pendingLike = null
        launch(CoroutineExceptionHandler { _, _ -> feedPostEvent.value = Code.Disconnected }) {
            val check = withContext(Dispatchers.IO, NodeRequestCoroutine(AuthState.CheckMedia(post.id)))
            feedPostEvent.value = if (check is CheckState.MediaCheck && check.liked) report(post) else Code.Failed
        }
    }

    /** Reports the like to the back-end; once it counts, credits one coin and moves on. */
    private suspend fun report(post: FeedItem): Code {
        val response = withContext(Dispatchers.IO) { DeviceIdentity.instance.getApiService().like(orderParams(post)).awaitResponse() }
        if (!response.isSuccessful) {
            return Code.Failed
        }
        val coins = BillingManager(getApplication())
        coins.saveLookupValue(coins.lookupValue + 1)
        MainViewModel.shared.moveToNextPost()
        return Code.Liked
    }

    private fun orderParams(post: FeedItem) = mapOf("user_id" to MainViewModel.shared.userId, "id" to post.meta, "media_id" to post.id)

    private fun verifyMode(): Boolean =
        PrefsHolder.preferences.getStringSet("prefs_3", emptySet())!!.contains(MainViewModel.shared.userId)

    override fun onCleared() {
        job.cancel()
    }
}
