/*
 * Handles a tap on the logout control of an InfoFragment by asking for confirmation in a dialog
 * whose message includes the username. On confirmation, it shows a logging-out progress dialog and
 * stores it in the fragment's orderPrefs field. It then asks the fragment's view model to log out
 * and tells the main activity that logout happened.
 */
package app.auth;

import android.view.View;

import app.main.MainViewModel;
import app.ui.common.CustomDialog;
import app.ui.common.ProgressDialog;

import insta.analyze.get.stats.and.likes.R;

import java.util.Arrays;

import kotlin.Unit;

import app.request.util.ViewUtils;

public final class LogoutClickListener implements View.OnClickListener {
    public final InfoFragment host;

    @Override
    public final void onClick(View view) {
        CustomDialog.Builder builder = CustomDialog.companion;
        String message = host.getString(R.string.info_logout_message);
        Object[] args = {MainViewModel.shared.getUsername()};
        CustomDialog.Builder.build$default(builder, R.string.info_logout_title, null, 0,
                String.format(message, Arrays.copyOf(args, args.length)), () -> {
                    InfoFragment fragment = host;
                    ProgressDialog progressDialog = ProgressDialog.Builder.build$default(ProgressDialog.companion,
                            R.string.progress_logging_out, null, 2);
                    progressDialog.show(host.getParentFragmentManager(), null);
                    fragment.orderPrefs = progressDialog;
                    host.viewModel.logout();
                    ViewUtils.getMainActivity(host).onLogout();
                    return Unit.INSTANCE;
                }, null, 0, 0, 0, false,
                false, 0, false, 8166).show(host.getParentFragmentManager(), null);
    }

    public LogoutClickListener(InfoFragment host, View view) {
        this.host = host;
    }
}
