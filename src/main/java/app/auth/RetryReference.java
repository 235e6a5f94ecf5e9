package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * A callback bound to one fragment. invoke runs StoreFragment.retryConnect on it. f and h give its
 * name and its JVM descriptor.
 */
public final class RetryReference extends FunctionReference implements Function0 {
    @Override
    public final String getName() {
        return "retryConnect";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(StoreFragment.class);
    }

    @Override
    public final String getSignature() {
        return "retryConnect()V";
    }

    @Override
    public Object invoke() {
        StoreFragment.retryConnect((StoreFragment) receiver);
        return Unit.INSTANCE;
    }

    public RetryReference(StoreFragment storeFragment) {
        super(0, storeFragment);
    }
}
