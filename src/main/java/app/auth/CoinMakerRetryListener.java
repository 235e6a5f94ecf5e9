/*
 * Handles a retry click in CoinMakerFragment: it hides the no-connection wrapper and then asks the
 * fragment to load its feed again.
 */
package app.auth;

import android.view.View;

import app.ViewIds;
import app.request.util.ViewUtils;

public final class CoinMakerRetryListener implements View.OnClickListener {
  public final CoinMakerFragment owner;

  @Override
  public final void onClick(View v) {
    // The lookup can give null, for example when no view is found, so the hide is skipped then;
    // fetchFeed still runs either way.
    View noConnectionWrapper = this.owner.findCachedView(ViewIds.coinMakerNoConnectionWrapper);
    if (noConnectionWrapper != null) {
      ViewUtils.hide(noConnectionWrapper);
    }

    this.owner.fetchFeed();
  }

  public CoinMakerRetryListener(CoinMakerFragment owner) {
    super();
    this.owner = owner;
  }
}
