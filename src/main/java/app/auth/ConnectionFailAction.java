package app.auth;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.request.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Give-up action of the no-connection prompt on the orders tab: the loading indicators stop and the
 * no-connection panel shows until a pull to refresh. Nothing happens once the view is gone.
 */
public final class ConnectionFailAction extends Lambda implements Function0 {
  public final OrdersFragment fragment;

  @Override
  public Object invoke() {
    if (this.fragment.getView() == null) {
      return Unit.INSTANCE;
    }
    ViewUtils.hide(this.fragment.findCachedView(ViewIds.topProgressbar));
    ((SwipeRefreshLayout) this.fragment.findCachedView(ViewIds.topRefresh)).setRefreshing(false);
    ViewUtils.show(this.fragment.findCachedView(ViewIds.topNoConnectionWrapper));
    return Unit.INSTANCE;
  }

  public ConnectionFailAction(OrdersFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
