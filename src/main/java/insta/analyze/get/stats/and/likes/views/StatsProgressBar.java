package insta.analyze.get.stats.and.likes.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import insta.analyze.get.stats.and.likes.R;

/**
 * The stats screen's loading indicator, shown while a lookup runs. update() tells the main
 * toolbar's coin counter that the balance changed.
 */
public final class StatsProgressBar extends ProgressBar {

    public StatsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
    }

    public void update() {
        ((CrazyToolbar) getRootView().findViewById(R.id.mainToolbar)).updateCounter();
    }

    public void finishLoading() {
        setVisibility(GONE);
    }
}
