/*
 * Loads more pages of orders as the user scrolls: whenever the last adapter item is visible, it
 * asks the orders view model for the next page.
 */
package app.auth;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.TopGridAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
   public final GridLayoutManager layoutManager;
   public final OrdersFragment fragment;

   public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      int lastItemPosition = this.layoutManager.findLastVisibleItemPosition();
      TopGridAdapter adapter = this.fragment.orderAdapter;
      if(adapter == null) {
         // Throws if orderAdapter has not been set yet, so this listener must only receive scroll
         // events after the adapter exists.
         Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
      }

      // Checked on every scroll callback, so the request repeats while the last item stays
      // visible; with 20 items, a last visible index of 19 triggers it. An empty adapter gives -1
      // on both sides, because the lookup returns NO_POSITION.
      if(lastItemPosition == adapter.getItemCount() - 1) {
         OrdersFragment.getViewModel(this.fragment).fetchNextPage();
      }

   }

   public PagingScrollListener(GridLayoutManager layoutManager, OrdersFragment fragment) {
      this.layoutManager = layoutManager;
      this.fragment = fragment;
   }
}
