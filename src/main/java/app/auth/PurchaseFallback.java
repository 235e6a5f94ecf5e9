package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when the billing client is not ready to list the coin packs: shows the reconnect panel.
 */
public final class PurchaseFallback implements Function0<Unit> {
    public final StoreFragment fragment;

    @Override
    public Unit invoke() {
        StoreFragment.showReconnectFor(fragment);
        return Unit.INSTANCE;
    }

    public PurchaseFallback(StoreFragment storeFragment) {
        fragment = storeFragment;
    }
}
