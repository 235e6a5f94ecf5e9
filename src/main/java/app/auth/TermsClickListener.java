package app.auth;

import android.view.View;

/**
 * Shows the terms of use, which the privacy-policy dialog holds.
 */
public final class TermsClickListener implements View.OnClickListener {
    public final InfoFragment owner;

    public TermsClickListener(InfoFragment infoFragment, View view) {
        owner = infoFragment;
    }

    @Override
    public final void onClick(View it) {
        new PrivacyPolicyFragment().show(owner.getParentFragmentManager(), null);
    }
}
