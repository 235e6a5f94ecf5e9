/*
 * Kotlin zero-argument function that does nothing and returns Unit; CustomDialog.Builder uses it
 * in place of missing button callbacks.
 */
package app.ui.common;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction defaultPositive = new NoOpAction(0);
    public static final NoOpAction defaultNegative = new NoOpAction(1);
    public final int id;

    public NoOpAction(int n) {
        super(0);
        this.id = n;
    }

    @Override
    public final Object invoke() {
        // Only ids 0 and 1, the two shared instances, are valid; any other id throws
        // NullPointerException when invoked.
        switch (this.id) {
            case 0:
            case 1:
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
