package app.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.LiveEvent
import app.api.ApiResult
import app.main.Login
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
 * Logs in with username and password. [results] gets the social network's answer; [errorEvents]
 * 0 when there is no connection, 1 when the social network is not answering.
 */
class LoginViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val results = LiveEvent<ApiResult>()
    val errorEvents = LiveEvent<Int>()

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        errorEvents.postValue(if (exception is UnknownHostException) 0 else 1)
    }

    fun login(username: String, password: String) {
        job = Job()
        launch(exceptionHandler) {
            results.postValue(withContext(Dispatchers.IO, NodeRequestCoroutine(Login(username, password))) as ApiResult)
        }
    }

    override fun onCleared() {
        job.cancel()
    }
}
