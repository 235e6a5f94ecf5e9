/*
 * Reacts to a WebView finishing a page by finding the instructions progress bar in the stored root
 * view and passing it to ViewUtils.hide.
 */
package app.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.ViewIds;

import app.request.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionsWebViewClient extends WebViewClient {

    public final View rootView;

    public InstructionsWebViewClient(View rootView) {
        super();
        this.rootView = rootView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The lookup runs on every finished page, so each later page load repeats the hide call.
        ProgressBar progressBar = (ProgressBar) this.rootView.findViewById(ViewIds.instructionsProgressbar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "instructionsProgressbar");
        ViewUtils.hide(progressBar);
    }
}
