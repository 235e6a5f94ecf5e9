package app.auth

import android.widget.TextView
import app.ViewIds
import app.main.MainViewModel
import app.network.BillingManager
import app.network.DeviceIdentity
import app.network.HmacVerifier
import insta.analyze.get.stats.and.likes.R
import insta.analyze.get.stats.and.likes.views.CrazyToolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import kotlin.coroutines.Continuation

/**
 * After the web shop's success page: syncs the coins paid for the user from the back-end and,
 * when their signature checks out, credits them and refreshes the toolbar's counter and the shop's balance.
 */
class VerifyPurchaseAction(private val dialog: AltShopDialog, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sync = DeviceIdentity.instance.getApiService().syncCoins(MainViewModel.shared.userId).awaitResponse().body() ?: return
        val coins = sync.coins.toIntOrNull() ?: 0
        if (coins > 0 && HmacVerifier(true, sync.lastSeen, sync.nonce, null).verifySignature(sync.coins, sync.nonce, sync.signature)) {
            val helper = BillingManager(dialog.requireContext().applicationContext)
            withContext(Dispatchers.Main) {
                val total = helper.grantCoins(coins).third
                (dialog.requireActivity().findViewById<CrazyToolbar>(ViewIds.mainToolbar)).updateCounter()
                // The shop tab under the dialog shows the balance too.
                dialog.requireActivity().findViewById<TextView>(ViewIds.shopCoinCount)?.text = dialog.getString(R.string.shop_coin_count, total)
            }
        }
    }
}
