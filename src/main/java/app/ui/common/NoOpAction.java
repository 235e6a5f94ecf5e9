package app.ui.common;

import u.m;
import u.r.c.j_2;

/**
 * Action that only returns m.a. Ids 0 and 1 are the only valid ones; any other id throws on
 * invoke.
 */
public final class NoOpAction extends j_2 implements u.r.b.a {

    public static final NoOpAction defaultPositive = new NoOpAction(0);
    public static final NoOpAction defaultNegative = new NoOpAction(1);
    public final int id;

    public NoOpAction(int n) {
        super(0);
        this.id = n;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
            case 1:
                return m.a;
            default:
                throw null;
        }
    }
}
