package app.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ViewIds;
import app.api.ApiResult;
import app.request.util.ViewUtils;
import app.ui.common.ProgressDialog;
import insta.analyze.get.stats.and.likes.R;
import kotlin.jvm.internal.Ref;

/**
 * The login screen: username and password, and the login button, which LoginButtonUpdater
 * enables while both are valid. The answer leads to the tabs, the emailed code (ConfirmDialog),
 * the two-factor code (TwoAuthDialog) or a message.
 */
public final class LoginFragment extends Fragment {
    public LoginViewModel viewModel;
    public ProgressDialog progressDialog;

    /** Logs in with what the fields hold, showing progress until the answer comes. */
    public static void attemptLogin(LoginFragment fragment) {
        View root = fragment.requireView();
        fragment.progressDialog = ProgressDialog.companion.build(R.string.progress_auth, "");
        fragment.progressDialog.show(fragment.getParentFragmentManager(), null);
        fragment.viewModel.login(username(root), ((EditText) root.findViewById(ViewIds.loginPassword)).getText().toString());
    }

    private static String username(View root) {
        return ((EditText) root.findViewById(ViewIds.loginUsername)).getText().toString().trim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login, container, false);
        Ref.BooleanRef usernameValid = new Ref.BooleanRef();
        Ref.BooleanRef passwordValid = new Ref.BooleanRef();
        LoginButtonUpdater updater = new LoginButtonUpdater(this, usernameValid, passwordValid, root);
        ((EditText) root.findViewById(ViewIds.loginUsername)).addTextChangedListener(new Watcher(() -> {
            usernameValid.element = !username(root).isEmpty();
            updater.invoke();
        }));
        ((EditText) root.findViewById(ViewIds.loginPassword)).addTextChangedListener(new Watcher(() -> {
            passwordValid.element = ((EditText) root.findViewById(ViewIds.loginPassword)).length() >= 6;
            updater.invoke();
        }));
        updater.invoke();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.getResults().observe(getViewLifecycleOwner(), this::onResult);
        viewModel.getErrorEvents().observe(getViewLifecycleOwner(), error -> {
            dismissProgress();
            toast(error == 0 ? "Connect to the internet." : "Instagram servers are not responding. Please try again.");
        });
    }

    private void onResult(ApiResult result) {
        dismissProgress();
        View root = requireView();
        if (result == ApiResult.NeutralRes.INSTANCE) {
            ViewUtils.getMainActivity(this).onLoginComplete();
        } else if (result instanceof ApiResult.ChallengeRequired) {
            Bundle args = new Bundle();
            args.putParcelable("com.renium.get.likes.with.hashtags.and.bio.component.ConfirmComponent.Email",
                    new ConfirmData(username(root), ((EditText) root.findViewById(ViewIds.loginPassword)).getText().toString(),
                            ((ApiResult.ChallengeRequired) result).getEmail()));
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setArguments(args);
            dialog.show(getParentFragmentManager(), null);
        } else if (result instanceof ApiResult.TwoFactorAuthPhone) {
            ApiResult.TwoFactorAuthPhone twoFactor = (ApiResult.TwoFactorAuthPhone) result;
            Bundle args = new Bundle();
            args.putParcelable("com.renium.get.likes.with.hashtags.and.bio.component.TwoAuthComponent.Data",
                    new TwoAuthData(twoFactor.getMethod(), twoFactor.getPhone(), twoFactor.getIdentifier(), username(root)));
            TwoAuthDialog dialog = new TwoAuthDialog();
            dialog.setArguments(args);
            dialog.show(getParentFragmentManager(), null);
        } else if (result instanceof ApiResult.Failed) {
            toast(((ApiResult.Failed) result).getMessage());
        } else {
            toast("Connect to the internet.");
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    private void toast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /** Runs an action after each change of a field's text. */
    private static final class Watcher implements TextWatcher {
        private final Runnable action;

        Watcher(Runnable action) {
            this.action = action;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            action.run();
        }
    }
}
