package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When the user gives up reconnecting during a skip: the no-connection panel, whose retry skips
 * again.
 */
public final class SkipFailureAction implements Function0<Unit> {
    public final CoinMakerFragment fragment;

    public SkipFailureAction(CoinMakerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        FetchFeedFailureAction.showNoConnection(fragment, new RetryClickListener(fragment));
        return Unit.INSTANCE;
    }
}
