/*
 * Starts a refresh of a StatusFragment's data. It first shows a loading cue that matches the
 * grid's state, then asks the fragment's view model to refresh. Kinds 0 and 1 run the same steps
 * and give the same result, and other kinds throw. It returns Unit for use as a Kotlin () -> Unit
 * callback.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.auth.StatusFragment;

import app.request.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshStateUpdater extends Lambda implements Function0 {
    public final int kind;
    public final Object host;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // With items already listed only the swipe indicator is shown, otherwise the full progress bar.
            if (StatusFragment.getGridAdapter((StatusFragment) this.host).getItemCount() != 0) {
                // The check after each lookup throws with the view's name if the lookup returned
                // null.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ((StatusFragment) this.host).findCachedViewById(ViewIds.statusRefresh);
                Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "statusRefresh");
                swipeRefreshLayout.setRefreshing(true);
            } else {
                ProgressBar progressBar = (ProgressBar) ((StatusFragment) this.host).findCachedViewById(ViewIds.statusProgressbar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "statusProgressbar");
                ViewUtils.show(progressBar);
            }
            // The refresh is requested whether or not the grid is empty; only the choice of
            // indicator depends on the item count.
            StatusFragment.getViewModel((StatusFragment) this.host).refresh();
            return Unit.INSTANCE;
        }
        // Example: a grid holding 3 items sets the swipe layout's refreshing flag and leaves the
        // progress bar as it is, while an empty grid shows the progress bar instead.
        if (StatusFragment.getGridAdapter((StatusFragment) this.host).getItemCount() != 0) {
            SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) ((StatusFragment) this.host).findCachedViewById(ViewIds.statusRefresh);
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout2, "statusRefresh");
            swipeRefreshLayout2.setRefreshing(true);
        } else {
            ProgressBar progressBar2 = (ProgressBar) ((StatusFragment) this.host).findCachedViewById(ViewIds.statusProgressbar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar2, "statusProgressbar");
            ViewUtils.show(progressBar2);
        }
        StatusFragment.getViewModel((StatusFragment) this.host).refresh();
        return Unit.INSTANCE;
    }

    public RefreshStateUpdater(int i, Object obj) {
        super(0);
        this.kind = i;
        this.host = obj;
    }
}
