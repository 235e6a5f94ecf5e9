package app.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.LiveEvent
import app.api.ApiResult
import app.main.TwoFactor
import app.node.data.NodeRequestCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext

/**
 * Sends the two-factor code. [result]: 0 logged in, 1 wrong code, 2 no connection, 3 the social
 * network is not answering.
 */
class TwoAuthViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val result = LiveEvent<Int>()

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        result.postValue(if (exception is UnknownHostException) 2 else 3)
    }

    fun verifyCode(code: String, identifier: String, username: String, type: Int) {
        job = Job()
        launch(exceptionHandler) {
            when (withContext(Dispatchers.IO, NodeRequestCoroutine(TwoFactor(username, code, identifier, type)))) {
                ApiResult.NeutralRes -> result.postValue(0)
                ApiResult.Skipped -> result.postValue(2)
                else -> result.postValue(1)
            }
        }
    }

    override fun onCleared() {
        job.cancel()
    }
}
