package app.auth

import androidx.lifecycle.ViewModel
import app.LiveEvent
import app.main.MainViewModel
import app.network.DeviceIdentity
import app.network.ParamHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.awaitResponse
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * The status tab: the user's orders with their progress, from the back-end's like stats.
 * [mediaItems] gets the whole list after each load; [status] gets 0 when there was no connection,
 * else the HTTP code (or 1) of a load that failed.
 */
class StatusViewModel : ViewModel(), CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val mediaItems = LiveEvent<List<StatusGridItem>>()
    val status = LiveEvent<Int>()

    fun fetchStatus() {
        val failed = CoroutineExceptionHandler { _, e ->
            status.value = when (e) {
                is IOException -> 0
                is HttpException -> e.code()
                else -> 1
            }
        }
        launch(failed) {
            val params = mapOf(*ParamHelper.buildRequestParams(), "user_id" to MainViewModel.shared.userId)
            val body: String = withContext(Dispatchers.IO) {
                val response = DeviceIdentity.instance.getApiService().fetchLikeStats(params).awaitResponse()
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                response.body()!!.string()
            }
            // {"data": [{"id", "media_id", "image_url", "ordered", "delivered", "wait" (minutes), "done"}]}
            val orders = JSONObject(body).getJSONArray("data")
            mediaItems.value = (0 until orders.length()).map {
                val order = orders.getJSONObject(it)
                StatusGridItem(order.getLong("id"), order.getString("media_id"), order.getString("delivered"),
                    order.getString("ordered"), order.getString("image_url"), order.getString("wait"), order.getBoolean("done"))
            }
        }
    }

    fun refresh() {
        fetchStatus()
    }

    override fun onCleared() {
        job.cancel()
    }
}
