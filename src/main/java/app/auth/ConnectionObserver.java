package app.auth;

import app.request.util.ViewUtils;

import u.r.c.i;

/**
 * When connected, loads page pageIndex of pageCount with action variant 0. When not connected,
 * shows the host's connection error with variant 1 and EmptyAction.
 */
public final class ConnectionObserver<T> implements o.n.r_2 {
  public final RegisterFragment fragment;
  public final int pageIndex;
  public final int pageCount;
  @Override
  public void a(Object value) {
    Boolean isConnected = (Boolean) value;
    i.a(isConnected, "isConnected");
    if (isConnected) {
      RegisterFragment fragment = this.fragment;
      RegisterViewModel viewModel = fragment.viewModel;
      if (viewModel == null) i.b("viewModel");
      viewModel.load(pageIndex, pageCount, fragment, new unnamed.ConnectionObserverAction(0, this));
    } else {
      ViewUtils.hostActivity(this.fragment)
          .showConnectionError(new unnamed.ConnectionObserverAction(1, this), EmptyAction.INSTANCE);
    }
  }

  public ConnectionObserver(RegisterFragment fragment, int pageIndex, int pageCount) {
    this.fragment = fragment;
    this.pageIndex = pageIndex;
    this.pageCount = pageCount;
  }
}
