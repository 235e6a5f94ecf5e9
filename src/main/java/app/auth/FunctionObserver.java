package app.auth;

/**
 * Feeds each emitted value to function. The result is checked and then discarded.
 */
public final class FunctionObserver implements o.n.r_2 {
    public final u.r.b.b function;

    public FunctionObserver(u.r.b.b function) {
        super();
        this.function = function;
    }

    @Override
    public final void a(final Object data) {
        final Object result = function.a(data);
        u.r.c.i.a(result, "invoke(...)");
    }
}
