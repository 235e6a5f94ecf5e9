/*
 * A Kotlin function object with no arguments that, when invoked, switches the main activity's
 * bottom navigation to the shop tab and returns Unit.
 */
package app.auth;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ViewIds;
import app.request.util.ViewUtils;
import insta.analyze.get.stats.and.likes.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenShopAction extends Lambda implements Function0 {
    public final ShopRedirectFragment fragment;

    public OpenShopAction(ShopRedirectFragment fragment) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BottomNavigationView navView =
                (BottomNavigationView) ViewUtils.getMainActivity(fragment).findCachedViewById(ViewIds.navView);
        // Selecting the item by id runs the navigation view's usual selection handling, as a tap
        // on the tab would.
        navView.setSelectedItemId(R.id.navigation_shop);
        return Unit.INSTANCE;
    }
}
