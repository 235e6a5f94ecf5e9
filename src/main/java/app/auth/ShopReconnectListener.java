package app.auth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.ViewIds;
import app.request.util.ViewUtils;

/**
 * Handles a click on a store item's reconnect control. Inside that item it swaps the reconnect
 * wrapper for a progress indicator, then asks the fragment's helper to start a connection. The
 * helper receives references to fetch and retryConnect and the fragment's purchaseListener.
 */
public final class ShopReconnectListener implements View.OnClickListener {
  public final View itemView;
  public final StoreFragment presenter;

  @Override
  public final void onClick(View v) {
    // Views are found under the item's own view, not the fragment's root, so only this row
    // changes.
    LinearLayout reconnectWrapper = (LinearLayout) this.itemView.findViewById(ViewIds.shopItemReconnectWrapper);
    ViewUtils.hide(reconnectWrapper);
    ProgressBar progress = (ProgressBar) this.itemView.findViewById(ViewIds.shopItemProgress);
    ViewUtils.show(progress);
    // New ShopFetchAction and ShopRetryAction objects are bound to the same fragment on each
    // click.
    StoreFragment.getHelper(this.presenter).startConnection(new ShopFetchAction(this.presenter), new ShopRetryAction(this.presenter), this.presenter.purchaseListener);
  }

  public ShopReconnectListener(View itemView, StoreFragment presenter) {
    super();
    this.itemView = itemView;
    this.presenter = presenter;
  }
}
