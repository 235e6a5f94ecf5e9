/*
 * Shows a blocking progress message as a DialogFragment. The nested Builder stores either a text
 * resource or a plain string on a new instance, and onCreateView shows that text in the
 * progressAction view. onStart makes the dialog non-cancelable, so it closes only when code
 * dismisses it.
 */
package app.ui.common;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import app.ViewIds;

import insta.analyze.get.stats.and.likes.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialog extends DialogFragment {

    /**
     * Stateless shared Builder used to create instances.
     */
    public static final Builder companion = new Builder(null);
    /**
     * A non-zero resource id takes priority over progressText.
     */
    public int progressTextRes;

    public String progressText = "";
    public HashMap viewCache;

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        View inflate = inflater.inflate(R.layout.dialog_progress, viewGroup, false);
        TextView textView = (AppCompatTextView) inflate.findViewById(ViewIds.progressAction);
        Intrinsics.checkExpressionValueIsNotNull(textView, "progressAction");
        int textRes = this.progressTextRes;
        // Example: progressTextRes 0 with progressText "Loading" shows "Loading"; any non-zero id
        // shows getString of that id.
        textView.setText(textRes != 0 ? getString(textRes) : this.progressText);
        return inflate;
    }

    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back press and outside touches cannot close it, so callers must dismiss it
            // themselves.
            dialog.setCancelable(false);
        }
    }

    public Dialog onCreateDialog(Bundle bundle) {
        Dialog g = super.onCreateDialog(bundle);
        // Window features must be requested before content is set, so this happens while the
        // dialog is created.
        g.requestWindowFeature(1);
        Intrinsics.checkExpressionValueIsNotNull(g, "super.onCreateDialog(sav\u2026indow.FEATURE_NO_TITLE) }");
        return g;
    }

    public static final class Builder {
        public Builder(DefaultConstructorMarker marker) {
        }

        /**
         * Mask bit 1 substitutes 0 for the resource id and bit 2 substitutes "" for the text; a
         * mask of 3 builds a dialog with empty text.
         */
        public static /* synthetic */ ProgressDialog build$default(Builder builder, int n, String str, int n2) {
            return builder.build((n2 & 1) != 0 ? 0 : n, (n2 & 2) != 0 ? "" : str);
        }

        /**
         * A null text throws even when a resource id is given.
         */
        public final ProgressDialog build(int n, String str) {
            if (str == null) {
                Intrinsics.checkParameterIsNotNull(str, "text");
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
