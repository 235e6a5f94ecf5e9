package app.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;

import app.request.util.ViewUtils;
import insta.analyze.get.stats.and.likes.R;

/**
 * The shop tab's entry with the web shop on: it goes on to the shop screen, in its place. (The bottom
 * bar holds five items at most, so the alternative menu has no hidden shop item to select.)
 */
public final class ShopRedirectFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.findNavController(this).navigate(R.id.navigation_shop, null,
                new NavOptions.Builder().setPopUpTo(R.id.navigation_shop_alt, true).build());
    }
}
