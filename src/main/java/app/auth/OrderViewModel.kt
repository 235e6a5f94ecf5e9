package app.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.LiveEvent
import app.main.AuthState
import app.main.CheckState
import app.node.data.NodeRequestCoroutine
import app.ui.common.OrderDetailItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The logged-in user's posts for the orders tab, page by page. [items] gets the whole list loaded
 * so far after each page; [status] gets 0 when a page could not be loaded.
 */
class OrderViewModel(application: Application) :
    AndroidViewModel(application),
    CoroutineScope {

    /** Main, so the paging state below is only touched on the main thread. */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewModelJob

    private var viewModelJob = Job()

    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        loading = false
        status.postValue(0)
    }

    val items = LiveEvent<List<OrderDetailItem>>()
    val status = LiveEvent<Int>()

    private val loaded = ArrayList<OrderDetailItem>()

    /** The cursor of the next page: null before the first page came, "" after the last one. */
    private var nextCursor: String? = null
    private var loading = false

    /**
     * Loads the first page again when [refresh] is set or nothing was loaded yet; otherwise posts
     * the list loaded so far (a new view of the tab shows it again).
     */
    fun fetchFirstPage(refresh: Boolean = false) {
        if (!refresh && loading) {
            return
        }
        if (!refresh && nextCursor != null) {
            items.postValue(ArrayList(loaded))
            return
        }
        viewModelJob.cancel()
        viewModelJob = Job()
        load("")
    }

    /** Loads the page after the last one loaded; ignored while a page loads and after the last. */
    fun fetchNextPage() {
        val cursor = nextCursor
        if (loading || cursor.isNullOrEmpty()) {
            return
        }
        load(cursor)
    }

    private fun load(cursor: String) {
        loading = true
        launch(exceptionHandler) {
            val result = withContext(
                Dispatchers.IO,
                NodeRequestCoroutine(AuthState.Posts(cursor))
            )
            loading = false
            if (result is CheckState.Posts) {
                if (cursor.isEmpty()) {
                    loaded.clear()
                }
                loaded.addAll(result.items)
                nextCursor = result.nextCursor
                items.postValue(ArrayList(loaded))
            } else {
                status.postValue(0)
            }
        }
    }

    override fun onCleared() {
        viewModelJob.cancel()
    }

    companion object {
        /** fetchFirstPage for Java callers; bit 1 of [mask] gives [refresh] its default (false). */
        @JvmStatic
        fun fetchFirstPageWithDefaults(viewModel: OrderViewModel, refresh: Boolean, mask: Int) {
            viewModel.fetchFirstPage(if (mask and 1 != 0) false else refresh)
        }
    }
}
