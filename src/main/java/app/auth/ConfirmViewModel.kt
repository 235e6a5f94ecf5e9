/*
 * Runs the confirmation-code step and the login that follows it as coroutines on the IO
 * dispatcher, and reports results through three LiveEvent streams. sendConfirmation sends a
 * Challenge. A Verified reply chains into login, which reads confirmData and posts a LoginResult
 * when the reply is a two-factor phone result. Both launches share viewModelJob and
 * ConfirmExceptionHandler, so a thrown exception becomes an errorEvents value instead of a crash.
 */
package app.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.LiveEvent
import app.api.ApiResult.NeutralRes
import app.api.ApiResult.Skipped
import app.api.ApiResult.TwoFactorAuthPhone
import app.api.ApiResult.Verified
import app.main.Challenge
import app.main.Login
import app.node.data.NodeRequestCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ConfirmViewModel(application: Application) :
    AndroidViewModel(application),
    CoroutineScope {

    /**
     * This is a getter, not a stored value, so each launch picks up whichever Job viewModelJob
     * holds at that moment.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + viewModelJob

    private var viewModelJob = Job()

    private val exceptionHandler =
        ConfirmExceptionHandler(this)

    /**
     * Must be assigned before login runs. Otherwise reading it throws inside the coroutine, and
     * the handler turns that into errorEvents value 1.
     */
    lateinit var confirmData: ConfirmData

    val confirmResults = LiveEvent<Int>()
    val userEvents = LiveEvent<LoginResult>()
    val errorEvents = LiveEvent<Int>()

    fun sendConfirmation(code: String) {
        // A fresh Job is installed before launching, so the new coroutine's parent is this Job and
        // onCleared cancels it.
        viewModelJob = Job()
        launch(exceptionHandler) {
            when (
                withContext(
                    Dispatchers.IO,
                    NodeRequestCoroutine(Challenge(code))
                )
            ) {
                // Verified chains straight into login, which starts its own coroutine under
                // another new Job.
                Verified -> login()
                NeutralRes -> confirmResults.postValue(0)
                Skipped -> errorEvents.postValue(0)
                else -> confirmResults.postValue(1)
            }
        }
    }

    fun login() {
        viewModelJob = Job()
        launch(exceptionHandler) {
            val username = confirmData.username
            val password = confirmData.password

            val res = withContext(
                Dispatchers.IO,
                NodeRequestCoroutine(Login(username, password))
            )

            when (res) {
                is TwoFactorAuthPhone -> {
                    userEvents.postValue(
                        LoginResult(
                            twoFaIdentifier = res.identifier,
                            phone = res.phone,
                            method = res.method
                        )
                    )
                }
                else -> errorEvents.postValue(2)
            }
        }
    }

    override fun onCleared() {
        viewModelJob.cancel()
    }

    class ConfirmExceptionHandler(private val viewModel: ConfirmViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // An unresolvable host posts 0, and every other exception posts 1.
            if (exception is UnknownHostException) {
                viewModel.errorEvents.postValue(0)
            } else {
                viewModel.errorEvents.postValue(1)
            }
        }
    }
}
