/*
 * Handles clicks on CustomDialog buttons: every code first dismisses the dialog, then codes 1 to 3
 * invoke the positive or negative callback, read from the dialog at click time.
 */
package app.ui.common;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {

    // 0: done button, 1 and 2: positive button, 3: negative button
    public final int action;
    /**
     * Typed as Object and cast to CustomDialog on each click, so any other type fails with
     * ClassCastException.
     */
    public final Object dialog;

    public DialogButtonClickListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Because dismiss comes first, the callback runs while the dialog is already closing. A
        // code outside 0 to 3 reaches default and throws NullPointerException.
        switch (this.action) {
            case 0:
                ((CustomDialog) this.dialog).dismiss();
                return;
            case 1:
            case 2: {
                ((CustomDialog) this.dialog).dismiss();
                Function0<Unit> positiveAction = ((CustomDialog) this.dialog).positiveAction;
                if (positiveAction != null) {
                    positiveAction.invoke();
                }
                return;
            }
            case 3: {
                ((CustomDialog) this.dialog).dismiss();
                Function0<Unit> negativeAction = ((CustomDialog) this.dialog).negativeAction;
                if (negativeAction != null) {
                    negativeAction.invoke();
                }
                return;
            }
            default:
                throw null;
        }
    }
}
