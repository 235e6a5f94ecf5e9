package app.auth;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the coin packs the store listed, sorted by price, and has the store screen show them.
 */
public final class PurchaseSuccessCallback implements Function1<List<SkuDetails>, Unit> {
    public final StoreFragment fragment;

    @Override
    public Unit invoke(List<SkuDetails> list) {
        StoreFragment.showItemsFor(fragment, list);
        return Unit.INSTANCE;
    }

    public PurchaseSuccessCallback(StoreFragment storeFragment) {
        fragment = storeFragment;
    }
}
