/*
 * Kotlin function reference named post, bound to a CoinMakerFragment; invoking it calls
 * CoinMakerFragment.onLikeClicked on that fragment.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class PostFunctionRef extends FunctionReference implements Function0 {
   public final String getName() {
      return "post";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(CoinMakerFragment.class);
   }

   public final String getSignature() {
      return "post()V";
   }

   public Object invoke() {
      CoinMakerFragment.onLikeClicked((CoinMakerFragment)this.receiver);
      return Unit.INSTANCE;
   }

   public PostFunctionRef(CoinMakerFragment fragment) {
      // Arity 0; the fragment becomes the receiver that invoke uses.
      super(0, fragment);
   }
}
