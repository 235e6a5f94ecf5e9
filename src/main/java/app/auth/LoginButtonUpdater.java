/*
 * Keeps the login button in step with two validity flags. The flags are held in Ref.BooleanRef
 * objects that other code shares and updates. Each invoke re-reads both flags and either enables
 * the button with a click handler that starts LoginFragment.attemptLogin, or greys it out and
 * removes the handler. The caller has to invoke it again after changing either flag.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import insta.analyze.get.stats.and.likes.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoginButtonUpdater extends Lambda implements Function0 {
  public final LoginFragment fragment;
  /**
   * The shared flags are passed by reference, so this object always reads their current values.
   */
  public final Ref.BooleanRef usernameValid;
  public final Ref.BooleanRef passwordValid;
  public final View root;
  public final void updateButton() {
    // Both flags must be true. If either is false the button is disabled and its listener removed,
    // so a stale click cannot start a login.
    if (usernameValid.element && passwordValid.element) {
      ((AppCompatTextView) ((AppCompatTextView)root.findViewById(ViewIds.dataLogin)))
          .setBackgroundResource(R.drawable.selector_action_button);
      TextView dataLogin = (AppCompatTextView) root.findViewById(ViewIds.dataLogin);
      Intrinsics.checkExpressionValueIsNotNull(dataLogin, "root.dataLogin");
      dataLogin.setEnabled(true);
      ((AppCompatTextView) ((AppCompatTextView)root.findViewById(ViewIds.dataLogin)))
          .setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
              LoginFragment.attemptLogin(LoginButtonUpdater.this.fragment);
            }
          });
    } else {
      ((AppCompatTextView) ((AppCompatTextView)root.findViewById(ViewIds.dataLogin)))
          .setBackgroundResource(R.drawable.background_disabled);
      TextView dataLogin = (AppCompatTextView) root.findViewById(ViewIds.dataLogin);
      Intrinsics.checkExpressionValueIsNotNull(dataLogin, "root.dataLogin");
      dataLogin.setEnabled(false);
      ((AppCompatTextView) ((AppCompatTextView)root.findViewById(ViewIds.dataLogin)))
          .setOnClickListener(null);
    }
  }

  public LoginButtonUpdater(LoginFragment fragment, Ref.BooleanRef usernameValid, Ref.BooleanRef passwordValid, View root) {
    super(0);
    this.fragment = fragment;
    this.usernameValid = usernameValid;
    this.passwordValid = passwordValid;
    this.root = root;
  }
  @Override
  public Object invoke() {
    // Makes the updater usable as a Kotlin Function0; it returns Unit after updating the button.
    updateButton();
    return Unit.INSTANCE;
  }
}
