/*
 * Coroutine exception handler for AltShopDialog's purchase checks: it logs uncaught failures with
 * Timber, together with the current user id from MainViewModel.shared, and does not rethrow them.
 */
package app.auth;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

import app.main.MainViewModel;
import timber.log.Timber;

public final class ShopExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(exception, "exception");
      Timber.e(exception, "SYNC Request For Purchase Failed: " + MainViewModel.shared.getUserId());
   }

   /**
    * AltShopDialog passes CoroutineExceptionHandler.Key, so this element is stored under the
    * handler key of a coroutine context.
    */
   public ShopExceptionHandler(CoroutineContext.Key<?> key) {
      super(key);
   }
}
