/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes each emitted value to
 * that function.
 */
package app.auth;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer {
   public final Function1 callback;

   public final void onChanged(Object t) {
      // Throws if the function returns null.
      Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(t), "invoke(...)");
   }

   public FunctionObserver2(Function1 callback) {
      this.callback = callback;
   }
}
