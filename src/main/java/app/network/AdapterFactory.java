package app.network;

/**
 * Gives access to one shared adapter factory through companion or defaultFactory.
 */
public abstract class AdapterFactory implements r.h.a.j_2.e {
    public static final Companion companion = new Companion(null);
    public static final AdapterFactory defaultFactory;

    public static final class Companion {
        /**
         * The argument is ignored; the static field passes null.
         */
        public Companion(u.r.c.f_2 marker) {
        }

        public final AdapterFactory getDefaultFactory() {
            return AdapterFactory.defaultFactory;
        }
    }

    static {
        // defaultFactory is always ModelAdapterFactory.INSTANCE.
        defaultFactory = ModelAdapterFactory.INSTANCE;
    }
}
