package app.auth;

import android.view.View;

public final class InfoDialogClickListener implements View.OnClickListener {
    public final InfoFragment owner;

    @Override
    public final void onClick(final View it) {
        new PrivacyPolicyFragment().show(owner.getParentFragmentManager(), null);
    }

    /**
     * The view argument is not stored. Only owner is used, to show PrivacyPolicyFragment.
     */
    public InfoDialogClickListener(InfoFragment infoFragment, View view) {
        super();
        owner = infoFragment;
    }
}
