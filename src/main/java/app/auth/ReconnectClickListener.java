package app.auth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.ViewIds;
import app.request.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Try again handler for the reconnect panel. It uses the root captured when it was built, not
 * the view cache.
 */
public final class ReconnectClickListener implements View.OnClickListener {
    public final View view;
    public final StoreFragment fragment;

    @Override
    public final void onClick(final View view) {
        final LinearLayout linearLayout = (LinearLayout) this.view.findViewById(ViewIds.shopItemReconnectWrapper);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "shopItemReconnectWrapper");
        ViewUtils.hide(linearLayout);
        final ProgressBar progressBar = (ProgressBar) this.view.findViewById(ViewIds.shopItemProgress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "shopItemProgress");
        ViewUtils.show(progressBar);
        // Each click starts a fresh connection with new callbacks and the fragment's shared
        // purchase listener.
        StoreFragment.getHelper(fragment).startConnection(new FetchReference(fragment), new RetryReference(fragment), fragment.purchaseListener);
    }

    public ReconnectClickListener(View view, StoreFragment storeFragment) {
        this.view = view;
        fragment = storeFragment;
    }
}
