/*
 * Click listener that runs CoinMakerFragment.onSkipClicked for its host fragment, the same action
 * SkipFunctionRef performs.
 */
package app.auth;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
   public final CoinMakerFragment host;

   public final void onClick(View it) {
      CoinMakerFragment.onSkipClicked(this.host);
   }

   public RetryClickListener(CoinMakerFragment host) {
      this.host = host;
   }
}
