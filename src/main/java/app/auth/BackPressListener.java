/*
 * Click listener that forwards any view click to onBackPressed of the activity
 * ViewUtils.getMainActivity returns for the TopTopFragment host.
 */
package app.auth;

import android.view.View;

import app.request.util.ViewUtils;

public final class BackPressListener implements View.OnClickListener {
    public final TopTopFragment host;

    public BackPressListener(TopTopFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        ViewUtils.getMainActivity(this.host).onBackPressed();
    }
}
