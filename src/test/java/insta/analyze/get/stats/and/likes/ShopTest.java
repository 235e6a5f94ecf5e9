/*
 * Tests the shop tab after a logged-in start. It covers the balance text and the first-visit info
 * dialog, the coin packs listed once billing connects, and the reconnect panel when billing cannot
 * connect. It also checks that a purchase adds coins only when paid and signed, and covers the web
 * shop dialog. Billing is steered through static members of BillingClient, so a test that changes
 * them resets them in a finally block. The web-shop tests share the dialog and WebView fields set
 * by openWebShop(), and each page load is marked by hand through load() and loaded() before it is
 * checked.
 */
package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.auth.AltShopDialog;
import app.network.BillingManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import insta.analyze.get.stats.and.likes.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop tab: coin packs through Play billing (its stand-in), and the web shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Alice's user id, which the web shop pages carry as user_id.
     */
    private static final String ALICE = "1000000017";

    @Rule
    public final App.StandIn standIn = new App.StandIn();

    private MainActivity activity;

    /** Starts the program and logs in as alice, on the first tab. */
    private void startLoggedIn() {
        activity = App.startLoggedIn();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Every tap is followed by App.idle, so callers check views right after the call.
        App.idle();
    }

    /** The coin counter of the toolbar. */
    private void tapCounter() {
        tap(15000);
    }

    private int balance() {
        // A new BillingManager reads the stored balance on each call.
        return new BillingManager(activity).getLookupValue();
    }

    @Test
    public void shopTabShowsTheBalanceAndTheInfoDialogOnFirstVisitOnly() {
        startLoggedIn();
        tap(R.id.navigation_shop);
        assertTrue(App.shows("You have 15 coins"));
        assertTrue(App.shows("Spend coins on likes"));
        App.click("Got it");
        assertFalse(App.shows("Spend coins on likes"));

        // Back from another tab through the toolbar counter: the shop again, without the dialog.
        tap(R.id.navigation_coin_maker);
        tapCounter();
        assertTrue(App.shows("You have 15 coins"));
        // The second visit skips the dialog. It comes back only when shopCoinInfo is tapped.
        assertFalse(App.shows("Spend coins on likes"));

        tap(R.id.shopCoinInfo);
        assertTrue(App.shows("Spend coins on likes"));
    }

    @Test
    public void billingConnectsAndListsTheFivePacksByPrice() {
        startLoggedIn();
        tap(R.id.navigation_shop);
        assertTrue(activity.findViewById(R.id.shopItemWrapper).isShown());
        // The joined texts must hold the five packs in ascending price order, each a coin label
        // followed by its price.
        assertTrue(String.join("|", App.texts()).contains("100 Coins |$0.99|400 Coins |$2.99|1000 Coins |$5.99|"
                + "2500 Coins |$11.99|10000 Coins |$39.99"));
    }

    @Test
    public void billingThatCannotConnectShowsTheReconnectPanelWhoseTryAgainReconnects() {
        // The flag stays set through startLoggedIn so the first connect fails. The finally block
        // clears it even when an assertion fails, because the static would otherwise carry into
        // later tests.
        BillingClient.unavailable = true;
        try {
            startLoggedIn();
            tap(R.id.navigation_shop);
            assertTrue(activity.findViewById(R.id.shopItemReconnectWrapper).isShown());
            assertFalse(activity.findViewById(R.id.shopItemWrapper).isShown());
            BillingClient.unavailable = false;
            // The flag is cleared first so that the Try again tap can connect.
            tap(R.id.shopItemConnectionTryAgain);
            assertTrue(activity.findViewById(R.id.shopItemWrapper).isShown());
        } finally {
            BillingClient.unavailable = false;
        }
    }

    @Test
    public void aPurchaseAddsNothingUnlessPaidAndSigned() throws Exception {
        startLoggedIn();
        tap(R.id.navigation_shop);
        App.click("Got it");

        // The stand-in's purchase flow ends unpaid.
        tap(R.id.shopItem400);
        // 15 is the starting balance after startLoggedIn, and an unpaid purchase leaves it
        // unchanged.
        assertEquals(15, balance());

        // A purchase whose signature the key in BillingManager does not accept.
        BillingClient.deliverPurchase(new Purchase("{\"productId\":\"buy_coins_400\",\"purchaseToken\":\"token-1\","
                + "\"purchaseTime\":1700000000000,\"packageName\":\"insta.analyze.get.stats.and.likes\","
                + "\"purchaseState\":0,\"acknowledged\":false}", Base64.encodeToString(new byte[256], Base64.NO_WRAP)));
        App.idle();
        // The rejected purchase is reported with an "Error" toast and credits nothing.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(15, balance());
        assertTrue(App.shows("You have 15 coins"));
    }

    // The web shop. WebView loads no page under Robolectric: a test loads the page the user would
    // reach and tells the chrome client that it finished loading, as the WebView would.

    private AltShopDialog dialog;
    private WebView webView;

    /** Starts with the web shop on, opens the shop from another tab through the counter, and the web shop there. */
    private void openWebShop() {
        standIn.server.setConfig("is_local", true);
        startLoggedIn();
        // With is_local set, the test waits for the navigation_shop_alt item before going on.
        App.waitUntil(() -> activity.findViewById(R.id.navigation_shop_alt) != null);
        tapCounter();
        assertFalse(App.shows("Spend coins on likes"));
        tap(R.id.altShopOpen);
        // The dialog is looked up among the nav host's child fragments. If several match, the last
        // one found is kept.
        for (Fragment fragment : activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getFragments()) {
            if (fragment instanceof AltShopDialog) {
                dialog = (AltShopDialog) fragment;
            }
        }
        webView = dialog.requireView().findViewById(R.id.altShopView);
        // The shop page the dialog asked for is marked as loaded first.
        loaded(shadowOf(webView).getLastLoadedUrl());
    }

    private void load(String path) {
        webView.loadUrl(standIn.server.url + path);
        loaded(standIn.server.url + path);
    }

    private void loaded(String url) {
        // Adding each url to the shadow's history gives the back steps in the failure test a page
        // to return to. Progress 100 is the finished-loading signal that the chrome client
        // receives.
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        App.idle();
    }

    @Test
    public void webShopOpensOnTheShopPageAndItsSuccessPageCreditsThePayment() {
        openWebShop();
        // The first page is the buttons page for alice's id.
        assertEquals(standIn.server.url + "/buttons.example/pp/buttons.php?user_id=" + ALICE, webView.getUrl());

        // A 400-coin payment for alice is set up on the server before the success page loads, and
        // the balance must then rise from 15 to 415.
        standIn.server.payWebShop(ALICE, 400);
        load("/pay.example/pp/success?user_id=" + ALICE);
        App.waitUntil(() -> balance() == 415);
        dialog.dismiss();
        App.idle();
        // Once the dialog is closed, the shop text shows the new balance.
        assertTrue(App.shows("You have 415 coins"));
    }

    @Test
    public void aCoinSyncWithABadSignatureCreditsNothing() {
        openWebShop();
        standIn.server.forgeSyncSignature("00");
        standIn.server.payWebShop(ALICE, 400);
        load("/pay.example/pp/success?user_id=" + ALICE);
        // The wait ends when the dialog's view model exists and the "Verifying.." text is gone,
        // after which the balance must still be 15.
        App.waitUntil(() -> dialog.viewModel != null && !App.shows("Verifying.."));
        assertEquals(15, balance());
    }

    @Test
    public void failurePageShowsTheReloadLabelAndBackLeavesTheShop() {
        openWebShop();
        String shopPage = webView.getUrl();
        load("/pay.example/pp/fail?user_id=" + ALICE);
        App.click("Go back");
        // "Go back" on the failure page returns the WebView to the shop page.
        assertEquals(shopPage, webView.getUrl());

        // The toolbar's back with no page to go back to closes the web shop.
        ViewGroup toolbar = dialog.requireView().findViewById(R.id.altShopViewToolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's back control is found as an ImageButton child, and every such child is
            // clicked.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        App.idle();
        assertFalse(dialog.isAdded());
    }
}
