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

import com.android.billingclient.api.ProxyBillingActivity;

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

public final class BillingManager implements r.a.a.a.r_2 {
   public static final List<String> coinSkus = r.b.a.u.j_2.a(new String[]{"buy_coins_100", "buy_coins_400", "buy_coins_1000", "buy_coins_2500", "buy_coins_10000"});
   public r.a.a.a.b client;
   public PurchaseCallback callback;
   public final Context context;
   public final r.g.a.b securityHelper;

   public BillingManager(Context myApp) {
      if(myApp == null) {
         u.r.c.i.a("myApp");
         throw null;
      }
      this.context = myApp;
      this.securityHelper = new r.g.a.b(this.context);
   }

   public final void launchBillingFlow(Activity activity, r.a.a.a.s_2 details) {
      if(activity == null) {
         u.r.c.i.a("activity");
         throw null;
      }
      if(details == null) {
         u.r.c.i.a("details");
         throw null;
      }
      r.a.a.a.l params = new r.a.a.a.l();
      params.a = details;
      params.b = null;
      params.c = null;
      params.d = null;
      params.e = false;
      params.f = 0;
      params.g = null;
      r.a.a.a.b client = this.client;
      if(client == null) {
         u.r.c.i.b("client");
         throw null;
      }
      r.a.a.a.f_2 billingClient = (r.a.a.a.f_2)client;
      if(!billingClient.a()) {
         billingClient.a(r.a.a.a.n_2.k);
      } else {
         r.a.a.a.s_2 skuDetails = params.a;
         String type = skuDetails == null ? null : skuDetails.b.optString("type");
         String sku = skuDetails == null ? null : skuDetails.b.optString("productId");
         boolean hasRewardToken = skuDetails != null && skuDetails.b.has("rewardToken");
         if(sku == null) {
            r.a.a.b.a.b("BillingClient", "Please fix the input params. SKU can't be null.");
            billingClient.a(r.a.a.a.n_2.h);
         } else if(type == null) {
            r.a.a.b.a.b("BillingClient", "Please fix the input params. SkuType can't be null.");
            billingClient.a(r.a.a.a.n_2.i);
         } else if(type.equals("subs") && !billingClient.j) {
            r.a.a.b.a.b("BillingClient", "Current client doesn't support subscriptions.");
            billingClient.a(r.a.a.a.n_2.m_2);
         } else {
            boolean oldSkusChanged = params.b != null;
            if(oldSkusChanged && !billingClient.k) {
               r.a.a.b.a.b("BillingClient", "Current client doesn't support subscriptions update.");
               billingClient.a(r.a.a.a.n_2.n);
            } else if((params.e || params.d != null || params.g != null || params.f != 0) && !billingClient.l) {
               r.a.a.b.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
               billingClient.a(r.a.a.a.n_2.f);
            } else if(hasRewardToken && !billingClient.l) {
               r.a.a.b.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
               billingClient.a(r.a.a.a.n_2.f);
            } else {
               r.a.a.b.a.a("BillingClient", new StringBuilder(sku.length() + 41 + type.length()).append("Constructing buy intent for ").append(sku).append(", item type: ").append(type).toString());
               Future future;
               if(billingClient.l) {
                  boolean callBundle = billingClient.n;
                  boolean skusPeriodFuture = billingClient.p;
                  String libraryVersion = billingClient.b;
                  Bundle bundle = new Bundle();
                  bundle.putString("playBillingLibraryVersion", libraryVersion);
                  if (params.d() != 0) {
                     bundle.putInt("prorationMode", params.d());
                  }

                  if (!TextUtils.isEmpty(params.a())) {
                     bundle.putString("accountId", params.a());
                  }

                  if (params.e()) {
                     bundle.putBoolean("vr", true);
                  }

                  if(!TextUtils.isEmpty(params.b)) {
                     bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{params.b})));
                  }

                  if(!TextUtils.isEmpty(params.c())) {
                     bundle.putString("oldSkuPurchaseToken", params.c());
                  }

                  if(!TextUtils.isEmpty(params.b())) {
                     bundle.putString("developerId", params.b());
                  }

                  if(callBundle && skusPeriodFuture) {
                     bundle.putBoolean("enablePendingPurchases", true);
                  }

                  if(!skuDetails.c().isEmpty()) {
                     bundle.putString("skuDetailsToken", skuDetails.c());
                  }

                  if(hasRewardToken) {
                     bundle.putString("rewardToken", skuDetails.b.optString("rewardToken"));
                     int childDirected = billingClient.f;
                     if(childDirected != 0) {
                        bundle.putInt("childDirected", childDirected);
                     }

                     int underAgeOfConsent = billingClient.g;
                     if(underAgeOfConsent != 0) {
                        bundle.putInt("underAgeOfConsent", underAgeOfConsent);
                     }
                  }

                  int apiVersion = billingClient.n ? 9 : params.e() ? 7 : 6;
                  future = billingClient.a(new r.a.a.a.g(billingClient, apiVersion, sku, type, bundle), 5000L, null);
               } else {
                  future = oldSkusChanged ? billingClient.a(new r.a.a.a.h(billingClient, params, sku), 5000L, null)
                          : billingClient.a(new r.a.a.a.i(billingClient, sku, type), 5000L, null);
               }

               try {
                  Bundle buyIntentBundle = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                  int responseCode = r.a.a.b.a.b(buyIntentBundle, "BillingClient");
                  String debugMessage = r.a.a.b.a.a(buyIntentBundle, "BillingClient");
                  if(responseCode != 0) {
                     r.a.a.b.a.b("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                     r.a.a.a.m.b build = r.a.a.a.m.a();
                     build.a = responseCode;
                     build.b = debugMessage;
                     r.a.a.a.m result = build.a();
                     ((BillingManager)billingClient.d.a()).a(result, null);
                     return;
                  }

                  Intent intent = new Intent(activity, ProxyBillingActivity.class);
                  intent.putExtra("result_receiver", billingClient.r_3);
                  intent.putExtra("BUY_INTENT", (PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT"));
                  activity.startActivity(intent);
               } catch (TimeoutException | CancellationException e) {
                  r.a.a.b.a.b("BillingClient", new StringBuilder(sku.length() + 68).append("Time out while launching billing flow: ; for sku: ").append(sku).append("; try to reconnect").toString());
                  billingClient.a(r.a.a.a.n_2.l);
                  return;
               } catch (Exception e) {
                  r.a.a.b.a.b("BillingClient", new StringBuilder(sku.length() + 69).append("Exception while launching billing flow: ; for sku: ").append(sku).append("; try to reconnect").toString());
                  billingClient.a(r.a.a.a.n_2.k);
                  return;
               }
               r.a.a.a.m okResult = r.a.a.a.n_2.j;
            }
         }
      }
   }

   public final void consumeAllPurchases() {
      r.a.a.a.b client = this.client;
      if(client == null) {
         u.r.c.i.b("client");
         throw null;
      }

      r.a.a.a.f_2 billingClient = (r.a.a.a.f_2)client;
      r.a.a.a.q_2.a res;
      if(!billingClient.a()) {
         res = new r.a.a.a.q_2.a(r.a.a.a.n_2.k, null);
      } else if(TextUtils.isEmpty("inapp")) {
         r.a.a.b.a.b("BillingClient", "Please provide a valid SKU type.");
         res = new r.a.a.a.q_2.a(r.a.a.a.n_2.e, null);
      } else {
         Future future = billingClient.a(new r.a.a.a.j_2(billingClient, "inapp"), 5000L, null);
         try {
            res = (r.a.a.a.q_2.a)future.get(5000L, TimeUnit.MILLISECONDS);
         } catch (TimeoutException | CancellationException e) {
            res = new r.a.a.a.q_2.a(r.a.a.a.n_2.l, null);
         } catch (Exception e) {
            res = new r.a.a.a.q_2.a(r.a.a.a.n_2.g, null);
         }
      }
      u.r.c.i.a(res, "client.queryPurchases(BillingClient.SkuType.INAPP)");

      Iterable purchases = res.a;
      if(purchases != null) {
         for(r.a.a.a.q_2 it : (Iterable<r.a.a.a.q_2>)purchases) {
            u.r.c.i.a(it, "it");
            String purchaseToken = it.b();
            r.a.a.a.o_2 consumeParams = new r.a.a.a.o_2(null);
            consumeParams.a = purchaseToken;
            consumeParams.b = null;

            r.a.a.a.b currentClient = this.client;
            if(currentClient == null) {
               u.r.c.i.b("client");
               throw null;
            }

            currentClient.a(consumeParams, ConsumeListener.INSTANCE);
         }
      }
   }

   public final int getLookupValue() {
      return this.context.getSharedPreferences("LOOKUP", 0).getInt("LOOKUP2", 15);
   }

   public final void saveLookupValue(int val) {
      this.context.getSharedPreferences("LOOKUP", 0).edit().putInt("LOOKUP2", val).apply();
   }

   public final boolean isDebugBuild() {
      return (this.context.getApplicationInfo().flags & 2) != 0 || this.securityHelper.a();
   }

   public void a(r.a.a.a.m billingResult, List<r.a.a.a.q_2> purchases) {
      try {
         r.a.a.a.q_2 purchase;
         if(purchases != null) {
            purchase = purchases.isEmpty() ? null : purchases.get(0);
         } else {
            purchase = null;
         }

         if(purchase != null && !purchase.c.optBoolean("acknowledged", true)
                 && purchase.c.optInt("purchaseState", 1) != 4) {
            String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAx3fkgxysjBaU6HiFU4P06q/AndVrv/1x0BhqUDH8DmrLzCkUPTrpy/zIBuvQH7OSF4lEOESSCY01/6+DXwy3iJQIM+sWNOQZpSk7JVPkOc8BKqhrtHh2PYAckIppbQgg6no4Lc5BvnLhpiBekMad6pwSbuDFxDVB2Ycpfz4p+3WIibK0ihGTu9Xc2BMkG0JTabKwdu7BlR71u+tKhYNDUMfYS28cZEMxwihd3kPP8DxTMycRmzCP2qOPK6SoCWp3Timlxc5imPjDqyb+hgSllC5X2AbQp7ES7PtFVID8/4nHSRXgD3XbEDTohfTjmldvEP+iSL3KWe+J+WtSMwDoxwIDAQAB";
            byte[] decode = Base64.decode(publicKey, 0);
            PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
            u.r.c.i.a(pub, "keyFactory.generatePubli\u2026codedKeySpec(decodedKey))");
            Signature sign = Signature.getInstance("SHA1withRSA");
            sign.initVerify(pub);
            String allorData = purchase.a();
            u.r.c.i.a(allorData, "purchase.originalJson");
            byte[] allData = allorData.getBytes(u.w.a.a);
            u.r.c.i.a(allData, "(this as java.lang.String).getBytes(charset)");
            sign.update(allData);
            // Only purchases signed with the store key grant coins
            if (sign.verify(Base64.decode(purchase.c(), 0))) {
               String sku = purchase.d();
               u.i<Integer, Integer, Integer> coins;
               if(u.r.c.i.a((Object)sku, (Object)coinSkus.get(0))) {
                  coins = this.grantCoins(100);
               } else if(u.r.c.i.a((Object)sku, (Object)coinSkus.get(1))) {
                  coins = this.grantCoins(400);
               } else if(u.r.c.i.a((Object)sku, (Object)coinSkus.get(2))) {
                  coins = this.grantCoins(1000);
               } else if(u.r.c.i.a((Object)sku, (Object)coinSkus.get(3))) {
                  coins = this.grantCoins(2500);
               } else {
                  if(!u.r.c.i.a((Object)sku, (Object)coinSkus.get(4))) {
                     throw new Exception();
                  }

                  coins = this.grantCoins(10000);
               }

               r.a.a.a.o_2.b setPurchaseToken = r.a.a.a.o_2.a();
               setPurchaseToken.a(purchase.b());
               r.a.a.a.o_2 consumeParams = setPurchaseToken.a();
               r.a.a.a.b client = this.client;
               if(client == null) {
                  u.r.c.i.b("client");
                  throw null;
               }

               client.a(consumeParams, new PurchaseResponseListener(this, coins));
            } else {
               PurchaseCallback callback = this.callback;
               if(callback == null) {
                  u.r.c.i.b("callback");
                  throw null;
               }

               String sku = purchase.d();
               u.r.c.i.a(sku, "purchase.sku");
               long purchaseTime = purchase.c.optLong("purchaseTime");
               String packageName = purchase.c.optString("packageName");
               u.r.c.i.a(packageName, "purchase.packageName");
               ((PurchaseFakeListener)callback).onPurchase(sku, purchaseTime, packageName);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final u.i<Integer, Integer, Integer> grantCoins(int amount) {
      SharedPreferences preferences = PrefsHolder.preferences;
      if (preferences == null) {
         u.r.c.i.b("prefs");
         throw null;
      }

      preferences.edit().putInt("prefs_2", 1).apply();
      int previous = this.getLookupValue();
      int total = this.getLookupValue() + amount;
      this.saveLookupValue(total);
      return new u.i<>(previous, amount, total);
   }

   public final void startConnection(u.r.b.a<u.m> onFinished, u.r.b.a<u.m> retry, PurchaseCallback callback) {
      if(onFinished == null) {
         u.r.c.i.a("onFinished");
         throw null;
      }
      if(retry == null) {
         u.r.c.i.a("retry");
         throw null;
      }
      if(callback == null) {
         u.r.c.i.a("callback");
         throw null;
      }
      this.callback = callback;
      Context context = this.context;
      if(context == null) {
         throw new IllegalArgumentException("Please provide a valid Context.");
      }

      r.a.a.a.f_2 newClient = new r.a.a.a.f_2(context, 0, 0, true, this);
      u.r.c.i.a(newClient, "BillingClient.newBuilder\u2026setListener(this).build()");
      this.client = newClient;
      r.a.a.a.b client = this.client;
      if(client == null) {
         u.r.c.i.b("client");
         throw null;
      }

      SetupListener setupListener = new SetupListener(onFinished, retry);
      r.a.a.a.f_2 billingClient = (r.a.a.a.f_2)client;
      if(billingClient.a()) {
         r.a.a.b.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
         setupListener.a(r.a.a.a.n_2.j);
      } else {
         int connectionState = billingClient.a_4;
         if(connectionState == 1) {
            r.a.a.b.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
            setupListener.a(r.a.a.a.n_2.c);
         } else if(connectionState == 3) {
            r.a.a.b.a.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            setupListener.a(r.a.a.a.n_2.k);
         } else {
            billingClient.a_4 = 1;
            r.a.a.a.a broadcastManager = billingClient.d;
            r.a.a.a.a.b receiver = broadcastManager.b;
            Context receiverContext = broadcastManager.a_4;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            if(!receiver.b) {
               receiverContext.registerReceiver(receiver.this$0.b, filter);
               receiver.b = true;
            }

            r.a.a.b.a.a("BillingClient", "Starting in-app billing setup.");
            billingClient.i = billingClient.new h(setupListener, null);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> services = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
            if(services != null && !services.isEmpty()) {
               ResolveInfo info = services.get(0);
               ServiceInfo serviceInfo = info.serviceInfo;
               if(serviceInfo != null) {
                  String s = serviceInfo.packageName;
                  String sName = info.serviceInfo.name;
                  if("com.android.vending".equals(s) && sName != null) {
                     ComponentName cn = new ComponentName(s, sName);
                     Intent bindIntent = new Intent(intent);
                     bindIntent.setComponent(cn);
                     bindIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                     if(billingClient.e.bindService(bindIntent, billingClient.i, 1)) {
                        r.a.a.b.a.a("BillingClient", "Service was bonded successfully.");
                        return;
                     }

                     r.a.a.b.a.b("BillingClient", "Connection to Billing service is blocked.");
                  } else {
                     r.a.a.b.a.b("BillingClient", "The device doesn't have valid Play Store.");
                  }
               }
            }

            billingClient.a_4 = 0;
            r.a.a.b.a.a("BillingClient", "Billing service unavailable on device.");
            setupListener.a(r.a.a.a.n_2.b);
         }
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface PurchaseCallback {
   }
}
