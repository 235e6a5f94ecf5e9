/*
 * Restarts loading after an empty feed: a tap on the no-data panel's action button hides that
 * panel and calls the fragment's fetchFeed.
 */
package app.auth;

import android.view.View;
import android.widget.RelativeLayout;

import app.ViewIds;

import app.request.util.ViewUtils;

public final class NoDataClickListener implements View.OnClickListener {
    public final View view;
    public final CoinMakerFragment fragment;

    @Override
    public final void onClick(View clicked) {
        // The panel is found through the view given at construction, not the fragment's cache.
        RelativeLayout noDataWrapper = (RelativeLayout) this.view.findViewById(ViewIds.coinMakerNoDataWrapper);
        ViewUtils.hide(noDataWrapper);
        this.fragment.fetchFeed();
    }

    public NoDataClickListener(View view, CoinMakerFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
