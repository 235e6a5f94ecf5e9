package app.auth;

/**
 * A callback bound to one fragment. invoke runs StoreFragment.fetch on it. f and h report the name
 * and the JVM descriptor "()V".
 */
public final class FetchReference extends u.r.c.h implements u.r.b.a {
    @Override
    public final String f() {
        return "fetch";
    }

    @Override
    public final u.u.d g() {
        return u.r.c.q_2.a(StoreFragment.class);
    }

    @Override
    public final String h() {
        return "fetch()V";
    }

    @Override
    public Object invoke() {
        StoreFragment.fetch((StoreFragment) this.h);
        return u.m.a;
    }

    public FetchReference(StoreFragment storeFragment) {
        super(0, storeFragment);
    }
}
