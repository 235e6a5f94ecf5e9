package app.auth;

/**
 * A callback bound to one fragment. invoke runs StoreFragment.retryConnect on it. f and h give its
 * name and its JVM descriptor.
 */
public final class RetryReference extends u.r.c.h implements u.r.b.a {
    @Override
    public final String f() {
        return "retryConnect";
    }

    @Override
    public final u.u.d g() {
        return u.r.c.q_2.a(StoreFragment.class);
    }

    @Override
    public final String h() {
        return "retryConnect()V";
    }

    @Override
    public Object invoke() {
        StoreFragment.retryConnect((StoreFragment) h);
        return u.m.a;
    }

    public RetryReference(StoreFragment storeFragment) {
        super(0, storeFragment);
    }
}
