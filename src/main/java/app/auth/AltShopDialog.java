/*
 * Shows a full-screen dialog with a web view that loads a store page, and checks purchases in
 * coroutines tied to the dialog. The web view gets ShopWebViewClient and ShopChromeClient, and
 * BackNavigationListener handles the toolbar's back button. The chrome client watches page URLs
 * and calls refreshPurchase when a success page finishes loading. Each coroutine launched through
 * this dialog is a child of the current job, which onDismiss cancels. The main dispatcher is used
 * unless a launch names another.
 */
package app.auth;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.ViewIds;
import app.network.DeviceIdentity;
import app.network.ServerOverride;
import app.ui.common.ProgressDialog;

import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.FixedWebView;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AltShopDialog extends DialogFragment implements CoroutineScope {
   /**
    * Parent of every coroutine launched from this scope; refreshPurchase can swap in a fresh job,
    * and onDismiss cancels whichever job is current at that moment.
    */
   public Job job = JobKt.Job((Job)null);
   /**
    * Built with CoroutineExceptionHandler.Key, so the coroutine runtime finds it under the handler
    * key when it is added to a launch context.
    */
   @NotNull
   public final CoroutineExceptionHandler errorHandler;
   public int state;
   /**
    * Set by ShopChromeClient once a success page has loaded, so repeated progress callbacks for
    * that page start only one refresh; a fail page clears it, and so does the state-5 branch of
    * refreshPurchase.
    */
   public boolean purchaseSuccess;
   public ProgressDialog viewModel;
   public HashMap viewCache;

   public AltShopDialog() {
      CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
      this.errorHandler = (CoroutineExceptionHandler)(new ShopExceptionHandler(key));
   }

   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @SuppressLint({"SetJavaScriptEnabled"})
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      View root = inflater.inflate(R.layout.view_store_web, container, false);
      ((FixedWebView)root.findViewById(ViewIds.altShopView)).loadUrl(ServerOverride.url(DeviceIdentity.Companion.getInstance().getButtonsUrl()));
      WebView clientView = (WebView)root.findViewById(ViewIds.altShopView);
      Intrinsics.checkExpressionValueIsNotNull(clientView, "altShopView");
      clientView.setWebViewClient(new ShopWebViewClient());
      WebView chromeView = (WebView)root.findViewById(ViewIds.altShopView);
      Intrinsics.checkExpressionValueIsNotNull(chromeView, "altShopView");
      chromeView.setWebChromeClient(new ShopChromeClient(root, this));
      WebView webView = (WebView)root.findViewById(ViewIds.altShopView);
      Intrinsics.checkExpressionValueIsNotNull(webView, "altShopView");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "altShopView.settings");
      // JavaScript is off in a WebView by default, so pages that need scripts would not run
      // without this setting.
      settings.setJavaScriptEnabled(true);
      ((Toolbar)root.findViewById(ViewIds.altShopViewToolbar)).setNavigationOnClickListener(new BackNavigationListener(root, this));
      return root;
   }

   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL; the app theme replaces the default dialog theme.
      this.setStyle(0, R.style.AppTheme);
   }

   @NotNull
   public CoroutineContext getCoroutineContext() {
      // Read on every launch, so coroutines started after job is replaced attach to the new job;
      // the main dispatcher applies whenever a launch names no dispatcher of its own.
      return Dispatchers.getMain().plus(this.job);
   }

   public void onDismiss(@NotNull DialogInterface dialog) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      // Cancelling the current job also cancels all of its child coroutines, so purchase checks
      // stop when the dialog goes away.
      this.job.cancel((CancellationException)null);
      super.onDismiss(dialog);
   }

   public static final void refreshPurchase(AltShopDialog dialog) {
      // With state 5, this resets the state and the success flag and runs VerifyPurchaseAction on
      // the IO dispatcher under the existing job.
      if(dialog.state == 5) {
         dialog.state = 0;
         dialog.purchaseSuccess = false;
         BuildersKt.launch((CoroutineScope)dialog, (CoroutineContext)Dispatchers.getIO(), CoroutineStart.DEFAULT, new VerifyPurchaseAction(dialog, null));
      } else {
         // Otherwise the job is replaced before launching, so both new coroutines below are
         // children of the fresh job and a later onDismiss cancels them.
         dialog.job = JobKt.Job((Job)null);
         BuildersKt.launch((CoroutineScope)dialog, (CoroutineContext)Dispatchers.getIO(), CoroutineStart.DEFAULT, new VerifyPurchaseAction(dialog, null));
         // No dispatcher is given here, so PurchaseVerifyCoroutine runs on the main dispatcher
         // from getCoroutineContext, and errorHandler receives its uncaught failures; the IO
         // launch above has no such handler.
         BuildersKt.launch((CoroutineScope)dialog, (CoroutineContext)dialog.errorHandler, CoroutineStart.DEFAULT, new PurchaseVerifyCoroutine(dialog, null));
      }

   }
}
