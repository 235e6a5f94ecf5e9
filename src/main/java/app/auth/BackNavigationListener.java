/*
 * Handles the shop toolbar's navigation button: it steps back through the web view's history and
 * dismisses the dialog only when there is no page to go back to.
 */
package app.auth;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.request.util.ViewUtils;

import insta.analyze.get.stats.and.likes.views.FixedWebView;

import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationListener implements View.OnClickListener {
   public final AltShopDialog dialog;
   public final View rootView;

   public BackNavigationListener(View rootView, AltShopDialog dialog) {
      this.rootView = rootView;
      this.dialog = dialog;
   }

   public final void onClick(View it) {
      if(((FixedWebView)this.rootView.findViewById(ViewIds.altShopView)).canGoBack()) {
         // Hides the reload prompt first, since ShopChromeClient shows it on a fail page, so it
         // does not stay visible over the previous page.
         AppCompatTextView reloadView = (AppCompatTextView)this.rootView.findViewById(ViewIds.altShopReload);
         Intrinsics.checkExpressionValueIsNotNull(reloadView, "altShopReload");
         ViewUtils.hide((View)reloadView);
         ((FixedWebView)this.rootView.findViewById(ViewIds.altShopView)).goBack();
      } else {
         // Dismissing leads to AltShopDialog.onDismiss, which cancels its coroutines.
         this.dialog.dismiss();
      }

   }
}
