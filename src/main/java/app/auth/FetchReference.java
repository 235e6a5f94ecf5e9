package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * A callback bound to one fragment. invoke runs StoreFragment.fetch on it. f and h report the name
 * and the JVM descriptor "()V".
 */
public final class FetchReference extends FunctionReference implements Function0 {
    @Override
    public final String getName() {
        return "fetch";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(StoreFragment.class);
    }

    @Override
    public final String getSignature() {
        return "fetch()V";
    }

    @Override
    public Object invoke() {
        StoreFragment.fetch((StoreFragment) this.receiver);
        return Unit.INSTANCE;
    }

    public FetchReference(StoreFragment storeFragment) {
        super(0, storeFragment);
    }
}
