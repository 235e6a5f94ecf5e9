/*
 * Keeps every link inside the shop web view: returning false lets the WebView load the URL itself
 * rather than handing it to another app.
 */
package app.auth;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.Nullable;

public final class ShopWebViewClient extends WebViewClient {
   public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
      return false;
   }
}
