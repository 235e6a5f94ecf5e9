/*
 * Connects the billing client's setup callback to two Kotlin functions. onFinished runs when the
 * response code is OK, and retry runs for any other code or a null result.
 */
package app.network;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.functions.Function0;

public final class SetupListener implements BillingClientStateListener {
   public final Function0 onFinished;
   public final Function0 retry;

   public SetupListener(Function0 onFinished, Function0 retry) {
      this.onFinished = onFinished;
      this.retry = retry;
   }

   public void onBillingSetupFinished(BillingResult billingResult) {
      if(billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
         this.onFinished.invoke();
      } else {
         this.retry.invoke();
      }
   }

   /**
    * A lost connection after setup is ignored here, and neither function is invoked.
    */
   public void onBillingServiceDisconnected() {
   }
}
