package app.auth;

import android.view.View;

import app.ViewIds;
import app.request.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When the user gives up reconnecting: the no-connection panel, whose retry fetches the feed.
 */
public final class FetchFeedFailureAction implements Function0<Unit> {
    public final CoinMakerFragment fragment;

    public FetchFeedFailureAction(CoinMakerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        showNoConnection(fragment, new CoinMakerRetryListener(fragment));
        return Unit.INSTANCE;
    }

    /** Shows the coin-maker tab's no-connection panel with this retry, while its view exists. */
    static void showNoConnection(CoinMakerFragment fragment, View.OnClickListener retry) {
        View panel = fragment.findCachedView(ViewIds.coinMakerNoConnectionWrapper);
        if (panel != null) {
            ViewUtils.show(panel);
            fragment.findCachedView(ViewIds.coinMakerNoConnectionAction).setOnClickListener(retry);
        }
    }
}
