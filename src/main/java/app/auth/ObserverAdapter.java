/*
 * Adapts a Kotlin Function1 to a LiveData Observer by passing each changed value straight to the
 * callback, with no null check or filtering.
 */
package app.auth;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {
    public final Function1 callback;

    public ObserverAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        this.callback.invoke(it);
    }
}
