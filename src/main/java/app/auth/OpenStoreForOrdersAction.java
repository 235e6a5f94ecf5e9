/*
 * Callback given to the store dialog that OrdersFragment.onResult builds. It opens a store details
 * page whose id is SessionStore.cookie, first through the market: URI and, if no activity can
 * handle that, through the https page. Returning Unit.INSTANCE lets it stand where a Kotlin () ->
 * Unit is expected.
 */
package app.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.main.SessionStore;
import app.text.StringFormatter;

public final class OpenStoreForOrdersAction extends Lambda implements Function0 {
  public final OrdersFragment ordersFragment;

  @Override
  public Unit invoke() {
    try {
      Uri uri = Uri.parse("market://details?id=" + SessionStore.cookie);
      this.ordersFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
      return Unit.INSTANCE;
    } catch (ActivityNotFoundException e) {
      Uri uri = Uri.parse(StringFormatter.newBuilder("https://play.google.com/store/apps/details?id=").append(SessionStore.cookie).toString());
      this.ordersFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
      return Unit.INSTANCE;
    }
  }

  public OpenStoreForOrdersAction(OrdersFragment ordersFragment) {
    super(0);
    this.ordersFragment = ordersFragment;
  }
}
