/*
 * Receives the billing client's product-detail query results and always answers the stored
 * callback once per response. A successful result is passed as a copy sorted by ascending price
 * through PriceComparator, and any other result code is passed as an empty list.
 */
package app.network;

import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    /**
     * The callback is invoked with a List of SkuDetails, either sorted or empty, and its return
     * value is ignored.
     */
    public final Function1 callback;

    public SkuDetailsListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult responseCode, List<SkuDetails> skuDetailList) {
        Intrinsics.checkExpressionValueIsNotNull(responseCode, "responseCode");
        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // With an OK code the list is required to be non-null; a null list throws here before
            // the callback runs.
            Intrinsics.checkExpressionValueIsNotNull(skuDetailList, "skuDetailList");
            this.callback.invoke(CollectionsKt.sortedWith(skuDetailList, new PriceComparator()));
            return;
        }
        // Any non-OK code, such as a billing error, sends an empty list, so the callback cannot
        // tell a failure apart from a store that returned no products.
        this.callback.invoke(CollectionsKt.emptyList());
    }
}
