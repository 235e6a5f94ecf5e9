/*
 * Kotlin function reference to OrdersFragment.onItemClick, bound to one fragment; invoking it with
 * an OrderDetailItem opens that item's details through OrdersFragment.openOrderDetails.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.ui.common.OrderDetailItem;

public final class ItemClickFunctionRef extends FunctionReference implements Function1 {
   /**
    * The name, owner and signature describe the referenced function for Kotlin reflection and for
    * comparing references.
    */
   public final String getName() {
      return "onItemClick";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(OrdersFragment.class);
   }

   public final String getSignature() {
      return "onItemClick(Linsta/analyze/get/stats/and/likes/views/OrderDetailItem;)V";
   }

   public Object invoke(Object item) {
      OrderDetailItem p1 = (OrderDetailItem)item;
      if(p1 != null) {
         OrdersFragment.openOrderDetails((OrdersFragment)this.receiver, p1);
         return Unit.INSTANCE;
      } else {
         // A null item makes this check throw, so the function returns Unit only for a real item.
         Intrinsics.checkParameterIsNotNull(p1, "p1");
         throw null;
      }
   }

   public ItemClickFunctionRef(OrdersFragment fragment) {
      // Arity 1, with the fragment as the bound receiver that invoke uses.
      super(1, fragment);
   }
}
