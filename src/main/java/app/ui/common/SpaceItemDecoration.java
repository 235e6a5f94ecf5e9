package app.ui.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import u.r.c.i;

/**
 * Puts the same spacing on all four sides of each item's rect. Spacing 8 gives left = right = top
 * = bottom = 8.
 */
public final class SpaceItemDecoration extends RecyclerView.n_2 {

    public final int spacing;

    public SpaceItemDecoration(int n) {
        this.spacing = n;
    }

    /**
     * A null argument throws before any side of the rect is set.
     */
    public void a(Rect rect, View view, RecyclerView recyclerView, RecyclerView.a0_2 state) {
        if (rect == null) {
            i.a("outRect");
            throw null;
        } else if (view == null) {
            i.a("view");
            throw null;
        } else if (recyclerView == null) {
            i.a("parent");
            throw null;
        } else if (state != null) {
            rect.left = this.spacing;
            rect.right = this.spacing;
            rect.bottom = this.spacing;
            rect.top = this.spacing;
        } else {
            i.a("state");
            throw null;
        }
    }
}
