/*
 * Exercises the orders tab and the order screen through the running activity. Helpers log a user
 * in with a saved coin balance, open the tab, read the post grid cell by cell and open a post.
 * Tests cover paging, empty and failed loads, the no-connection flow, promo dialogs, the order
 * screen's media, and placing orders against the balance. The activity and the NetworkInfo saved
 * by network() are shared between helpers, and networkBack() restores the network after each test
 * so a removed network does not reach the next test. Order outcomes are checked in the UI and also
 * by asking the back-end for an account's feed through the app's own API service.
 */
package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.auth.OrdersFragment;
import app.network.BillingManager;
import app.network.DeviceIdentity;
import app.network.ParamHelper;
import app.ui.common.OrderDetailItem;
import insta.analyze.get.stats.and.likes.activities.MainActivity;
import insta.analyze.get.stats.and.likes.response.DataItem;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** The orders tab (the user's posts) and the order screen, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Rule
    public final App.StandIn standIn = new App.StandIn();

    private MainActivity activity;
    /** The network the app saw before a test took it away. */
    private NetworkInfo network;

    /** Gives the device's network back if the test took it away. */
    @After
    public void networkBack() {
        // Only a test that called network() has saved an info. Other tests leave the connectivity
        // manager untouched.
        if (network != null) {
            shadowOf(ParamHelper.INSTANCE.getManager()).setActiveNetworkInfo(network);
        }
    }

    /** Starts the program with this balance and logs in as the user. */
    private void logIn(String user, int coins) {
        // The balance is stored before the activity starts, so it is already in place when the app
        // first reads it.
        new BillingManager(RuntimeEnvironment.getApplication()).saveLookupValue(coins);
        activity = App.start();
        // Each test user's password is the name plus "-pass", for example "alice-pass".
        App.logIn(activity, user, user + "-pass");
        // Login counts as finished once the bottom navigation shows.
        App.waitUntil(() -> activity.findViewById(R.id.navView).isShown());
    }

    /** Logs in and opens the orders tab. */
    private void openOrders(String user, int coins) {
        logIn(user, coins);
        activity.findViewById(R.id.navigation_orders).performClick();
        App.idle();
    }

    /** The grid of alice's posts once both pages are in. */
    private void openAliceGrid(int coins) {
        openOrders("alice", coins);
        // Waiting for exactly eight cells, not just any cells, makes sure the second page has
        // arrived too.
        App.waitUntil(() -> cells() == 8);
    }

    /** Taps the grid cell and waits for the order screen. */
    private void openPost(int position) {
        cell(position).performClick();
        // The order screen counts as open once its "Get likes" text shows.
        App.waitUntil(() -> App.shows("Get likes"));
    }

    /** Takes the device's network away (the connectivity check then fails), or gives it back. */
    private void network(boolean on) {
        ConnectivityManager manager = ParamHelper.INSTANCE.getManager();
        // Only the first call saves the network, so a later network(true) restores the original
        // network and not the null set by an earlier network(false).
        if (network == null) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(on ? network : null);
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.topRecycler);
    }

    private int cells() {
        // Returns -1 while the tab has no grid view yet, so polling conditions do not throw. It
        // returns 0 only for a grid that exists with no items.
        return grid() == null ? -1 : grid().getAdapter().getItemCount();
    }

    private View cell(int position) {
        // findViewHolderForAdapterPosition returns null for a position without a bound view, so
        // this works only for cells that are laid out.
        return grid().findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawable of the cell's type mark, 0 when it has none. */
    private int mark(int position) {
        ImageView icon = cell(position).findViewById(R.id.topGridIcon);
        // A hidden icon counts as no mark. Otherwise the shadow reports the resource the drawable
        // was created from, which tests compare with R.drawable ids.
        return icon.isShown() ? shadowOf(icon.getDrawable()).getCreatedFromResId() : 0;
    }

    /** What SwipeRefreshLayout does when the user lets go of a pull: spins and tells its listener. */
    private void pullToRefresh() throws ReflectiveOperationException {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.topRefresh);
        // The listener field is private in SwipeRefreshLayout, so reflection reaches it without
        // simulating a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turning the spinner on first mirrors the real sequence, so the wait below ends only once
        // the fragment has turned it off again.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        App.waitUntil(() -> !refresh.isRefreshing());
    }

    private String title() {
        // String.valueOf turns a null title into "null" instead of throwing.
        return String.valueOf(((Toolbar) activity.findViewById(R.id.mainToolbar)).getTitle());
    }

    /** The toolbar's coin counter (CrazyToolbar gives it the id 15000). */
    private String counter() {
        return ((TextView) activity.findViewById(R.id.mainToolbar).findViewById(15000)).getText().toString().trim();
    }

    @Test
    public void gridShowsThePostsPageByPageUntilTheLast() {
        openOrders("alice", 15);
        // Six posts a page: eight cells mean the end of the first page in view loaded the second.
        App.waitUntil(() -> cells() == 8);
        assertEquals("Orders", title());
        assertTrue(activity.findViewById(R.id.navView).isShown());
        assertFalse(activity.findViewById(R.id.topProgressbar).isShown());
        List<String> likes = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            likes.add(((TextView) cell(i).findViewById(R.id.topGridLikes)).getText().toString());
        }
        // Likes are read in adapter order, so this list also fixes the order of the posts across
        // both pages.
        assertEquals(Arrays.asList("31", "12", "25", "8", "44", "17", "5", "21"), likes);
        assertEquals(0, mark(0));
        assertEquals(R.drawable.ic_videocam_black_24dp, mark(1));
        assertEquals(R.drawable.ic_photo_library_black_24dp, mark(2));
        // Waiting for the first thumbnail means image loading is finished before the loop checks
        // that nothing else loads.
        App.waitUntil(() -> ((ImageView) cell(0).findViewById(R.id.topGridImage)).getDrawable() != null);
        // The end stays in view; past the last page nothing loads again.
        for (int i = 0; i < 25; i++) {
            App.idle();
            // The 20 ms pause gives background work real time between checks. Twenty-five rounds
            // add up to about half a second of waiting on top of the idle steps.
            sleep();
            assertEquals(8, cells());
        }
        // With no promo settings on the server, no promo dialog appears.
        assertFalse(App.shows("To store"));
    }

    @Test
    public void anAccountWithoutPostsGetsTheEmptyMessage() {
        openOrders("frank", 15);
        App.waitUntil(() -> App.shows("frank has no posts yet."));
        // The count is 0, not -1, because the grid exists but is empty.
        assertEquals(0, cells());
    }

    @Test
    public void pullToRefreshReloadsAndAFailedLoadSaysSo() throws Exception {
        openAliceGrid(15);
        pullToRefresh();
        App.waitUntil(() -> cells() == 8);
        // With the server stopped, the second refresh fails. The toast reports it, and the eight
        // cells already shown are kept.
        standIn.server.stop();
        pullToRefresh();
        assertEquals("Instagram servers are not responding. Please refresh.", ShadowToast.getTextOfLatestToast());
        assertEquals(8, cells());
    }

    @Test
    public void noConnectionAsksAgainOnRetryAndLoadsOnceConnected() {
        logIn("alice", 15);
        // The network is taken away after login, so only loading the orders meets the failed
        // connectivity check.
        network(false);
        activity.findViewById(R.id.navigation_orders).performClick();
        App.waitUntil(() -> App.shows("Connect to the internet and try again."));
        App.click("RETRY");
        // A retry without a network brings the same prompt back.
        App.waitUntil(() -> App.shows("Connect to the internet and try again."));
        network(true);
        App.click("RETRY");
        App.waitUntil(() -> cells() == 8);
    }

    @Test
    public void givingUpShowsTheNoConnectionPanelUntilAPull() throws Exception {
        logIn("alice", 15);
        network(false);
        activity.findViewById(R.id.navigation_orders).performClick();
        App.waitUntil(() -> App.shows("Connect to the internet and try again."));
        // Cancel gives up. The tab then shows the panel instead of a spinner, and only a pull
        // loads again.
        App.click("Cancel");
        assertTrue(App.shows("No connection. Pull down to refresh."));
        assertFalse(activity.findViewById(R.id.topProgressbar).isShown());
        network(true);
        // With the network back, one pull is enough to load the grid and remove the panel.
        pullToRefresh();
        App.waitUntil(() -> cells() == 8);
        assertFalse(App.shows("No connection. Pull down to refresh."));
    }

    @Test
    public void promoDialogAfterEachResultUntilHidden() throws Exception {
        // The three update values feed the promo's title, its text and the package that the store
        // link opens, as the checks below show.
        standIn.server.setUpdate("extra_details", "Our other app");
        standIn.server.setUpdate("extra_info", "Try our other app.");
        standIn.server.setUpdate("extra_logs", "com.example.other");
        openAliceGrid(15);
        App.waitUntil(() -> App.shows("Try our other app."));
        assertTrue(App.shows("Our other app"));
        App.click("To store");
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store button starts a market: URI that carries the package from extra_logs.
        assertEquals("market://details?id=com.example.other", store.getDataString());
        // One dialog came with each page.
        while (App.shows("Hide")) {
            App.click("Hide");
        }
        // After Hide, a refresh brings no new promo dialog, so hiding lasts beyond the load in
        // which it was done.
        pullToRefresh();
        App.waitUntil(() -> cells() == 8);
        assertFalse(App.shows("Try our other app."));
    }

    @Test
    public void tapOpensTheOrderScreenWithItsAmountsAndBackReturns() {
        openAliceGrid(15);
        openPost(0);
        assertTrue(App.shows("This post has 31 likes."));
        // The eleven amount rows, read in screen order.
        int[] rows = {R.id.topTop10, R.id.topTop20, R.id.topTop40, R.id.topTop60, R.id.topTop80, R.id.topTop100,
                R.id.topTop200, R.id.topTop300, R.id.topTop400, R.id.topTop500, R.id.topTop1000};
        List<String> amounts = new ArrayList<>();
        for (int row : rows) {
            View view = activity.findViewById(row);
            amounts.add(((TextView) view.findViewById(R.id.topTopItemAmount)).getText() + " for "
                    + ((TextView) view.findViewById(R.id.topTopItemSpend)).getText());
        }
        // Each amount costs two coins per like, for example 40 likes for 80 coins and 1000 likes
        // for 2000 coins.
        assertEquals(Arrays.asList("10 likes for 20 coins", "20 likes for 40 coins", "40 likes for 80 coins",
                "60 likes for 120 coins", "80 likes for 160 coins", "100 likes for 200 coins", "200 likes for 400 coins",
                "300 likes for 600 coins", "400 likes for 800 coins", "500 likes for 1000 coins",
                "1000 likes for 2000 coins"), amounts);
        assertEquals("Get likes", title());
        // The order screen hides the bottom bar and sets its own title. Back restores both, along
        // with the grid.
        assertFalse(activity.findViewById(R.id.navView).isShown());
        App.waitUntil(() -> ((ImageView) activity.findViewById(R.id.topTopImage)).getDrawable() != null);
        activity.onBackPressed();
        App.idle();
        assertFalse(App.shows("Get likes"));
        assertEquals("Orders", title());
        assertTrue(activity.findViewById(R.id.navView).isShown());
        assertTrue(grid().isShown());
    }

    @Test
    public void orderScreenPlaysAndPausesTheVideo() {
        openAliceGrid(15);
        openPost(1);
        VideoView video = activity.findViewById(R.id.topTopVideo);
        View still = activity.findViewById(R.id.topTopImage);
        // Before playback, both the video and its still image are shown.
        assertTrue(video.isShown() && still.isShown());
        ShadowVideoView player = shadowOf(video);
        assertEquals(standIn.server.url + "/img/clip.mp4", player.getVideoURIString());
        // Calling the prepared listener by hand makes the player ready, as a VideoView would once
        // its media had loaded. Each controller tap then toggles between start and pause.
        player.getOnPreparedListener().onPrepared(null);
        activity.findViewById(R.id.topTopController).performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Starting playback hides the still image.
        assertFalse(still.isShown());
        activity.findViewById(R.id.topTopController).performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
    }

    @Test
    public void orderScreenPagesTheCarouselWithItsDots() {
        openAliceGrid(15);
        openPost(2);
        ViewGroup container = activity.findViewById(R.id.topTopImageContainer);
        // The pager and its dots are the last two children of the image container, in that order.
        ViewPager2 pager = (ViewPager2) container.getChildAt(container.getChildCount() - 2);
        LinearLayout dots = (LinearLayout) container.getChildAt(container.getChildCount() - 1);
        // Post 2 is an album of three pages with one dot each.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, dots.getChildCount());
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        App.waitUntil(() -> pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() != null);
        pager.setCurrentItem(1, false);
        App.idle();
        // After moving to page 1, only dot 1 uses the selected drawable.
        assertEquals(R.drawable.image_unselected, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.image_selected, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anAmountDearerThanTheBalanceShowsTheAttemptDialog() {
        openAliceGrid(20);
        openPost(0);
        // The 20-likes row costs 40 coins, twice the balance of 20, so the refusal dialog shows.
        activity.findViewById(R.id.topTop20).performClick();
        App.waitUntil(() -> App.shows("Not enough coins"));
        App.click("Got it");
        // A price equal to the balance may be spent.
        activity.findViewById(R.id.topTop10).performClick();
        App.waitUntil(() -> App.shows("Order 10 likes?"));
        assertTrue(App.shows("Get 10 likes for 20 coins?"));
        App.click("Cancel");
        // Cancelling the confirmation leaves the balance at 20 and adds nothing to the other
        // account's feed.
        assertEquals(20, balance());
        assertTrue(feed("1000000026").isEmpty());
    }

    @Test
    public void confirmedOrderIsPaidAndServedInAnotherAccountsFeed() {
        openAliceGrid(100);
        openPost(0);
        activity.findViewById(R.id.topTop40).performClick();
        App.waitUntil(() -> App.shows("Order 40 likes?"));
        App.click("Confirm");
        App.waitUntil(() -> App.shows("Your order was placed."));
        assertFalse(App.shows("Placing order.."));
        // Starting from 100 coins, the 80-coin order for 40 likes leaves 20, both in storage and
        // in the toolbar counter.
        assertEquals(20, balance());
        assertEquals("20", counter());
        // The back-end took the order only with the signature it expects.
        List<DataItem> feed = feed("1000000026");
        assertEquals(1, feed.size());
        assertEquals("2900000000018", feed.get(0).igPicIdFirstPart);
        assertEquals("alice", feed.get(0).igUsername);
        assertEquals("40", feed.get(0).igNeededLikes);
        // The orderer's own feed, under alice's id, stays empty.
        assertTrue(feed("1000000017").isEmpty());
    }

    @Test
    public void aPrivateAccountCannotOrder() {
        openOrders("dave", 100);
        // Dave's grid has two posts.
        App.waitUntil(() -> cells() == 2);
        openPost(0);
        confirm();
        App.waitUntil(() -> App.shows("Private account"));
        assertFalse(App.shows("Placing order.."));
        // The refusal leaves the 100-coin balance and the feed unchanged.
        assertEquals(100, balance());
        assertTrue(feed("1000000017").isEmpty());
    }

    @Test
    public void aPostGoneSinceTheGridLoadedCannotBeOrdered() {
        openOrders("erin", 100);
        App.waitUntil(() -> cells() == 5);
        // Erin's first post went away after her grid was loaded: its cell would still be there.
        OrdersFragment orders = (OrdersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Calls the fragment's openOrderDetails directly with a hand-built item for the removed
        // post. Its 2 shows up below as the screen's like count.
        orders.openOrderDetails(new OrderDetailItem(2900000000450L, "2900000000450", 2, standIn.server.url + "/img/red.png",
                Collections.emptyList(), ""));
        App.waitUntil(() -> App.shows("This post has 2 likes."));
        confirm();
        App.waitUntil(() -> App.shows("Not available"));
        assertTrue(App.shows("Sorry, this post is no longer available. Please refresh your posts."));
        assertFalse(App.shows("Placing order.."));
        // A refused order costs nothing.
        assertEquals(100, balance());
    }

    @Test
    public void aFailedCallSaysSo() {
        openAliceGrid(100);
        openPost(0);
        activity.findViewById(R.id.topTop10).performClick();
        App.waitUntil(() -> App.shows("Order 10 likes?"));
        // The server stops only after the confirm dialog is up, so only the order call fails.
        standIn.server.stop();
        App.click("Confirm");
        App.waitUntil(() -> "Can't connect, try again later.".equals(ShadowToast.getTextOfLatestToast()));
        App.idle();
        assertFalse(App.shows("Placing order.."));
        // The failed call hides the progress text and leaves the balance at 100.
        assertEquals(100, balance());
    }

    /** Orders the smallest amount on the open order screen. */
    private void confirm() {
        activity.findViewById(R.id.topTop10).performClick();
        App.waitUntil(() -> App.shows("Order 10 likes?"));
        App.click("Confirm");
    }

    private int balance() {
        // Reads the stored balance through a new BillingManager on the application context, the
        // same store that logIn() writes to.
        return new BillingManager(RuntimeEnvironment.getApplication()).getLookupValue();
    }

    /** The coin-maker feed of the user, as the app asks the back-end for it. */
    private List<DataItem> feed(String userId) {
        try {
            // The call is run synchronously because the test needs the answer before asserting. An
            // IOException becomes an AssertionError so the test fails with its cause.
            return DeviceIdentity.Companion.getInstance().getApiService().fetchFeed(Map.of("user_id", userId)).execute().body().getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
