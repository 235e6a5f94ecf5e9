package app.auth;

import android.view.View;

import app.ViewIds;
import app.request.util.ViewUtils;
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
        View panel = fragment.findCachedView(ViewIds.coinMakerNoConnectionWrapper);
        if (panel != null) {
            ViewUtils.show(panel);
            fragment.findCachedView(ViewIds.coinMakerNoConnectionAction).setOnClickListener(new RetryClickListener(fragment));
        }
        return Unit.INSTANCE;
    }
}
