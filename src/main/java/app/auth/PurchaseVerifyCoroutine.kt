package app.auth

import app.ui.common.ProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * Shows the "Verifying.." progress over the web shop while the purchase is verified (the other
 * coroutines of the dialog's job), then takes it away.
 */
class PurchaseVerifyCoroutine(private val dialog: AltShopDialog, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val progress = ProgressDialog.companion.build(0, "Verifying..")
        dialog.viewModel = progress
        progress.show(dialog.parentFragmentManager, null)
        try {
            dialog.job.children.filter { it != scope.coroutineContext[Job] }.forEach { it.join() }
        } finally {
            progress.dismissAllowingStateLoss()
        }
    }
}
