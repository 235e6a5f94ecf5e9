package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry action of the no-connection prompt on the orders tab: checks the connection again, which
 * loads the first page once connected.
 */
public final class ConnectionRetryAction extends Lambda implements Function0 {
  public final OrdersFragment fragment;

  @Override
  public Object invoke() {
    OrdersFragment.observeConnection(this.fragment);
    return Unit.INSTANCE;
  }

  public ConnectionRetryAction(OrdersFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
