/*
 * Builds a confirmation or completion dialog as a DialogFragment whose content comes from fields
 * that the nested Builder sets before the fragment is shown. Builder.build copies the chosen
 * title, message, button labels, icons and two callbacks into a new instance. onCreateView reads
 * those fields once and fills one of two panels inside a single inflated layout: a done panel, or
 * a title, message and buttons panel. Button clicks go to DialogButtonClickListener, which
 * dismisses the dialog and runs positiveAction or negativeAction. onCreateDialog and onStart then
 * adjust the dialog window and whether it can be cancelled.
 */
package app.ui.common;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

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

import app.ViewIds;

import insta.analyze.get.stats.and.likes.R;

import app.request.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings are plain public fields, so they must be assigned before onCreateView runs; values set
 * later do not reach views that are already inflated.
 */
public final class CustomDialog extends DialogFragment {

    /**
     * Shared Builder instance used as the entry point for creating dialogs.
     */
    public static final Builder companion = new Builder(null);
    public HashMap viewCache;

    /**
     * Drawable resource for the done image; 0 keeps whatever image the layout defines.
     */
    public int doneImageRes;
    /**
     * True selects the done panel; false selects the title, message and buttons panel.
     */
    public boolean isDone;

    /**
     * Drawable placed at the start of the positive button; 0 means no icon is set.
     */
    public int positiveIconRes;
    /**
     * For message and title, a non-zero resource id takes priority over the plain string fields
     * below.
     */
    public int messageRes;
    public int titleRes;
    /**
     * Labels default to confirm and cancel; Builder overrides them only with non-zero ids.
     */
    public int positiveTextRes = R.string.action_confirm;
    public int negativeTextRes = R.string.action_cancel;
    public String title = "";
    public String message = "";
    public boolean showNegative;
    /**
     * Applied to the Dialog in onStart; it defaults to true, so the dialog can be cancelled unless
     * Builder turns this off.
     */
    public boolean cancelable = true;
    /**
     * Run by DialogButtonClickListener after dismiss; Builder replaces a null callback with a
     * NoOpAction instance.
     */
    public Function0<Unit> positiveAction;
    public Function0<Unit> negativeAction;

    /**
     * Inflates dialog_custom and, depending on isDone, calls ViewUtils.hide on one group of views
     * and fills the other, so both panels live in one layout and only the visible set is wired up.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        TextView textView;
        // A null inflater fails the Kotlin parameter check and throws.
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        View inflate = inflater.inflate(R.layout.dialog_custom, viewGroup, false);
        // Done mode: the title, message and both action buttons go to hide, and only the image,
        // done message and done button are used.
        if (this.isDone) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(ViewIds.customTitle);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "customTitle");
            ViewUtils.hide(appCompatTextView);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(ViewIds.customMessage);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "customMessage");
            ViewUtils.hide(appCompatTextView2);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) inflate.findViewById(ViewIds.customPositive);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView3, "customPositive");
            ViewUtils.hide(appCompatTextView3);
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) inflate.findViewById(ViewIds.customNegative);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView4, "customNegative");
            ViewUtils.hide(appCompatTextView4);
            if (this.doneImageRes != 0) {
                ((AppCompatImageView) inflate.findViewById(ViewIds.customDoneImage)).setImageResource(this.doneImageRes);
            }
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) inflate.findViewById(ViewIds.customDoneMessage);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView5, "customDoneMessage");
            // Example: messageRes 0 with message "Saved" shows "Saved"; any non-zero messageRes
            // shows that resource's string instead.
            int textRes = this.messageRes;
            appCompatTextView5.setText(textRes != 0 ? getString(textRes) : this.message);
            ((AppCompatTextView) inflate.findViewById(ViewIds.customDoneButton)).setOnClickListener(new DialogButtonClickListener(0, this));
        } else {
            // Normal mode: the done image, done message and done button go to hide.
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(ViewIds.customDoneImage);
            Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "customDoneImage");
            ViewUtils.hide(appCompatImageView);
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) inflate.findViewById(ViewIds.customDoneMessage);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView6, "customDoneMessage");
            ViewUtils.hide(appCompatTextView6);
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) inflate.findViewById(ViewIds.customDoneButton);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView7, "customDoneButton");
            ViewUtils.hide(appCompatTextView7);
            textView = (AppCompatTextView) inflate.findViewById(ViewIds.customTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView, "customTitle");
            int textRes2 = this.titleRes;
            // Same rule as the message: a non-zero titleRes is resolved with getString, otherwise
            // the title string is shown as is.
            textView.setText(textRes2 != 0 ? getString(textRes2) : this.title);
            textView = (AppCompatTextView) inflate.findViewById(ViewIds.customMessage);
            Intrinsics.checkExpressionValueIsNotNull(textView, "customMessage");
            int textRes3 = this.messageRes;
            textView.setText(textRes3 != 0 ? getString(textRes3) : this.message);
            if (this.showNegative) {
                AppCompatTextView appCompatTextView8 = (AppCompatTextView) inflate.findViewById(ViewIds.customNegative);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView8, "customNegative");
                ViewUtils.hide(appCompatTextView8);
                textView = (AppCompatTextView) inflate.findViewById(ViewIds.customPositive);
                Intrinsics.checkExpressionValueIsNotNull(textView, "customPositive");
                textView.setText(getString(this.positiveTextRes));
                ((AppCompatTextView) inflate.findViewById(ViewIds.customPositive)).setOnClickListener(new DialogButtonClickListener(1, this));
                // The icon goes in the left compound drawable slot at its intrinsic size.
                if (this.positiveIconRes != 0) {
                    ((AppCompatTextView) inflate.findViewById(ViewIds.customPositive)).setCompoundDrawablesWithIntrinsicBounds(this.positiveIconRes, 0, 0, 0);
                }
            } else {
                // Labels come from positiveTextRes and negativeTextRes, and listener codes 2 and 3
                // route clicks to positiveAction and negativeAction.
                textView = (AppCompatTextView) inflate.findViewById(ViewIds.customPositive);
                Intrinsics.checkExpressionValueIsNotNull(textView, "customPositive");
                textView.setText(getString(this.positiveTextRes));
                ((AppCompatTextView) inflate.findViewById(ViewIds.customPositive)).setOnClickListener(new DialogButtonClickListener(2, this));
                textView = (AppCompatTextView) inflate.findViewById(ViewIds.customNegative);
                Intrinsics.checkExpressionValueIsNotNull(textView, "customNegative");
                textView.setText(getString(this.negativeTextRes));
                ((AppCompatTextView) inflate.findViewById(ViewIds.customNegative)).setOnClickListener(new DialogButtonClickListener(3, this));
                if (this.positiveIconRes != 0) {
                    ((AppCompatTextView) inflate.findViewById(ViewIds.customPositive)).setCompoundDrawablesWithIntrinsicBounds(this.positiveIconRes, 0, 0, 0);
                }
            }
        }
        return inflate;
    }

    /**
     * Clears viewCache when the view is torn down, touching the map only if it has been created.
     */
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Runs once the Dialog exists, which is why cancelability and window size are set here and not
     * in onCreateView.
     */
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(this.cancelable);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width
                // and is as tall as its content.
                window.setLayout(-1, -2);
            }
        }
    }

    /**
     * Requests window feature 1 while the dialog is being created, because window features must be
     * requested before any content is set.
     */
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog g = super.onCreateDialog(bundle);
        g.requestWindowFeature(1);
        Intrinsics.checkExpressionValueIsNotNull(g, "super.onCreateDialog(sav\u2026indow.FEATURE_NO_TITLE) }");
        return g;
    }

    /**
     * Builder holds no state, and its constructor ignores its argument.
     */
    public static final class Builder {
        public Builder(DefaultConstructorMarker marker) {
        }

        // Each set bit in the last argument replaces the matching argument with its default value.
        public static /* synthetic */ CustomDialog build$default(Builder builder, int n, String str, int n2, String str2, Function0 aVar, Function0 aVar2, int n3, int n4, int n5, boolean bl, boolean bl2, int n6, boolean bl3, int n7) {
            // Example: mask 0x3 passes 0 and "" for both title arguments, so the dialog keeps an
            // empty title; bit 0x1000 makes cancelable true whatever bl3 holds.
            return builder.build((n7 & 1) != 0 ? 0 : n, (n7 & 2) != 0 ? "" : str, (n7 & 4) != 0 ? 0 : n2, (n7 & 8) == 0 ? str2 : "", (n7 & 0x10) != 0 ? null : aVar, (n7 & 0x20) == 0 ? aVar2 : null, (n7 & 0x40) != 0 ? 0 : n3, (n7 & 0x80) != 0 ? 0 : n4, (n7 & 0x100) != 0 ? 0 : n5, (n7 & 0x200) != 0 ? false : bl, (n7 & 0x400) != 0 ? false : bl2, (n7 & 0x800) == 0 ? n6 : 0, (n7 & 0x1000) != 0 ? true : bl3);
        }

        /**
         * Arguments in order are title resource and text, message resource and text, positive and
         * negative callbacks, positive and negative label resources, positive icon, showNegative,
         * isDone, done image and cancelable. A null title or message string throws.
         */
        public final CustomDialog build(int n, String str, int n2, String str2, Function0<Unit> aVar, Function0<Unit> aVar2, int n3, int n4, int n5, boolean bl, boolean bl2, int n6, boolean bl3) {
            if (str == null) {
                Intrinsics.checkParameterIsNotNull(str, "title");
                throw null;
            }
            if (str2 == null) {
                Intrinsics.checkParameterIsNotNull(str2, "message");
                throw null;
            }
            CustomDialog dialog = new CustomDialog();
            // A null callback becomes a NoOpAction instance, so the click listener always has a
            // callback to run.
            if (aVar == null) {
                aVar = NoOpAction.defaultPositive;
            }
            dialog.positiveAction = aVar;
            if (aVar2 == null) {
                aVar2 = NoOpAction.defaultNegative;
            }
            dialog.negativeAction = aVar2;
            // Only one of the resource id or the string is stored; the other field keeps its
            // default of 0 or "".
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
            // A zero id leaves the field default in place; for example, n3 = 0 keeps the confirm
            // label.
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
            // The booleans are copied as given, with no zero check like the resource ids have.
            dialog.showNegative = bl;
            dialog.isDone = bl2;
            dialog.cancelable = bl3;
            return dialog;
        }
    }
}
