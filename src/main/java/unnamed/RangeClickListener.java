package unnamed;

import android.view.View;

import app.auth.TopTopFragment;

/**
 * Click listener that applies one fixed (min, max) range, chosen by the index it was created with.
 */
public final class RangeClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The target is cast to TopTopFragment on every click, so any other object throws a
     * ClassCastException at that point.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Example: a listener made with index 5 calls observeSelection(target, 60, 120) each time
        // it is clicked.
        switch (index) {
            case 0:
                TopTopFragment.observeSelection((TopTopFragment) target, 500, 1000);
                return;
            case 1:
                TopTopFragment.observeSelection((TopTopFragment) target, 1000, 2000);
                return;
            case 2:
                TopTopFragment.observeSelection((TopTopFragment) target, 10, 20);
                return;
            case 3:
                TopTopFragment.observeSelection((TopTopFragment) target, 20, 40);
                return;
            case 4:
                TopTopFragment.observeSelection((TopTopFragment) target, 40, 80);
                return;
            case 5:
                TopTopFragment.observeSelection((TopTopFragment) target, 60, 120);
                return;
            case 6:
                TopTopFragment.observeSelection((TopTopFragment) target, 80, 160);
                return;
            case 7:
                TopTopFragment.observeSelection((TopTopFragment) target, 100, 200);
                return;
            case 8:
                TopTopFragment.observeSelection((TopTopFragment) target, 200, 400);
                return;
            case 9:
                TopTopFragment.observeSelection((TopTopFragment) target, 300, 600);
                return;
            case 10:
                TopTopFragment.observeSelection((TopTopFragment) target, 400, 800);
                return;
            default:
                // Indexes outside 0..10 fail only when clicked, because the constructor accepts
                // any int.
                throw null;
        }
    }

    public RangeClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
