/*
 * Shows a dialog whose title and message come from SessionStore.getToken and getUserId; confirming
 * opens a store listing for the id from SessionStore.getCookie.
 */
package app.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.main.SessionStore;
import app.ui.common.CustomDialog;

import insta.analyze.get.stats.and.likes.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoreAppsClickListener implements View.OnClickListener {
   public final InfoFragment fragment;

   public MoreAppsClickListener(InfoFragment fragment, View root) {
      this.fragment = fragment;
   }

   public final void onClick(View it) {
      // Opens the store listing, falling back to the web page when no store app is installed
      final class OpenStoreListing extends Lambda implements Function0 {
         public Object invoke() {
            Uri uri;
            try {
               // Tries the market: scheme first, which only an installed store app handles.
               uri = Uri.parse("market://details?id=" + SessionStore.INSTANCE.getCookie());
               MoreAppsClickListener.this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e) {
               uri = Uri.parse("https://play.google.com/store/apps/details?id=" + SessionStore.INSTANCE.getCookie());
               MoreAppsClickListener.this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            }

            return Unit.INSTANCE;
         }

         OpenStoreListing() {
            super(0);
         }
      }

      // These values are read when the button is clicked, not when the listener is built.
      String title = SessionStore.INSTANCE.getToken();
      String message = SessionStore.INSTANCE.getUserId();
      Function0 onConfirm = new OpenStoreListing();
      // The confirm button uses the action_to_store label and runs OpenStoreListing.
      CustomDialog dialog = CustomDialog.Builder.build$default(CustomDialog.companion, 0, title, 0, message, onConfirm, null, R.string.action_to_store, 0, 0, false, false, 0, false, 8101);
      dialog.show(this.fragment.getParentFragmentManager(), (String)null);
   }
}
