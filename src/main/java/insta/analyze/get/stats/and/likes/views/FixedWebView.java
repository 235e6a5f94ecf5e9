package insta.analyze.get.stats.and.likes.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class FixedWebView extends WebView {
    /**
     * Only the (Context, AttributeSet) constructor exists, which is the one layout inflation
     * calls.
     */
    public FixedWebView(Context context, AttributeSet attributeSet) {
        // The WebView is built on a context that carries a fresh default Configuration.
        super(context.createConfigurationContext(new Configuration()), attributeSet);
    }
}
