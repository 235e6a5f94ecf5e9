/*
 * Supplies the Moshi adapter factory shared across the app: this abstract base implements
 * JsonAdapter.Factory, and its static initializer points defaultFactory at the ModelAdapterFactory
 * singleton, which the companion getter returns.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdapterFactory implements JsonAdapter.Factory {
    public static final Companion companion = new Companion(null);
    public static final AdapterFactory defaultFactory;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final AdapterFactory getDefaultFactory() {
            return AdapterFactory.defaultFactory;
        }
    }

    static {
        defaultFactory = ModelAdapterFactory.INSTANCE;
    }
}
