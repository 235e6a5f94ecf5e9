/*
 * RecyclerView decoration that adds the same spacing, in pixels, on all four sides of every item.
 */
package app.ui.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpaceItemDecoration(int n) {
        this.spacing = n;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (rect == null) {
            Intrinsics.checkParameterIsNotNull(rect, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
            throw null;
        } else if (state != null) {
            // Each item gets the full spacing on every side, so neighbouring items end up 2 *
            // spacing apart while the list edge gets it once; for example, 8 gives 16 between
            // items and 8 at the edge. A null argument throws.
            rect.left = this.spacing;
            rect.right = this.spacing;
            rect.bottom = this.spacing;
            rect.top = this.spacing;
        } else {
            Intrinsics.checkParameterIsNotNull(state, "state");
            throw null;
        }
    }
}
