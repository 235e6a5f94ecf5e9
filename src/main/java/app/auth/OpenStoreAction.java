/*
 * Callback that opens this app's own store listing from InfoFragment, using the package name from
 * the fragment's context. It tries the market: URI first and, if no activity can handle it, opens
 * the https store page instead. Both paths stamp the fragment's lastResumeTime with the current
 * time just before starting the activity.
 */
package app.auth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.text.StringFormatter;

public final class OpenStoreAction extends Lambda implements Function0 {
  public final InfoFragment fragment;

  @Override
  public Unit invoke() {
    try {
      Context context = this.fragment.requireContext();
      Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
      // Set before startActivity, so the fragment holds the moment the store was opened by the
      // time control leaves for the other activity.
      this.fragment.lastResumeTime = System.currentTimeMillis();
      this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
      return Unit.INSTANCE;
    } catch (ActivityNotFoundException e) {
      StringBuilder builder = StringFormatter.newBuilder("https://play.google.com/store/apps/details?id=");
      Context context = this.fragment.requireContext();
      Uri uri = Uri.parse(builder.append(context.getPackageName()).toString());
      this.fragment.lastResumeTime = System.currentTimeMillis();
      this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
      return Unit.INSTANCE;
    }
  }

  public OpenStoreAction(InfoFragment fragment, View view) {
    super(0);
    this.fragment = fragment;
  }
}
