/*
 * Callback built around a ConnectionObserver that acts on the observer's TopTopFragment. Kind 0
 * opens the order-progress dialog. Kind 1 runs the fragment's selection observation again with the
 * observer's saved page index and page count.
 */
package unnamed;

import app.auth.ConnectionObserver;
import app.auth.TopTopFragment;

import app.ui.common.ProgressDialog;

import insta.analyze.get.stats.and.likes.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressDialogTask extends Lambda implements Function0 {
    public final int kind;
    public final Object state;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ConnectionObserver connectionObserver = (ConnectionObserver) this.state;
            // This is the same entry point that RangeClickListener uses, but here it is fed the
            // values stored on the observer instead of fixed constants.
            TopTopFragment.observeSelection(connectionObserver.fragment, connectionObserver.pageIndex, connectionObserver.pageCount);
            return Unit.INSTANCE;
        }
        // Show the order progress dialog and keep a reference to it on the fragment.
        TopTopFragment fragment = ((ConnectionObserver) this.state).fragment;
        ProgressDialog dialog = ProgressDialog.Builder.build$default(ProgressDialog.companion, R.string.progress_order, null, 2);
        dialog.show(((ConnectionObserver) this.state).fragment.getParentFragmentManager(), null);
        // The dialog is stored after show, so code holding the fragment can reach this same dialog
        // instance later.
        fragment.progressDialog = dialog;
        return Unit.INSTANCE;
    }

    public ProgressDialogTask(int i, Object obj) {
        super(0);
        this.kind = i;
        this.state = obj;
    }
}
