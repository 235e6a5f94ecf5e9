package app.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The shop tab's entry with the web shop on: it switches the bottom bar to the shop screen.
 */
public final class ShopRedirectFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        new OpenShopAction(this).invoke();
    }
}
