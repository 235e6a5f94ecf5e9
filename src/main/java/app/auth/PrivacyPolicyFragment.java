package app.auth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import insta.analyze.get.stats.and.likes.R;

/**
 * The privacy policy and terms of use, in a dialog closed by its button.
 */
public final class PrivacyPolicyFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setPositiveButton(R.string.action_ok, null)
                .create();
    }
}
