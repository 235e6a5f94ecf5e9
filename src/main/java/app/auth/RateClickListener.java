package app.auth;

import android.view.View;

/**
 * Opens this app's store page, as the rate prompt does; onResume then grants the rating reward.
 */
public final class RateClickListener implements View.OnClickListener {
    public final InfoFragment fragment;
    public final View root;

    public RateClickListener(InfoFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public final void onClick(View it) {
        new OpenStoreAction(fragment, root).invoke();
    }
}
