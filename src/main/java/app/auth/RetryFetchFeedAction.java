package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fetches the coin-maker feed again once the connection is back.
 */
public final class RetryFetchFeedAction implements Function0<Unit> {
    public final CoinMakerFragment fragment;

    public RetryFetchFeedAction(CoinMakerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.fetchFeed();
        return Unit.INSTANCE;
    }
}
