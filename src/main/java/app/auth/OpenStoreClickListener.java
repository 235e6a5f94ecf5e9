/*
 * Click handler that opens a store details page whose id is PrefsStore.PREF_REGION. It tries the
 * market: URI first and falls back to the https store URL when no activity can handle it. Unlike
 * OpenStoreAction, it leaves the fragment's lastResumeTime untouched.
 */
package app.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.main.PrefsStore;
import app.text.StringFormatter;

public final class OpenStoreClickListener implements View.OnClickListener {
  public final InfoFragment fragment;

  @Override
  public final void onClick(View v) {
    try {
      Uri uri = Uri.parse("market://details?id=" + PrefsStore.PREF_REGION);
      this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
    } catch (ActivityNotFoundException e) {
      Uri uri = Uri.parse(StringFormatter.newBuilder("https://play.google.com/store/apps/details?id=").append(PrefsStore.PREF_REGION).toString());
      this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
  }

  public OpenStoreClickListener(InfoFragment fragment, View view) {
    super();
    this.fragment = fragment;
  }
}
