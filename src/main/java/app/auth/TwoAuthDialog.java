/*
 * Shows a full-screen dialog that asks for a two-factor code and sends it for verification.
 * onCreate reads a TwoAuthData from the fragment arguments, and onCreateView uses its type to
 * choose the instructions and icon. The verify button is enabled only while the input holds at
 * least six characters, and a click shows a progress dialog and passes the code with the
 * identifier, username and type to the view model. onActivityCreated observes the view model's
 * result, and onResult closes the progress dialog and then either completes login or shows a
 * toast. The verified flag set there decides which status bar color onDismiss restores.
 */
package app.auth;

import androidx.fragment.app.DialogFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.LiveEvent;
import app.ViewIds;
import app.request.util.ViewUtils;
import app.ui.common.ProgressDialog;
import insta.analyze.get.stats.and.likes.R;
import kotlin.Unit;

public final class TwoAuthDialog extends DialogFragment {
    public TwoAuthViewModel viewModel;
    public TwoAuthData twoAuthData;
    /**
     * Set only when the code is accepted; onDismiss reads it to choose the status bar color.
     */
    public boolean verified;
    /**
     * Holds the progress dialog from the latest verify click, which onResult dismisses.
     */
    public ProgressDialog progress;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog);
        viewModel = new ViewModelProvider(this).get(TwoAuthViewModel.class);
        Parcelable parcelable = requireArguments()
                .getParcelable("com.renium.get.likes.with.hashtags.and.bio.component.TwoAuthComponent.Data");
        // A missing argument makes creation fail here, since onCreateView reads twoAuthData
        // without checking it.
        if (parcelable == null) {
            throw new NullPointerException();
        }
        twoAuthData = (TwoAuthData) parcelable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Window window = ViewUtils.getMainActivity(this).getWindow();
        if (window != null) {
            Context context = requireContext();
            // Primary color after a successful login, white otherwise.
            window.setStatusBarColor(ViewUtils.getColor(context,
                    !verified ? android.R.color.white : R.color.colorPrimary));
        }
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        final View view = inflater.inflate(R.layout.dialog_two_auth, group, false);
        TextView instructions = view.findViewById(ViewIds.twoAuthInstructions);
        String text;
        // Type 0 means a code generator app, anything else a code sent to the phone
        if (twoAuthData.type == 0) {
            text = getString(R.string.two_auth_generator);
        } else {
            String format = getString(R.string.two_auth_phone);
            text = String.format(format, twoAuthData.phoneNumber);
        }
        instructions.setText(text);
        EditText codeInput = view.findViewById(ViewIds.twoAuthCode);
        // The icon follows the same type rule: a lock for type 0, a message icon otherwise.
        codeInput.setCompoundDrawablesRelativeWithIntrinsicBounds(twoAuthData.type == 0
                ? R.drawable.ic_lock_black_24dp
                : R.drawable.ic_message_black_24dp, 0, 0, 0);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                if (editable != null) {
                    TextView verify = view.findViewById(ViewIds.twoAuthVerify);
                    // With fewer than six characters the button is greyed out, disabled and loses
                    // its listener, so a short code cannot be sent.
                    if (editable.length() >= 6) {
                        verify.setBackgroundResource(R.drawable.selector_action_button);
                        verify.setEnabled(true);
                        // A fresh listener replaces the old one on every edit while the length
                        // stays at six or more; because it holds the live Editable, a click sends
                        // the text present at that moment.
                        verify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                ProgressDialog dialog = ProgressDialog.Builder.build$default(ProgressDialog.companion, R.string.progress_auth, null, 2);
                                dialog.show(getParentFragmentManager(), null);
                                progress = dialog;
                                // The outcome arrives later through the LiveEvent observed in
                                // onActivityCreated.
                                viewModel.verifyCode(editable.toString(), twoAuthData.identifier,
                                        twoAuthData.username, twoAuthData.type);
                            }
                        });
                    } else {
                        verify.setBackgroundResource(R.drawable.background_disabled);
                        verify.setEnabled(false);
                        verify.setOnClickListener(null);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        ((Toolbar) view.findViewById(ViewIds.twoAuthToolbar))
                .setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LiveEvent result = viewModel.getResult();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Tying the observer to the view lifecycle stops delivery once the view is destroyed; the
        // value arrives as a Number and is narrowed to an int.
        result.observe(owner, new ObserverAdapter(value -> {
            onResult(((Number) value).intValue());
            return Unit.INSTANCE;
        }));
    }

    // 0: verified, 1: wrong code, 2: no connection, 3: server not responding
    private void onResult(int result) {
        // Every result closes the progress dialog first; a code other than 0 to 3 does nothing
        // more.
        progress.dismiss();
        if (result == 0) {
            // Set before dismiss so that onDismiss picks the primary status bar color.
            verified = true;
            dismiss();
            ViewUtils.getMainActivity(this).onLoginComplete();
        } else if (result == 1) {
            Toast.makeText(requireContext(), "Invalid code, please try again.", Toast.LENGTH_LONG).show();
        } else if (result == 2) {
            Toast.makeText(requireContext(), "Connect to the internet.", Toast.LENGTH_LONG).show();
        } else if (result == 3) {
            Toast.makeText(requireContext(), "Instagram servers are not responding. Please try again.", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
