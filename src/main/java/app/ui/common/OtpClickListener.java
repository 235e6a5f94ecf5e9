/*
 * Click handler for an OtpEditText: it moves the cursor to the end of the current text, then
 * forwards the click to the edit text's own clickListener if one is set.
 */
package app.ui.common;

import android.text.Editable;
import android.view.View;

import insta.analyze.get.stats.and.likes.views.OtpEditText;

import kotlin.jvm.internal.Intrinsics;

public final class OtpClickListener implements View.OnClickListener {

    public final OtpEditText editText;

    public OtpClickListener(OtpEditText otpEditText) {
        this.editText = otpEditText;
    }

    public final void onClick(View view) {
        OtpEditText otpEditText = this.editText;
        Editable text = otpEditText.getText();
        if (text != null) {
            // Setting the selection to text.length() puts the cursor after the last character, for
            // example index 4 for "1234".
            otpEditText.setSelection(text.length());
            // clickListener is read at click time, so a listener set after this object was created
            // is still used; if it is null, nothing is forwarded.
            View.OnClickListener onClickListener = this.editText.clickListener;
            if (onClickListener != null) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            // If getText returns null, Intrinsics.throwNpe throws.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
