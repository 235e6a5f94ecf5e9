/*
 * Updates a row of page indicator images when the ViewPager2 page changes. Only the indicator
 * layout from the constructor is kept.
 */
package app.auth;

import androidx.viewpager2.widget.ViewPager2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.common.OrderDetailItem;
import insta.analyze.get.stats.and.likes.R;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
  public final LinearLayout indicatorLayout;
  @Override
  public void onPageSelected(int position) {
    ViewGroup layout = indicatorLayout;
    int childCount = layout.getChildCount();
    // Each child must be an AppCompatImageView. Only the child at the selected position gets the
    // selected image, and a position past the last child leaves every indicator unselected.
    for (int index = 0; index < childCount; index++) {
      View view = layout.getChildAt(index);
      Intrinsics.checkExpressionValueIsNotNull(view, "getChildAt(index)");
      ((AppCompatImageView)view).setImageResource((index == position) ? R.drawable.image_selected : R.drawable.image_unselected);
    }
  }
  public IndicatorPageListener(LinearLayout indicatorLayout, TopTopFragment fragment, OrderDetailItem item) {
    super();
    this.indicatorLayout = indicatorLayout;
  }
}
