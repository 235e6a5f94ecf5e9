package app.ui.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import app.ui.ViewIds;

import insta.analyze.get.stats.and.likes.R;

import r.b.a.u.j_2;

import u.m;
import u.r.c.i;

/**
 * Dialog with two modes: a title and message with confirm and cancel buttons, or, when isDone is
 * set, a done image, message and single button. Its fields are filled by Builder.build.
 */
public final class CustomDialog extends o.k.d.c {

    public static final Builder companion = new Builder(null);
    public HashMap viewCache;

    public int doneImageRes;
    public boolean isDone;

    public int positiveIconRes;
    public int messageRes;
    public int titleRes;
    /**
     * Preset button labels. build keeps them when it is given 0 for the matching id.
     */
    public int positiveTextRes = R.string.action_confirm;
    public int negativeTextRes = R.string.action_cancel;
    public String title = "";
    public String message = "";
    public boolean showNegative;
    public boolean cancelable = true;
    public u.r.b.a<m> positiveAction;
    public u.r.b.a<m> negativeAction;

    /**
     * Builds the view for the current mode. A nonzero resource id always wins over the matching
     * string: messageRes 0 shows message, and any other value shows that resource.
     */
    public View a(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        TextView textView;
        if (inflater == null) {
            i.a("inflater");
            throw null;
        }
        View inflate = inflater.inflate(R.layout.dialog_custom, viewGroup, false);
        // Done mode passes the four regular views to j_2.a and fills only the done views.
        if (this.isDone) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(ViewIds.customTitle);
            i.a(appCompatTextView, "customTitle");
            j_2.a(appCompatTextView);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(ViewIds.customMessage);
            i.a(appCompatTextView2, "customMessage");
            j_2.a(appCompatTextView2);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) inflate.findViewById(ViewIds.customPositive);
            i.a(appCompatTextView3, "customPositive");
            j_2.a(appCompatTextView3);
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) inflate.findViewById(ViewIds.customNegative);
            i.a(appCompatTextView4, "customNegative");
            j_2.a(appCompatTextView4);
            // 0 keeps the image set in the layout.
            if (this.doneImageRes != 0) {
                ((AppCompatImageView) inflate.findViewById(ViewIds.customDoneImage)).setImageResource(this.doneImageRes);
            }
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) inflate.findViewById(ViewIds.customDoneMessage);
            i.a(appCompatTextView5, "customDoneMessage");
            int textRes = this.messageRes;
            appCompatTextView5.setText(textRes != 0 ? a(textRes) : this.message);
            ((AppCompatTextView) inflate.findViewById(ViewIds.customDoneButton)).setOnClickListener(new DialogButtonClickListener(0, this));
        } else {
            // Regular mode passes the three done views to j_2.a.
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(ViewIds.customDoneImage);
            i.a(appCompatImageView, "customDoneImage");
            j_2.a(appCompatImageView);
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) inflate.findViewById(ViewIds.customDoneMessage);
            i.a(appCompatTextView6, "customDoneMessage");
            j_2.a(appCompatTextView6);
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) inflate.findViewById(ViewIds.customDoneButton);
            i.a(appCompatTextView7, "customDoneButton");
            j_2.a(appCompatTextView7);
            textView = (AppCompatTextView) inflate.findViewById(ViewIds.customTitle);
            i.a(textView, "customTitle");
            int textRes2 = this.titleRes;
            textView.setText(textRes2 != 0 ? a(textRes2) : this.title);
            textView = (AppCompatTextView) inflate.findViewById(ViewIds.customMessage);
            i.a(textView, "customMessage");
            int textRes3 = this.messageRes;
            textView.setText(textRes3 != 0 ? a(textRes3) : this.message);
            // With showNegative set, only the positive button gets a label and a listener (tag 1),
            // and customNegative is passed to j_2.a. Otherwise both buttons are labelled and wired
            // (tags 2 and 3).
            if (this.showNegative) {
                AppCompatTextView appCompatTextView8 = (AppCompatTextView) inflate.findViewById(ViewIds.customNegative);
                i.a(appCompatTextView8, "customNegative");
                j_2.a(appCompatTextView8);
                textView = (AppCompatTextView) inflate.findViewById(ViewIds.customPositive);
                i.a(textView, "customPositive");
                textView.setText(a(this.positiveTextRes));
                ((AppCompatTextView) inflate.findViewById(ViewIds.customPositive)).setOnClickListener(new DialogButtonClickListener(1, this));
                // The icon goes on the start side only. 0 leaves the button without one.
                if (this.positiveIconRes != 0) {
                    ((AppCompatTextView) inflate.findViewById(ViewIds.customPositive)).setCompoundDrawablesWithIntrinsicBounds(this.positiveIconRes, 0, 0, 0);
                }
            } else {
                textView = (AppCompatTextView) inflate.findViewById(ViewIds.customPositive);
                i.a(textView, "customPositive");
                textView.setText(a(this.positiveTextRes));
                ((AppCompatTextView) inflate.findViewById(ViewIds.customPositive)).setOnClickListener(new DialogButtonClickListener(2, this));
                textView = (AppCompatTextView) inflate.findViewById(ViewIds.customNegative);
                i.a(textView, "customNegative");
                textView.setText(a(this.negativeTextRes));
                ((AppCompatTextView) inflate.findViewById(ViewIds.customNegative)).setOnClickListener(new DialogButtonClickListener(3, this));
                if (this.positiveIconRes != 0) {
                    ((AppCompatTextView) inflate.findViewById(ViewIds.customPositive)).setCompoundDrawablesWithIntrinsicBounds(this.positiveIconRes, 0, 0, 0);
                }
            }
        }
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
     * Applies cancelable and sizes the window to full width and content height (-1 is
     * MATCH_PARENT, -2 is WRAP_CONTENT). Each step is skipped when the dialog or its window is
     * null.
     */
    public void F() {
        super.F();
        Dialog dialog = this.m0_2;
        if (dialog != null) {
            dialog.setCancelable(this.cancelable);
        }
        Dialog dialog2 = this.m0_2;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
            }
        }
    }

    public Dialog g(Bundle bundle) {
        Dialog g = super.g(bundle);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog gets content, so it
        // comes right after creation.
        g.requestWindowFeature(1);
        i.a(g, "super.onCreateDialog(sav\u2026indow.FEATURE_NO_TITLE) }");
        return g;
    }

    public static final class Builder {
        public Builder(u.r.c.f_2 f_2) {
        }

        // Each set bit in the last argument replaces the matching argument with its default value.
        public static /* synthetic */ CustomDialog buildWithDefaults(Builder builder, int n, String str, int n2, String str2, u.r.b.a aVar, u.r.b.a aVar2, int n3, int n4, int n5, boolean bl, boolean bl2, int n6, boolean bl3, int n7) {
            // Bits: 0x1 title id, 0x2 title, 0x4 message id, 0x8 message, 0x10 and 0x20 the
            // actions, 0x40 positive text, 0x80 negative text, 0x100 icon, 0x200 showNegative,
            // 0x400 isDone, 0x800 done image, 0x1000 cancelable (default true). Mask 0x3 gives an
            // empty title.
            return builder.build((n7 & 1) != 0 ? 0 : n, (n7 & 2) != 0 ? "" : str, (n7 & 4) != 0 ? 0 : n2, (n7 & 8) == 0 ? str2 : "", (n7 & 0x10) != 0 ? null : aVar, (n7 & 0x20) == 0 ? aVar2 : null, (n7 & 0x40) != 0 ? 0 : n3, (n7 & 0x80) != 0 ? 0 : n4, (n7 & 0x100) != 0 ? 0 : n5, (n7 & 0x200) != 0 ? false : bl, (n7 & 0x400) != 0 ? false : bl2, (n7 & 0x800) == 0 ? n6 : 0, (n7 & 0x1000) != 0 ? true : bl3);
        }

        /**
         * A zero id means "not given". For title and message the string is used instead, and for
         * button labels the presets stay. A null title or message throws. Null actions become
         * NoOpAction instances.
         */
        public final CustomDialog build(int n, String str, int n2, String str2, u.r.b.a<m> aVar, u.r.b.a<m> aVar2, int n3, int n4, int n5, boolean bl, boolean bl2, int n6, boolean bl3) {
            if (str == null) {
                i.a("title");
                throw null;
            }
            if (str2 == null) {
                i.a("message");
                throw null;
            }
            CustomDialog dialog = new CustomDialog();
            if (aVar == null) {
                aVar = NoOpAction.defaultPositive;
            }
            dialog.positiveAction = aVar;
            if (aVar2 == null) {
                aVar2 = NoOpAction.defaultNegative;
            }
            dialog.negativeAction = aVar2;
            // Only one of titleRes and title is set; the other keeps its default of 0 or empty.
            if (n != 0) {
                dialog.titleRes = n;
            } else {
                dialog.title = str;
            }
            if (n2 != 0) {
                dialog.messageRes = n2;
            } else {
                dialog.message = str2;
            }
            if (n3 != 0) {
                dialog.positiveTextRes = n3;
            }
            if (n4 != 0) {
                dialog.negativeTextRes = n4;
            }
            if (n5 != 0) {
                dialog.positiveIconRes = n5;
            }
            if (n6 != 0) {
                dialog.doneImageRes = n6;
            }
            dialog.showNegative = bl;
            dialog.isDone = bl2;
            dialog.cancelable = bl3;
            return dialog;
        }
    }
}
