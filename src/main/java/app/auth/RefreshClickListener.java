package app.auth;

import android.view.View;

/**
 * Runs onFirstVisit on the store screen before asking its helper to refresh.
 */
public final class RefreshClickListener implements View.OnClickListener {
  public final StoreFragment presenter;

  @Override
  public final void onClick(View v) {
    StoreFragment.onFirstVisit(this.presenter);
    StoreFragment.getHelper(this.presenter).refresh();
  }

  public RefreshClickListener(StoreFragment presenter) {
    super();
    this.presenter = presenter;
  }
}
