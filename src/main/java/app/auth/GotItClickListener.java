package app.auth;

import android.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * The "Got it" button of the purchase dialog. The dialog is read from its holder on click: the
 * holder is filled only after this listener is built.
 */
public final class GotItClickListener implements View.OnClickListener {
    public final SpannableStringBuilder text;
    public final Ref.ObjectRef dialog;

    @Override
    public final void onClick(View v) {
        ((AlertDialog) dialog.element).dismiss();
    }

    public GotItClickListener(SpannableStringBuilder text, Ref.ObjectRef dialog) {
        this.text = text;
        this.dialog = dialog;
    }
}
