/*
 * Handles pull-to-refresh on the orders grid: it clears the empty and no-connection messages and
 * asks the orders view model to load the first page again.
 */
package app.auth;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.request.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final OrdersFragment owner;

   public OrderRefreshListener(OrdersFragment owner) {
      this.owner = owner;
   }

   public final void onRefresh() {
      // getView() is null before onCreateView and after the view is destroyed; in that case the
      // refresh does nothing.
      View view = this.owner.getView();
      if(view != null) {
         AppCompatTextView emptyView = (AppCompatTextView)view.findViewById(ViewIds.topEmptyView);
         Intrinsics.checkExpressionValueIsNotNull(emptyView, "topEmptyView");
         // Both messages are hidden before the fetch, so neither stays on screen while the new
         // first page loads.
         ViewUtils.hide((View)emptyView);
         RelativeLayout noConnectionWrapper = (RelativeLayout)view.findViewById(ViewIds.topNoConnectionWrapper);
         Intrinsics.checkExpressionValueIsNotNull(noConnectionWrapper, "topNoConnectionWrapper");
         ViewUtils.hide((View)noConnectionWrapper);
         OrdersFragment.getViewModel(this.owner).fetchFirstPage(true);
      }

   }
}
