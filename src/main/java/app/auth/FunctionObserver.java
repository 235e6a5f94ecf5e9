package app.auth;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * Feeds each emitted value to function. The result is checked and then discarded.
 */
public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(final Object data) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(data), "invoke(...)");
    }
}
