/*
 * Reacts to a connectivity value for one page of the TopTop flow. When connected, it asks
 * RegisterViewModel to confirm the page. Otherwise it asks the main activity to reconnect.
 */
package app.auth;

import app.request.util.ViewUtils;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionObserver<T> implements Observer {
  public final TopTopFragment fragment;
  public final int pageIndex;
  public final int pageCount;
  @Override
  public void onChanged(Object value) {
    // A null value fails the not-null check before either branch runs.
    Boolean isConnected = (Boolean) value;
    Intrinsics.checkExpressionValueIsNotNull(isConnected, "isConnected");
    if (isConnected) {
      RegisterViewModel viewModel = fragment.viewModel;
      if (viewModel == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      // ProgressDialogTask receives 0 on this path and 1 on the reconnect path.
      viewModel.confirmTopTop(pageIndex, pageCount, fragment, new unnamed.ProgressDialogTask(0, this));
    } else {
      ViewUtils.getMainActivity(this.fragment)
          .reconnect(new unnamed.ProgressDialogTask(1, this), EmptyAction.INSTANCE);
    }
  }

  public ConnectionObserver(TopTopFragment fragment, int pageIndex, int pageCount) {
    this.fragment = fragment;
    this.pageIndex = pageIndex;
    this.pageCount = pageCount;
  }
}
