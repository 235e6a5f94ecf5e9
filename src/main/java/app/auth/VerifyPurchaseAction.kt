package app.auth

import app.ViewIds
import app.main.MainViewModel
import app.network.BillingManager
import app.network.DeviceIdentity
import app.network.HmacVerifier
import insta.analyze.get.stats.and.likes.views.CrazyToolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import kotlin.coroutines.Continuation

/**
 * After the web shop's success page: syncs the coins paid for the user from the back-end and,
 * when their signature checks out, credits them and refreshes the toolbar's counter.
 */
class VerifyPurchaseAction(private val dialog: AltShopDialog, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sync = DeviceIdentity.instance.apiService.syncCoins(MainViewModel.shared.userId).awaitResponse().body() ?: return
        val coins = sync.coins.toIntOrNull() ?: 0
        if (coins > 0 && HmacVerifier(true, sync.lastSeen, sync.nonce, null).verifySignature(sync.coins, sync.nonce, sync.signature)) {
            val helper = BillingManager(dialog.requireContext().applicationContext)
            withContext(Dispatchers.Main) {
                helper.grantCoins(coins)
                (dialog.requireActivity().findViewById<CrazyToolbar>(ViewIds.mainToolbar)).updateCounter()
            }
        }
    }
}
