/*
 * Kotlin function reference named skip, bound to a CoinMakerFragment; invoking it calls
 * CoinMakerFragment.onSkipClicked, the same action RetryClickListener runs on a click.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class SkipFunctionRef extends FunctionReference implements Function0 {
   public final String getName() {
      return "skip";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(CoinMakerFragment.class);
   }

   public final String getSignature() {
      return "skip()V";
   }

   public Object invoke() {
      CoinMakerFragment.onSkipClicked((CoinMakerFragment)this.receiver);
      return Unit.INSTANCE;
   }

   public SkipFunctionRef(CoinMakerFragment fragment) {
      // Arity 0, with the fragment kept as the receiver that invoke uses.
      super(0, fragment);
   }
}
