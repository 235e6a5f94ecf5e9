/*
 * Watches the confirmation code field and enables the verify button only at exactly six
 * characters. When enabled, it attaches a VerifyClickListener that holds the field's Editable. In
 * every other case it greys the button out and removes its listener.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import insta.analyze.get.stats.and.likes.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmTextWatcher implements TextWatcher {
  public final View rootView;
  public final ConfirmDialog dialog;
  @Override
  public void afterTextChanged(Editable s) {
    if (s != null) {
      String token = s.toString();
      // For example, "12345" or "1234567" disable the button, "123456" enables it, and a null
      // Editable also takes the disabling path.
      if (token != null && token.length() == 6) {
        ((AppCompatTextView) rootView.findViewById(ViewIds.confirmVerify))
            .setBackgroundResource(R.drawable.selector_action_button);
        TextView verify = (AppCompatTextView) rootView.findViewById(ViewIds.confirmVerify);
        Intrinsics.checkExpressionValueIsNotNull(verify, "confirmVerify");
        verify.setEnabled(true);
        ((AppCompatTextView) rootView.findViewById(ViewIds.confirmVerify))
            .setOnClickListener(new VerifyClickListener(s, this));
        return;
      }
    }
    ((AppCompatTextView) rootView.findViewById(ViewIds.confirmVerify))
        .setBackgroundResource(R.drawable.background_disabled);
    TextView verify = (AppCompatTextView) rootView.findViewById(ViewIds.confirmVerify);
    Intrinsics.checkExpressionValueIsNotNull(verify, "confirmVerify");
    verify.setEnabled(false);
    ((AppCompatTextView) rootView.findViewById(ViewIds.confirmVerify))
        .setOnClickListener(null);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
  public ConfirmTextWatcher(View rootView, ConfirmDialog dialog) {
    this.rootView = rootView;
    this.dialog = dialog;
  }
}
