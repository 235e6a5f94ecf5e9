/*
 * Opens a fixed help article in whatever app handles ACTION_VIEW, using the clicked view's
 * context.
 */
package app.auth;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OpenArticleListener implements View.OnClickListener {
  public final View view;
  @Override
  public final void onClick(View it) {
    // The link is built on each click; startActivity throws when no activity can handle the
    // intent.
    Intent intent = (new Intent("android.intent.action.VIEW"))
        .setData(Uri.parse("https://articles.example/how-to-avoid-getting-banned-blocked-or-disabled-by-instagram-3787bb646434"));
    Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE…instagram-3787bb646434\"))");
    try {
      view.getContext()
          .startActivity(intent);
    } catch (Exception exception) {
      // Ignored when no app can open the link.
    }
  }

  public OpenArticleListener(View view) {
    this.view = view;
  }
}
