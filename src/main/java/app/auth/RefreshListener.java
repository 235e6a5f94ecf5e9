/*
 * Swipe-to-refresh handler for StatusFragment that hides the empty-state text and asks the
 * fragment's view model to fetch the status again.
 */
package app.auth;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.request.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StatusFragment fragment;

    public RefreshListener(StatusFragment statusFragment) {
        this.fragment = statusFragment;
    }

    @Override
    public final void onRefresh() {
        // The empty view is hidden first so an old empty-state message does not stay up during the
        // reload; onItems shows it again if the new result is empty.
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.statusEmptyView);
        Intrinsics.checkExpressionValueIsNotNull((Object) appCompatTextView, "statusEmptyView");
        ViewUtils.hide(appCompatTextView);
        // getViewModel throws if onCreate has not yet set the view model.
        StatusFragment.getViewModel(this.fragment).fetchStatus();
    }
}
