/*
 * Provides a shared no-argument function that does nothing and returns Unit, used as
 * ConnectionObserver's second reconnect callback.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
  public static final EmptyAction INSTANCE = new EmptyAction();
  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
  public EmptyAction() {
    super(0);
  }
}
