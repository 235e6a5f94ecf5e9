/*
 * Kotlin function reference to StoreFragment.retryConnect, bound to one fragment as its receiver;
 * invoke calls the static retryConnect forwarder on it. getName, getOwner and getSignature
 * describe that target for Kotlin reflection and for equality between references.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ShopRetryAction extends FunctionReference implements Function0 {
  public ShopRetryAction(StoreFragment fragment) {
    super(0, fragment);
  }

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
    // Runs retryConnect on the bound fragment; Unit is returned to satisfy Function0.
    StoreFragment.retryConnect((StoreFragment) this.receiver);
    return Unit.INSTANCE;
  }
}
