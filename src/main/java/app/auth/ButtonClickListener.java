/*
 * Forwards a click on a status grid cell to the holder's statusClick function, passing the item
 * bound to this listener.
 */
package app.auth;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
  public final StatusGridAdapter.GridViewHolder callback;
  public final StatusGridItem data;
  @Override
  public final void onClick(View it) {
    // The item is fixed when the listener is built, so a rebound holder needs a new listener.
    callback
        .statusClick.invoke(data);
  }

  public ButtonClickListener(StatusGridAdapter.GridViewHolder callback, StatusGridItem data) {
    this.callback = callback;
    this.data = data;
  }
}
