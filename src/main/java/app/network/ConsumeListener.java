/*
 * A shared, stateless listener for consume requests that only logs the outcome to standard output.
 * It prints a success line, or the response code when consuming did not succeed.
 */
package app.network;

import app.text.StringFormatter;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumeListener implements ConsumeResponseListener {
   public static final ConsumeListener INSTANCE = new ConsumeListener();

   @Override
   public final void onConsumeResponse(BillingResult result, String purchaseToken) {
      Intrinsics.checkExpressionValueIsNotNull(result, "response");
      // A null token counts as a failure even when the response code is OK.
      if(result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseToken != null) {
         System.out.println("onPurchases Updated consumeAsync, purchases tokens removed");
      } else {
         String message = StringFormatter.newBuilder("onPurchases some troubles happened: ").append(result.getResponseCode()).toString();
         System.out.println(message);
      }

   }
}
