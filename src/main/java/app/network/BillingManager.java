/*
 * Wraps the Play Billing client to sell five coin packs and keeps the coin balance in shared
 * preferences. startConnection must run first: it stores the callback, builds the client with this
 * object as the purchase listener, and connects, passing the setup outcome to SetupListener. Once
 * connected, launchBillingFlow opens the store sheet. The client then reports back to
 * onPurchasesUpdated, which verifies the purchase signature, adds coins through grantCoins and
 * consumes the purchase so the pack can be bought again. A purchase that fails verification goes
 * to the callback instead, and consumeAllPurchases consumes any purchases still owned without
 * granting coins.
 */
package app.network;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.scottyab.rootbeer.RootBeer;

import app.auth.PurchaseFakeListener;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BillingManager implements PurchasesUpdatedListener {
   /**
    * Product IDs in order of size. onPurchasesUpdated matches a purchase by index into this list,
    * so entry 0 grants 100 coins and entry 4 grants 10000; reordering the list changes what each
    * product grants.
    */
   public static final List<String> coinSkus = CollectionsKt.listOf(new String[]{"buy_coins_100", "buy_coins_400", "buy_coins_1000", "buy_coins_2500", "buy_coins_10000"});
   /**
    * Only startConnection assigns this. Every method that reads it throws an
    * uninitialized-property error if startConnection has not run.
    */
   public BillingClient client;
   /**
    * Also assigned by startConnection, and read only when a purchase fails signature verification.
    */
   public PurchaseCallback callback;
   public final Context context;
   public final RootBeer securityHelper;

   /**
    * A null myApp fails the Kotlin parameter check. The context is kept for preferences, root
    * detection and building the billing client.
    */
   public BillingManager(Context myApp) {
      if(myApp == null) {
         Intrinsics.checkParameterIsNotNull(myApp, "myApp");
         throw null;
      }
      this.context = myApp;
      this.securityHelper = new RootBeer(this.context);
   }

   /**
    * The result is not returned here: it arrives later in onPurchasesUpdated. Requires
    * startConnection to have run.
    */
   public final void launchBillingFlow(Activity activity, SkuDetails details) {
      if(activity == null) {
         Intrinsics.checkParameterIsNotNull(activity, "activity");
         throw null;
      }
      if(details == null) {
         Intrinsics.checkParameterIsNotNull(details, "details");
         throw null;
      }
      BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
      BillingClient client = this.client;
      if(client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("client");
         throw null;
      }
      client.launchBillingFlow(activity, params);
   }

   /**
    * Queries the one-time products the user still owns and consumes each one by token, so each can
    * be bought again. No coins are granted here, and results go only to ConsumeListener, which
    * logs them. A null purchase list means nothing is consumed.
    */
   public final void consumeAllPurchases() {
      BillingClient client = this.client;
      if(client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("client");
         throw null;
      }

      Purchase.PurchasesResult res = client.queryPurchases(BillingClient.SkuType.INAPP);
      Intrinsics.checkExpressionValueIsNotNull(res, "client.queryPurchases(BillingClient.SkuType.INAPP)");

      Iterable purchases = res.getPurchasesList();
      if(purchases != null) {
         for(Purchase it : (Iterable<Purchase>)purchases) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            String purchaseToken = it.getPurchaseToken();
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();

            BillingClient currentClient = this.client;
            if(currentClient == null) {
               Intrinsics.throwUninitializedPropertyAccessException("client");
               throw null;
            }

            // Consumption is asynchronous and may complete after this method returns.
            currentClient.consumeAsync(consumeParams, ConsumeListener.INSTANCE);
         }
      }
   }

   /**
    * The balance is stored under key LOOKUP2 in the LOOKUP preferences file, opened in private
    * mode. Before anything is saved it reads as 15.
    */
   public final int getLookupValue() {
      return this.context.getSharedPreferences("LOOKUP", 0).getInt("LOOKUP2", 15);
   }

   /**
    * apply updates the in-memory preferences at once and writes them to disk later.
    */
   public final void saveLookupValue(int val) {
      this.context.getSharedPreferences("LOOKUP", 0).edit().putInt("LOOKUP2", val).apply();
   }

   /**
    * True when the app is built debuggable (ApplicationInfo.FLAG_DEBUGGABLE is 2) or when RootBeer
    * reports the device as rooted.
    */
   public final boolean isDebugBuild() {
      return (this.context.getApplicationInfo().flags & 2) != 0 || this.securityHelper.isRooted();
   }

   /**
    * The billing result code is not examined. Only the first purchase in the list is handled, and
    * a null or empty list does nothing.
    */
   public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
      try {
         Purchase purchase;
         if(purchases != null) {
            purchase = purchases.isEmpty() ? null : purchases.get(0);
         } else {
            purchase = null;
         }

         // Skips purchases that are already acknowledged and pending payments, so only completed
         // purchases not yet processed go on to verification.
         if(purchase != null && !purchase.isAcknowledged()
                 && purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
            // A Base64 X.509 RSA public key. The purchase JSON is checked against the purchase
            // signature with SHA1withRSA.
            String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAx3fkgxysjBaU6HiFU4P06q/AndVrv/1x0BhqUDH8DmrLzCkUPTrpy/zIBuvQH7OSF4lEOESSCY01/6+DXwy3iJQIM+sWNOQZpSk7JVPkOc8BKqhrtHh2PYAckIppbQgg6no4Lc5BvnLhpiBekMad6pwSbuDFxDVB2Ycpfz4p+3WIibK0ihGTu9Xc2BMkG0JTabKwdu7BlR71u+tKhYNDUMfYS28cZEMxwihd3kPP8DxTMycRmzCP2qOPK6SoCWp3Timlxc5imPjDqyb+hgSllC5X2AbQp7ES7PtFVID8/4nHSRXgD3XbEDTohfTjmldvEP+iSL3KWe+J+WtSMwDoxwIDAQAB";
            byte[] decode = Base64.decode(publicKey, 0);
            PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
            Intrinsics.checkExpressionValueIsNotNull(pub, "keyFactory.generatePubli\u2026codedKeySpec(decodedKey))");
            Signature sign = Signature.getInstance("SHA1withRSA");
            sign.initVerify(pub);
            String allorData = purchase.getOriginalJson();
            Intrinsics.checkExpressionValueIsNotNull(allorData, "purchase.originalJson");
            // The signature covers the exact bytes of the original JSON, so the JSON is used
            // unchanged and encoded as UTF-8.
            byte[] allData = allorData.getBytes(Charsets.UTF_8);
            Intrinsics.checkExpressionValueIsNotNull(allData, "(this as java.lang.String).getBytes(charset)");
            sign.update(allData);
            // Only purchases signed with the store key grant coins
            if (sign.verify(Base64.decode(purchase.getSignature(), 0))) {
               String sku = purchase.getSku();
               Triple<Integer, Integer, Integer> coins;
               // Example: SKU buy_coins_400 misses index 0 and matches index 1, so 400 coins are
               // granted. With a balance of 15, the result is (15, 400, 415).
               if(Intrinsics.areEqual((Object)sku, (Object)coinSkus.get(0))) {
                  coins = this.grantCoins(100);
               } else if(Intrinsics.areEqual((Object)sku, (Object)coinSkus.get(1))) {
                  coins = this.grantCoins(400);
               } else if(Intrinsics.areEqual((Object)sku, (Object)coinSkus.get(2))) {
                  coins = this.grantCoins(1000);
               } else if(Intrinsics.areEqual((Object)sku, (Object)coinSkus.get(3))) {
                  coins = this.grantCoins(2500);
               } else {
                  // A verified SKU that is not in coinSkus throws a plain Exception, which the
                  // catch below rethrows. No coins are granted and nothing is consumed.
                  if(!Intrinsics.areEqual((Object)sku, (Object)coinSkus.get(4))) {
                     throw new Exception();
                  }

                  coins = this.grantCoins(10000);
               }

               // Coins are granted before the consume request, so they stay even if consuming
               // fails. The listener receives the coin triple.
               ConsumeParams.Builder setPurchaseToken = ConsumeParams.newBuilder();
               setPurchaseToken.setPurchaseToken(purchase.getPurchaseToken());
               ConsumeParams consumeParams = setPurchaseToken.build();
               BillingClient client = this.client;
               if(client == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("client");
                  throw null;
               }

               client.consumeAsync(consumeParams, new PurchaseResponseListener(this, coins));
            } else {
               // When the signature fails, no coins are granted and nothing is consumed. The SKU,
               // purchase time in milliseconds and package name go to the callback, which is cast
               // to PurchaseFakeListener, so the callback given to startConnection must be of that
               // type.
               PurchaseCallback callback = this.callback;
               if(callback == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("callback");
                  throw null;
               }

               String sku = purchase.getSku();
               Intrinsics.checkExpressionValueIsNotNull(sku, "purchase.sku");
               long purchaseTime = purchase.getPurchaseTime();
               String packageName = purchase.getPackageName();
               Intrinsics.checkExpressionValueIsNotNull(packageName, "purchase.packageName");
               ((PurchaseFakeListener)callback).onPurchase(sku, purchaseTime, packageName);
            }
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions from key parsing and signature checks leave this interface
         // method unwrapped, so callers see the original throwable.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns (balance before, amount added, balance after) and saves the new balance. It also sets
    * prefs_2 to 1 in PrefsHolder's preferences, which must be initialized first or this throws.
    */
   public final Triple<Integer, Integer, Integer> grantCoins(int amount) {
      SharedPreferences preferences = PrefsHolder.preferences;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
         throw null;
      }

      preferences.edit().putInt("prefs_2", 1).apply();
      // Example: a balance of 15 plus 100 gives previous 15 and total 115, and 115 is saved back.
      int previous = this.getLookupValue();
      int total = this.getLookupValue() + amount;
      this.saveLookupValue(total);
      return new Triple<>(previous, amount, total);
   }

   /**
    * Each call builds a new client and replaces the field. Pending purchases are enabled here, and
    * onPurchasesUpdated skips them until they complete. onFinished runs when setup returns OK, and
    * retry runs otherwise.
    */
   public final void startConnection(Function0<Unit> onFinished, Function0<Unit> retry, PurchaseCallback callback) {
      if(onFinished == null) {
         Intrinsics.checkParameterIsNotNull(onFinished, "onFinished");
         throw null;
      }
      if(retry == null) {
         Intrinsics.checkParameterIsNotNull(retry, "retry");
         throw null;
      }
      if(callback == null) {
         Intrinsics.checkParameterIsNotNull(callback, "callback");
         throw null;
      }
      // The callback is stored before connecting, so it is in place before any purchase update can
      // arrive.
      this.callback = callback;
      Context context = this.context;
      if(context == null) {
         throw new IllegalArgumentException("Please provide a valid Context.");
      }

      // Registering this object as the listener is what routes purchase results to
      // onPurchasesUpdated.
      BillingClient newClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
      Intrinsics.checkExpressionValueIsNotNull(newClient, "BillingClient.newBuilder\u2026setListener(this).build()");
      this.client = newClient;
      BillingClient client = this.client;
      if(client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("client");
         throw null;
      }

      SetupListener setupListener = new SetupListener(onFinished, retry);
      client.startConnection(setupListener);
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }

   /**
    * Receives the details of a purchase whose signature failed verification: product ID, purchase
    * time in epoch milliseconds, and package name.
    */
   public interface PurchaseCallback {
      void onPurchase(String id, long time, String packageName);
   }
}
