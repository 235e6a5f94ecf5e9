// Stand-in for Google's Play billing client (com.android.billingclient.api), which no registry here
// serves: only the members the app calls. It connects at once, lists the coin packs asked for from
// its own small table below, answers every purchase flow unpaid (USER_CANCELED, no purchase) and
// owns no purchases. Only a test's own call of deliverPurchase hands a purchase to the listener.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The billing client. Every listener is answered at once, on the calling thread.
 */
public class BillingClient {
    public @interface SkuType {
        String INAPP = "inapp";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
    }

    /** The products on sale: SKU, title, price, price in micros; not in price order, as a store answers. */
    private static final String[][] PRODUCTS = {
            {"buy_coins_2500", "2500 Coins (stand-in)", "$11.99", "11990000"},
            {"buy_coins_100", "100 Coins (stand-in)", "$0.99", "990000"},
            {"buy_coins_10000", "10000 Coins (stand-in)", "$39.99", "39990000"},
            {"buy_coins_400", "400 Coins (stand-in)", "$2.99", "2990000"},
            {"buy_coins_1000", "1000 Coins (stand-in)", "$5.99", "5990000"},
    };

    /** The purchases listener of the client built last: the one deliverPurchase calls. */
    private static PurchasesUpdatedListener lastListener;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test only: hands the purchase to the PurchasesUpdatedListener of the client built last, with
     * OK, as a finished purchase flow would. Nothing in the app calls it.
     */
    public static void deliverPurchase(Purchase purchase) {
        lastListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
    }

    /** Test only: while true, connecting fails as on a device without the store. Nothing in the app sets it. */
    public static boolean unavailable;

    public void startConnection(BillingClientStateListener listener) {
        if (unavailable) {
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE));
            return;
        }
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    /** Lists the asked-for SKUs that the table holds, in the table's order (a store's answer has none). */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String[] product : PRODUCTS) {
                for (String sku : params.skus) {
                    if (product[0].equals(sku)) {
                        details.add(new SkuDetails(new JSONObject().put("productId", product[0]).put("type", params.type)
                                .put("title", product[1]).put("price", product[2])
                                .put("price_amount_micros", Long.parseLong(product[3])).put("price_currency_code", "USD").toString()));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /** The flow "opens" (OK) and the user leaves it unpaid: the listener gets USER_CANCELED, no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken);
    }

    /** The user owns nothing. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<Purchase>());
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            lastListener = listener;
            return new BillingClient(listener);
        }
    }
}
