package app.ui.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import app.ui.ViewIds;

import insta.analyze.get.stats.and.likes.R;

import u.r.c.i;

/**
 * Dialog showing one line of progress text: progressTextRes when it is nonzero, otherwise
 * progressText.
 */
public final class ProgressDialog extends o.k.d.c {

    public static final Builder companion = new Builder(null);
    public int progressTextRes;

    public String progressText = "";
    public HashMap viewCache;

    public View a(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if (inflater == null) {
            i.a("inflater");
            throw null;
        }
        View inflate = inflater.inflate(R.layout.dialog_progress, viewGroup, false);
        TextView textView = (AppCompatTextView) inflate.findViewById(ViewIds.progressAction);
        i.a(textView, "progressAction");
        int textRes = this.progressTextRes;
        textView.setText(textRes != 0 ? a(textRes) : this.progressText);
        return inflate;
    }

    public void B() {
        super.B();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Always non-cancelable, unlike CustomDialog, which takes the flag from its builder. The call
     * is skipped when the dialog is null.
     */
    public void F() {
        super.F();
        Dialog dialog = this.m0_2;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    public Dialog g(Bundle bundle) {
        Dialog g = super.g(bundle);
        // 1 is Window.FEATURE_NO_TITLE. It is requested right after creation, before the dialog
        // has content.
        g.requestWindowFeature(1);
        i.a(g, "super.onCreateDialog(sav\u2026indow.FEATURE_NO_TITLE) }");
        return g;
    }

    public static final class Builder {
        public Builder(u.r.c.f_2 f_2) {
        }

        public static /* synthetic */ ProgressDialog buildWithDefaults(Builder builder, int n, String str, int n2) {
            // Bit 0x1 forces the resource id to 0 and bit 0x2 forces the text to empty. Mask 0x3
            // yields a dialog with empty text.
            return builder.build((n2 & 1) != 0 ? 0 : n, (n2 & 2) != 0 ? "" : str);
        }

        /**
         * A null text throws even when a nonzero resource id is given.
         */
        public final ProgressDialog build(int n, String str) {
            if (str == null) {
                i.a("text");
                throw null;
            }
            ProgressDialog dialog = new ProgressDialog();
            if (n != 0) {
                dialog.progressTextRes = n;
            } else {
                dialog.progressText = str;
            }
            return dialog;
        }
    }
}
