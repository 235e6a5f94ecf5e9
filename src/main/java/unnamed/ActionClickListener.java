/*
 * Handles a click for a StatsFragment, with the action chosen by kind: 0 prompts for a username
 * and 1 navigates up through the fragment's nav controller.
 */
package unnamed;

import android.view.View;

import app.auth.StatsFragment;

import app.request.util.ViewUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 throws a NullPointerException here, on click rather than at
        // construction.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ViewUtils.findNavController((StatsFragment) this.target).navigateUp();
            return;
        }
        StatsFragment.promptUsername((StatsFragment) this.target);
    }

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
