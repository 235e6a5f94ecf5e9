/*
 * Click handler that keeps a StoreFragment and forwards each click to the static
 * StoreFragment.showInfoDialogFor, which decides what is shown.
 */
package app.auth;

import android.view.View;

/**
 * Opens the store screen's info dialog.
 */
public final class RefreshClickListener implements View.OnClickListener {
  public final StoreFragment presenter;

  @Override
  public final void onClick(View v) {
    StoreFragment.showInfoDialogFor(this.presenter);
  }

  public RefreshClickListener(StoreFragment presenter) {
    super();
    this.presenter = presenter;
  }
}
