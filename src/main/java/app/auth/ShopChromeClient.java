/*
 * Tracks page loading in the shop web view to drive the progress bar and purchase handling. Below
 * 100 it makes sure the progress bar is visible. At 100 it hides the bar and inspects the URL. A
 * success URL triggers one AltShopDialog.refreshPurchase, and a fail URL shows a reload prompt
 * that goes back a page. The dialog's purchaseSuccess flag is the state shared between these
 * steps.
 */
package app.auth;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.request.util.ViewUtils;

import insta.analyze.get.stats.and.likes.views.FixedWebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ShopChromeClient extends WebChromeClient {
   public final View rootView;
   public final AltShopDialog dialog;

   public void onProgressChanged(@NotNull WebView view, int newProgress) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // Only 100 means the page has finished loading; any lower value counts as still loading.
      if(newProgress == 100) {
         ProgressBar progressBar = (ProgressBar)this.rootView.findViewById(ViewIds.altShopProgress);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "altShopProgress");
         ViewUtils.hide((View)progressBar);
         String url = view.getUrl();
         Intrinsics.checkExpressionValueIsNotNull(url, "view.url");
         // Substring match, case-sensitive because ignoreCase is false, so the URL may carry any
         // prefix or query around the matched part.
         if(StringsKt.contains((CharSequence)url, (CharSequence)"pay.example/pp/success", false)) {
            AltShopDialog shopDialog = this.dialog;
            // WebView may report 100 more than once for one page; the flag limits this to one
            // refresh until a fail page or refreshPurchase clears it.
            if(!shopDialog.purchaseSuccess) {
               shopDialog.purchaseSuccess = true;
               AltShopDialog.refreshPurchase(shopDialog);
            }
         } else {
            String currentUrl = view.getUrl();
            Intrinsics.checkExpressionValueIsNotNull(currentUrl, "view.url");
            if(StringsKt.contains((CharSequence)currentUrl, (CharSequence)"pay.example/pp/fail", false)) {
               AppCompatTextView reloadView = (AppCompatTextView)this.rootView.findViewById(ViewIds.altShopReload);
               Intrinsics.checkExpressionValueIsNotNull(reloadView, "altShopReload");
               ViewUtils.show((View)reloadView);
               ((AppCompatTextView)this.rootView.findViewById(ViewIds.altShopReload)).setOnClickListener(new View.OnClickListener() {
                  public final void onClick(View it) {
                     ((FixedWebView)ShopChromeClient.this.rootView.findViewById(ViewIds.altShopView)).goBack();
                  }
               });
               // Cleared so that a later success page can start another refresh.
               this.dialog.purchaseSuccess = false;
            }
         }
      } else {
         ProgressBar progressBar = (ProgressBar)this.rootView.findViewById(ViewIds.altShopProgress);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "altShopProgress");
         // 8 is View.GONE; the bar is shown only from GONE, so a bar that is already visible is
         // left alone.
         if(progressBar.getVisibility() == 8) {
            ProgressBar hiddenBar = (ProgressBar)this.rootView.findViewById(ViewIds.altShopProgress);
            Intrinsics.checkExpressionValueIsNotNull(hiddenBar, "altShopProgress");
            ViewUtils.show((View)hiddenBar);
         }
      }

   }

   public ShopChromeClient(View rootView, AltShopDialog dialog) {
      this.rootView = rootView;
      this.dialog = dialog;
   }
}
