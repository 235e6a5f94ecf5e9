package app.auth;

import app.main.MainViewModel;
import app.network.BillingManager;
import app.request.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Handles a purchase that BillingManager reports as faked. It grants nothing, logs the details and
 * shows an "Error" toast.
 */
public final class PurchaseFakeListener implements BillingManager.PurchaseCallback {
    public final StoreFragment fragment;

    @Override
    public void onPurchase(final String id, final long time, final String packageName) {
        // id and packageName must be non-null. A null for either ends here before anything is
        // logged.
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if (packageName == null) {
            Intrinsics.checkParameterIsNotNull(packageName, "packageName");
            throw null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Purchase Faked: ");
        sb.append(MainViewModel.shared.getUserId());
        sb.append(", id: ");
        sb.append(id);
        sb.append(", time: ");
        sb.append(time);
        sb.append(", package: ");
        sb.append(packageName);
        sb.append('.');
        Timber.e(sb.toString());
        ViewUtils.showToast(fragment, "Error", 0, 0, 6);
    }

    public PurchaseFakeListener(StoreFragment storeFragment) {
        super();
        fragment = storeFragment;
    }
}
