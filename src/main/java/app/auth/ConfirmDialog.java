package app.auth;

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

import u.r.c.i;

/**
 * Dialog that takes the confirmation code, shows the result, and opens TwoAuthDialog when the view
 * model emits a LoginResult.
 */
public final class ConfirmDialog extends o.k.d.c {
  /**
   * Keyed by view id. Filled lazily by findCachedView and emptied in B().
   */
  public HashMap viewCache;
  public ConfirmViewModel viewModel;
  public ConfirmData confirmData;
  /**
   * Set only when the code result is 0. onDismiss reads it to pick the status bar color.
   */
  public boolean isVerified;
  /**
   * Code 0 is success and 1 resets the form for another try. Any other value leaves the views as
   * they are, so the progress bar stays visible.
   */
  public final void applyCodeResult(int code) {
    if (code != 0) {
      if (code == 1) {
        EditText otp = (OtpEditText) findCachedView(ViewIds.confirmOtp);
        i.a(otp, "confirmOtp");
        // Clearing the text fires ConfirmTextWatcher, which disables verify again because the
        // length is no longer 6.
        otp.setText(null);
        otp = (OtpEditText) findCachedView(ViewIds.confirmOtp);
        i.a(otp, "confirmOtp");
        otp.setEnabled(true);
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.confirmProgressBar);
        i.a(progressBar, "confirmProgressBar");
        ViewUtils.hide(progressBar);
        TextView verify = (AppCompatTextView) findCachedView(ViewIds.confirmVerify);
        i.a(verify, "confirmVerify");
        // Restores the label that VerifyClickListener blanked.
        verify.setText(a(R.string.action_verify));
        Toast.makeText(K(), "Invalid code, please try again.", 1)
            .show();
      }
    } else {
      // Set before N() and the host callback, so an onDismiss that follows tints the status bar as
      // verified.
      isVerified = true;
      N();
      ViewUtils.hostActivity(this)
          .onLoginConfirmed();
    }
  }

  /**
   * Static so ErrorReference can call it with the dialog it holds. Input is re-enabled for every
   * error value. Values 0, 1 and 2 each show a message, and only 2 also calls N().
   */
  public static final void applyErrorResult(ConfirmDialog dialog, int error) {
    EditText otp = (OtpEditText) dialog.findCachedView(ViewIds.confirmOtp);
    i.a(otp, "confirmOtp");
    otp.setEnabled(true);
    ProgressBar progressBar = (ProgressBar) dialog.findCachedView(ViewIds.confirmProgressBar);
    i.a(progressBar, "confirmProgressBar");
    ViewUtils.hide(progressBar);
    TextView verify = (AppCompatTextView) dialog.findCachedView(ViewIds.confirmVerify);
    i.a(verify, "confirmVerify");
    verify.setText(dialog.a(R.string.action_verify));
    if (error != 0) {
      if (error != 1) {
        if (error == 2) {
          Toast.makeText(dialog.K(), "Something went wrong. Please login again.", 1)
              .show();
          dialog.N();
        }
      } else {
        Toast.makeText(dialog.K(), "Instagram servers are not responding. Please try again.", 1)
            .show();
      }
    } else {
      Toast.makeText(dialog.K(), "Connect to the internet.", 1)
          .show();
    }
  }

  /**
   * Returns null without caching while M is null. An id that finds no view is cached as null, and
   * the next call looks it up again because a null entry counts as a miss.
   */
  public View findCachedView(int id) {
    if (viewCache == null) viewCache = new HashMap();
    View view = (View) viewCache.get(id);
    if (view == null) {
      View rootView = M;
      if (rootView == null) return null;
      view = rootView.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void b(Bundle savedInstanceState) {
    super.b(savedInstanceState);
    a(0, R.style.AppTheme_Dialog);
    // This key must match the one the caller used when storing ConfirmData.
    Parcelable parcel = J()
        .getParcelable("com.renium.get.likes.with.hashtags.and.bio.component.ConfirmComponent.Email");
    if (parcel == null) i.a();
    confirmData = (ConfirmData) parcel;
    o.n.x_2 base = new o.n.y_2(this).a(ConfirmViewModel.class);
    i.a(base, "ViewModelProvider(this)[…irmViewModel::class.java]");
    viewModel = (ConfirmViewModel) base;
    // confirmData is handed over here, before a(Bundle) attaches the observers.
    viewModel
        .setConfirmData(confirmData);
  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) i.a("inflater");
    View root = inflater.inflate(R.layout.dialog_confirm, container, false);
    TextView title = (AppCompatTextView) root.findViewById(ViewIds.confirmTitle);
    i.a(title, "confirmTitle");
    String message = a(R.string.confirm_message);
    i.a(message, "getString(R.string.confirm_message)");
    Object[] args = new Object[1];
    args[0] = confirmData.email;
    // confirm_message is expected to hold one placeholder. For example, "Sent to %s" becomes "Sent
    // to " followed by the stored email.
    String formatted = String.format(message, Arrays.copyOf(args, args.length));
    i.a(formatted, "java.lang.String.format(this, *args)");
    title.setText(formatted);
    TextView otp = (OtpEditText) root.findViewById(ViewIds.confirmOtp);
    i.a(otp, "confirmOtp");
    // The watcher gets root and reads this layout's views directly, not through findCachedView.
    otp.addTextChangedListener(new ConfirmTextWatcher(root, this));
    ((Toolbar)root.findViewById(ViewIds.confirmToolbar))
        .setNavigationOnClickListener(new View.OnClickListener() {
          // Uses the same a(false, false) call that openTwoAuthDialog makes after showing the next
          // dialog.
          public final void onClick(View it) {
            ConfirmDialog.this
                .a(false, false);
          }
        });
    return root;
  }

  /**
   * Registers three observers. Each local class routes one event stream to a static handler on the
   * dialog held in h.
   */
  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    ConfirmViewModel viewModel = this.viewModel;
    if (viewModel == null) i.b("viewModel");
    LiveEvent confirmResults = viewModel.getConfirmResults();
    o.n.l lifecycleOwner = t();
    i.a(lifecycleOwner, "viewLifecycleOwner");
    // f, g and h only return the target's name, owner and signature. All the work happens in a().
    final class CodeResultReference extends u.r.c.h implements u.r.b.b {
      CodeResultReference(ConfirmDialog dialog) {
        super(1, dialog);
      }

      @Override
      public final String f() {
        return "onCodeResult";
      }

      @Override
      public final u.u.d g() {
        return u.r.c.q_2.a(ConfirmDialog.class);
      }

      @Override
      public final String h() {
        return "onCodeResult(I)V";
      }

      @Override
      public Object a(Object p1) {
        // Values arrive boxed, and a non-Number throws ClassCastException.
        int code = ((Number)p1).intValue();
        ConfirmDialog.dispatchCodeResult((ConfirmDialog)h, code);
        return u.m.a;
      }
    }
    CodeResultReference callback = new CodeResultReference(this);
    // Each subscription uses the owner returned by t(), which is fetched again before every
    // registration.
    confirmResults.a(lifecycleOwner, new ObserverWrapper(callback));
    viewModel = this.viewModel;
    if (viewModel == null) i.b("viewModel");
    LiveEvent userEvents = viewModel.getUserEvents();
    lifecycleOwner = t();
    i.a(lifecycleOwner, "viewLifecycleOwner");
    final class LoginResultReference extends u.r.c.h implements u.r.b.b {
      LoginResultReference(ConfirmDialog dialog) {
        super(1, dialog);
      }

      @Override
      public final String f() {
        return "onLoginResult";
      }

      @Override
      public final u.u.d g() {
        return u.r.c.q_2.a(ConfirmDialog.class);
      }

      @Override
      public final String h() {
        return "onLoginResult(Linsta/analyze/get/stats/and/likes/fragments/LoginData;)V";
      }

      @Override
      public Object a(Object p1) {
        LoginResult result = (LoginResult)p1;
        if (p1 == null) u.r.c.i.a("p1");
        ConfirmDialog.dispatchLoginResult((ConfirmDialog)h, result);
        return u.m.a;
      }
    }
    LoginResultReference callback_2 = new LoginResultReference(this);
    userEvents.a(lifecycleOwner, new ObserverWrapper(callback_2));
    viewModel = this.viewModel;
    if (viewModel == null) i.b("viewModel");
    LiveEvent errorEvents = viewModel.getErrorEvents();
    lifecycleOwner = t();
    i.a(lifecycleOwner, "viewLifecycleOwner");
    final class ErrorReference extends u.r.c.h implements u.r.b.b {
      ErrorReference(ConfirmDialog dialog) {
        super(1, dialog);
      }

      @Override
      public final String f() {
        return "onError";
      }

      @Override
      public final u.u.d g() {
        return u.r.c.q_2.a(ConfirmDialog.class);
      }

      @Override
      public final String h() {
        return "onError(I)V";
      }

      @Override
      public Object a(Object p1) {
        int error = ((Number)p1).intValue();
        ConfirmDialog.applyErrorResult((ConfirmDialog)h, error);
        return u.m.a;
      }
    }
    ErrorReference callback_3 = new ErrorReference(this);
    errorEvents.a(lifecycleOwner, new ObserverWrapper(callback_3));
  }

  @Override
  public void B() {
    super.B();
    HashMap hashMap = viewCache;
    if (hashMap != null) hashMap.clear();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (dialog == null) i.a("dialog");
    Window window = ViewUtils.hostActivity(this)
        .getWindow();
    if (window != null) {
      Context context = K();
      i.a(context, "requireContext()");
      // White when the dialog closes unverified, colorPrimary after a successful code.
      window.setStatusBarColor(ViewUtils.resolveColor(context, !isVerified ? android.R.color.white : R.color.colorPrimary));
    }
    if (!n0) a(true, true);
  }

  /**
   * Builds TwoAuthData from the login result and the stored username, shows TwoAuthDialog, then
   * closes this dialog.
   */
  public final void openTwoAuthDialog(final LoginResult loginData) {
    try {
      Bundle args = new Bundle();
      int method = loginData.method;
      String key = "com.renium.get.likes.with.hashtags.and.bio.component.TwoAuthComponent.Data";
      String phone = loginData.phone;
      if (phone == null) {
        // A missing phone is passed on as an empty string. The identifier, by contrast, is
        // required.
        phone = "";
      }
      String identifier = loginData.identifier;
      if (identifier == null) i.a();
      String username = confirmData.username;
      TwoAuthData data = new TwoAuthData(method, phone, identifier, username);
      args.putParcelable(key, data);
      TwoAuthDialog instance = TwoAuthDialog.class
          .newInstance();
      instance.f(args);
      i.a(instance, "F::class.java.newInstanc…pply { arguments = args }");
      instance.a(j(), null);
      a(false, false);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (from newInstance) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Static entry points called by the reference classes in a(Bundle).
   */
  public static final void dispatchCodeResult(ConfirmDialog cd, int code) {
    cd.applyCodeResult(code);
  }

  public static final void dispatchLoginResult(ConfirmDialog cd, app.auth.LoginResult loginData) {
    cd.openTwoAuthDialog(loginData);
  }
}
