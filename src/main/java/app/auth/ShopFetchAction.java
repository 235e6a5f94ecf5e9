/*
 * Kotlin function reference to StoreFragment.fetch, bound to one fragment as its receiver; invoke
 * calls the static fetch forwarder on that receiver. getName, getOwner and getSignature describe
 * the target for Kotlin reflection and for equality between references.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ShopFetchAction extends FunctionReference implements Function0 {
  public ShopFetchAction(StoreFragment fragment) {
    super(0, fragment);
  }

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
    // The receiver is the fragment passed to the constructor; Unit is returned to satisfy
    // Function0.
    StoreFragment.fetch((StoreFragment) this.receiver);
    return Unit.INSTANCE;
  }
}
