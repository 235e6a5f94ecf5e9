/*
 * Shows the code confirmation dialog for the email in its arguments. ConfirmTextWatcher and
 * VerifyClickListener collect the code and send it to ConfirmViewModel. The dialog then reacts to
 * three view model event streams. onCreate must run before onCreateView, because the title reads
 * confirmData. onActivityCreated subscribes to code results, login results and errors on the view
 * lifecycle. A code result of 0 finishes login through the main activity, and a login result hands
 * off to TwoAuthDialog. Errors restore the input and show a message. isVerified, set only on
 * success, picks the status bar colour when the dialog closes.
 */
package app.auth;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.LiveEvent;
import app.ViewIds;
import app.request.util.ViewUtils;

import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.OtpEditText;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends DialogFragment {
  /**
   * Maps a view id to the view found for the current view hierarchy. findCachedView creates it on
   * first use, and onDestroyView clears it.
   */
  public HashMap viewCache;
  public ConfirmViewModel viewModel;
  public ConfirmData confirmData;
  /**
   * Becomes true only in applyCodeResult's success branch, and onDismiss reads it.
   */
  public boolean isVerified;
  /**
   * Handles codes from the confirmation stream. 0 means success, 1 means a rejected code that
   * resets the input, and any other value leaves the dialog unchanged.
   */
  public final void applyCodeResult(int code) {
    if (code != 0) {
      if (code == 1) {
        EditText otp = (OtpEditText) findCachedView(ViewIds.confirmOtp);
        Intrinsics.checkExpressionValueIsNotNull(otp, "confirmOtp");
        // Clearing the text makes ConfirmTextWatcher see length 0, so the verify button is
        // disabled again until six characters are typed.
        otp.setText(null);
        otp = (OtpEditText) findCachedView(ViewIds.confirmOtp);
        Intrinsics.checkExpressionValueIsNotNull(otp, "confirmOtp");
        otp.setEnabled(true);
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.confirmProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "confirmProgressBar");
        ViewUtils.hide(progressBar);
        TextView verify = (AppCompatTextView) findCachedView(ViewIds.confirmVerify);
        Intrinsics.checkExpressionValueIsNotNull(verify, "confirmVerify");
        verify.setText(getString(R.string.action_verify));
        Toast.makeText(requireContext(), "Invalid code, please try again.", Toast.LENGTH_LONG)
            .show();
      }
    } else {
      // Set before dismiss() because onDismiss reads this flag to choose the status bar colour.
      isVerified = true;
      dismiss();
      ViewUtils.getMainActivity(this)
          .onLoginComplete();
    }
  }

  /**
   * Always re-enables the code field, hides the progress bar and restores the verify label, then
   * shows a message for errors 0, 1 and 2. Other values only restore the controls.
   */
  public static final void applyErrorResult(ConfirmDialog dialog, int error) {
    EditText otp = (OtpEditText) dialog.findCachedView(ViewIds.confirmOtp);
    Intrinsics.checkExpressionValueIsNotNull(otp, "confirmOtp");
    otp.setEnabled(true);
    ProgressBar progressBar = (ProgressBar) dialog.findCachedView(ViewIds.confirmProgressBar);
    Intrinsics.checkExpressionValueIsNotNull(progressBar, "confirmProgressBar");
    ViewUtils.hide(progressBar);
    TextView verify = (AppCompatTextView) dialog.findCachedView(ViewIds.confirmVerify);
    Intrinsics.checkExpressionValueIsNotNull(verify, "confirmVerify");
    verify.setText(dialog.getString(R.string.action_verify));
    if (error != 0) {
      if (error != 1) {
        if (error == 2) {
          Toast.makeText(dialog.requireContext(), "Something went wrong. Please login again.", Toast.LENGTH_LONG)
              .show();
          // Only error 2 closes the dialog; errors 0 and 1 leave it open for another attempt.
          dialog.dismiss();
        }
      } else {
        Toast.makeText(dialog.requireContext(), "Instagram servers are not responding. Please try again.", Toast.LENGTH_LONG)
            .show();
      }
    } else {
      Toast.makeText(dialog.requireContext(), "Connect to the internet.", Toast.LENGTH_LONG)
          .show();
    }
  }

  /**
   * Looks up views lazily and caches them by id, so repeated result handling avoids another
   * findViewById on the hierarchy.
   */
  public View findCachedView(int id) {
    if (viewCache == null) viewCache = new HashMap();
    View view = (View) viewCache.get(id);
    if (view == null) {
      View rootView = getView();
      // With no view yet, or after it is destroyed, this returns null without caching, and the
      // callers' not-null checks then throw.
      if (rootView == null) return null;
      view = rootView.findViewById(id);
      // A null lookup is stored, but get then returns null again, so the next call searches once
      // more.
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog);
    Parcelable parcel = requireArguments()
        .getParcelable("com.renium.get.likes.with.hashtags.and.bio.component.ConfirmComponent.Email");
    // The dialog must be created with a ConfirmData parcel under this key; without it, creation
    // fails here.
    if (parcel == null) Intrinsics.throwNpe();
    confirmData = (ConfirmData) parcel;
    // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
    // changes; confirmData is handed to it on every onCreate.
    ViewModel base = new ViewModelProvider(this).get(ConfirmViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(base, "ViewModelProvider(this)[…irmViewModel::class.java]");
    viewModel = (ConfirmViewModel) base;
    viewModel
        .setConfirmData(confirmData);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    // attachToRoot is false because the DialogFragment places the returned view itself.
    View root = inflater.inflate(R.layout.dialog_confirm, container, false);
    TextView title = (AppCompatTextView) root.findViewById(ViewIds.confirmTitle);
    Intrinsics.checkExpressionValueIsNotNull(title, "confirmTitle");
    String message = getString(R.string.confirm_message);
    Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.confirm_message)");
    Object[] args = new Object[1];
    args[0] = confirmData.email;
    // The email fills the format specifier in confirm_message as its only argument.
    String formatted = String.format(message, Arrays.copyOf(args, args.length));
    Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(this, *args)");
    title.setText(formatted);
    TextView otp = (OtpEditText) root.findViewById(ViewIds.confirmOtp);
    Intrinsics.checkExpressionValueIsNotNull(otp, "confirmOtp");
    // The watcher enables the verify button only once the field holds exactly six characters.
    otp.addTextChangedListener(new ConfirmTextWatcher(root, this));
    ((Toolbar)root.findViewById(ViewIds.confirmToolbar))
        .setNavigationOnClickListener(new View.OnClickListener() {
          public final void onClick(View it) {
            ConfirmDialog.this
                .dismiss();
          }
        });
    return root;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so a
    // recreated view gets one fresh set, not duplicates.
    super.onActivityCreated(savedInstanceState);
    ConfirmViewModel viewModel = this.viewModel;
    if (viewModel == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    LiveEvent confirmResults = viewModel.getConfirmResults();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkExpressionValueIsNotNull(lifecycleOwner, "viewLifecycleOwner");
    // A Kotlin function reference bound to this dialog as receiver. getName, getOwner and
    // getSignature only describe it; invoke unboxes the int and calls dispatchCodeResult.
    final class CodeResultReference extends FunctionReference implements Function1 {
      CodeResultReference(ConfirmDialog dialog) {
        super(1, dialog);
      }

      @Override
      public final String getName() {
        return "onCodeResult";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ConfirmDialog.class);
      }

      @Override
      public final String getSignature() {
        return "onCodeResult(I)V";
      }

      @Override
      public Object invoke(Object p1) {
        int code = ((Number)p1).intValue();
        ConfirmDialog.dispatchCodeResult((ConfirmDialog)receiver, code);
        return Unit.INSTANCE;
      }
    }
    CodeResultReference callback = new CodeResultReference(this);
    confirmResults.observe(lifecycleOwner, new ObserverWrapper(callback));
    viewModel = this.viewModel;
    if (viewModel == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    LiveEvent userEvents = viewModel.getUserEvents();
    lifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkExpressionValueIsNotNull(lifecycleOwner, "viewLifecycleOwner");
    // Bound reference for the login-result stream; invoke casts the value to LoginResult and goes
    // through dispatchLoginResult to openTwoAuthDialog.
    final class LoginResultReference extends FunctionReference implements Function1 {
      LoginResultReference(ConfirmDialog dialog) {
        super(1, dialog);
      }

      @Override
      public final String getName() {
        return "onLoginResult";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ConfirmDialog.class);
      }

      @Override
      public final String getSignature() {
        return "onLoginResult(Linsta/analyze/get/stats/and/likes/fragments/LoginData;)V";
      }

      @Override
      public Object invoke(Object p1) {
        LoginResult result = (LoginResult)p1;
        // The check runs after the cast, so a null event fails here before any dialog is opened.
        if (p1 == null) Intrinsics.checkParameterIsNotNull(p1, "p1");
        ConfirmDialog.dispatchLoginResult((ConfirmDialog)receiver, result);
        return Unit.INSTANCE;
      }
    }
    LoginResultReference callback_2 = new LoginResultReference(this);
    userEvents.observe(lifecycleOwner, new ObserverWrapper(callback_2));
    viewModel = this.viewModel;
    if (viewModel == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    LiveEvent errorEvents = viewModel.getErrorEvents();
    lifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkExpressionValueIsNotNull(lifecycleOwner, "viewLifecycleOwner");
    // Bound reference for the error stream; invoke unboxes the error number and calls
    // applyErrorResult directly.
    final class ErrorReference extends FunctionReference implements Function1 {
      ErrorReference(ConfirmDialog dialog) {
        super(1, dialog);
      }

      @Override
      public final String getName() {
        return "onError";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ConfirmDialog.class);
      }

      @Override
      public final String getSignature() {
        return "onError(I)V";
      }

      @Override
      public Object invoke(Object p1) {
        int error = ((Number)p1).intValue();
        ConfirmDialog.applyErrorResult((ConfirmDialog)receiver, error);
        return Unit.INSTANCE;
      }
    }
    ErrorReference callback_3 = new ErrorReference(this);
    errorEvents.observe(lifecycleOwner, new ObserverWrapper(callback_3));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap hashMap = viewCache;
    // Cached views belong to the destroyed hierarchy, and clearing them makes findCachedView
    // search the new view after recreation.
    if (hashMap != null) hashMap.clear();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (dialog == null) Intrinsics.checkParameterIsNotNull(dialog, "dialog");
    Window window = ViewUtils.getMainActivity(this)
        .getWindow();
    if (window != null) {
      Context context = requireContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
      // The status bar turns white when the dialog closes unverified and colorPrimary after a
      // successful code.
      window.setStatusBarColor(ViewUtils.getColor(context, !isVerified ? android.R.color.white : R.color.colorPrimary));
    }
    super.onDismiss(dialog);
  }

  /**
   * Switches to the two-factor step. It builds TwoAuthData from the login result and the stored
   * username, shows TwoAuthDialog and then closes this dialog.
   */
  public final void openTwoAuthDialog(final LoginResult loginData) {
    try {
      Bundle args = new Bundle();
      int method = loginData.method;
      String key = "com.renium.get.likes.with.hashtags.and.bio.component.TwoAuthComponent.Data";
      String phone = loginData.phone;
      // A missing phone becomes an empty string, but a missing identifier throws, so the login
      // result must carry one.
      if (phone == null) {
        phone = "";
      }
      String identifier = loginData.identifier;
      if (identifier == null) Intrinsics.throwNpe();
      String username = confirmData.username;
      TwoAuthData data = new TwoAuthData(method, phone, identifier, username);
      args.putParcelable(key, data);
      TwoAuthDialog instance = TwoAuthDialog.class
          .newInstance();
      instance.setArguments(args);
      Intrinsics.checkExpressionValueIsNotNull(instance, "F::class.java.newInstanc…pply { arguments = args }");
      // The parent fragment manager is used because this dialog is dismissed right after, and
      // fragments in its child manager would go with it.
      instance.show(getParentFragmentManager(), null);
      dismiss();
    } catch (Throwable thrown) {
      // Any failure, including checked exceptions from newInstance, propagates to the caller
      // unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (from newInstance) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Static bridge that CodeResultReference calls with its bound dialog.
   */
  public static final void dispatchCodeResult(ConfirmDialog cd, int code) {
    cd.applyCodeResult(code);
  }

  /**
   * Static bridge that LoginResultReference calls to start the two-factor dialog.
   */
  public static final void dispatchLoginResult(ConfirmDialog cd, app.auth.LoginResult loginData) {
    cd.openTwoAuthDialog(loginData);
  }
}
