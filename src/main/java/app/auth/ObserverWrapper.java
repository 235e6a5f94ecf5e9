/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, as ConfirmDialog does for its
 * event streams.
 */
package app.auth;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {
  public final Function1 callback;
  @Override
  public final void onChanged(Object value) {
    // The callback's return value must be non-null; the bound references return Unit.
    Intrinsics.checkExpressionValueIsNotNull(callback.invoke(value), "invoke(...)");
  }

  public ObserverWrapper(Function1 callback) {
    this.callback = callback;
  }
}
