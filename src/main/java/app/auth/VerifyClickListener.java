/*
 * Submits the typed confirmation code. The click locks the code field, replaces the verify label
 * with a progress bar and sends the text to the dialog's ConfirmViewModel. ConfirmDialog's result
 * and error handlers later restore these controls.
 */
package app.auth;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.request.util.ViewUtils;

import insta.analyze.get.stats.and.likes.views.OtpEditText;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyClickListener implements View.OnClickListener {
  public final Editable editable;
  public final ConfirmTextWatcher watcher;
  @Override
  public final void onClick(View it) {
    EditText otp = (OtpEditText) watcher.rootView.findViewById(ViewIds.confirmOtp);
    Intrinsics.checkExpressionValueIsNotNull(otp, "confirmOtp");
    // Disabling the field stops edits while the request runs; applyCodeResult or applyErrorResult
    // re-enables it.
    otp.setEnabled(false);
    TextView verify = (AppCompatTextView) watcher.rootView.findViewById(ViewIds.confirmVerify);
    Intrinsics.checkExpressionValueIsNotNull(verify, "confirmVerify");
    verify.setText("");
    ProgressBar progressBar = (ProgressBar) watcher.rootView.findViewById(ViewIds.confirmProgressBar);
    Intrinsics.checkExpressionValueIsNotNull(progressBar, "confirmProgressBar");
    ViewUtils.show(progressBar);
    ConfirmViewModel viewModel = watcher.dialog.viewModel;
    if (viewModel == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    // The Editable is read at click time, so the six characters present when the button was
    // enabled are sent.
    viewModel.sendConfirmation(editable.toString());
  }

  public VerifyClickListener(Editable editable, ConfirmTextWatcher watcher) {
    this.editable = editable;
    this.watcher = watcher;
  }
}
