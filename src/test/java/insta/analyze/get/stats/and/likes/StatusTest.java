/*
 * Checks the status tab's order grid against the App.StandIn server. Orders are seeded on that
 * server before the tab opens. erinLikes raises an order's progress by posting straight to the
 * server over HTTP, as another phone would. pullToRefresh fires the same listener a real pull
 * fires. Failure cases point ServerOverride.PROPERTY at a failing address, then point it back at
 * the server before tapping RETRY.
 */
package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.StatusFragment;
import app.auth.StatusGridItem;
import app.network.ServerOverride;
import insta.analyze.get.stats.and.likes.activities.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The status tab: the progress of alice's orders, raised by the likes of other accounts. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    /**
     * Post ids the seeded orders refer to; erinLikes likes a post by this id.
     */
    private static final String ALICE_RED = "2900000000018";
    private static final String ALICE_SECOND = "2900000000027";

    @Rule
    public final App.StandIn standIn = new App.StandIn();

    private MainActivity activity;

    /** Starts the program and logs in as alice. */
    private void logIn() {
        activity = App.startLoggedIn();
    }

    /** Logs in and opens the status tab. */
    private void openStatus() {
        logIn();
        activity.findViewById(R.id.navigation_status).performClick();
        App.idle();
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.statusRecycler);
    }

    private int cells() {
        // Returns -1 while the grid is not inflated, so waitUntil keeps polling instead of failing
        // on a null view.
        return grid() == null ? -1 : grid().getAdapter().getItemCount();
    }

    private View cell(int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers first wait for the cell count.
        return grid().findViewHolderForAdapterPosition(position).itemView;
    }

    private String progress(int position) {
        return ((TextView) cell(position).findViewById(R.id.statusGridLikes)).getText().toString();
    }

    /** What SwipeRefreshLayout does when the user lets go of a pull: spins and tells its listener. */
    private void pullToRefresh() throws ReflectiveOperationException {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.statusRefresh);
        // mListener is private and SwipeRefreshLayout has no public call that fires it.
        // setRefreshing(true) on its own does not notify the listener, so both steps are needed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The tab turns the spinner off when its reload ends; waiting for that keeps the next
        // check from reading the old grid.
        App.waitUntil(() -> !refresh.isRefreshing());
    }

    /** Erin, in the app on her own phone, likes the post, and the back-end counts it for the order. */
    private void erinLikes(String postId, String orderId) throws Exception {
        // Erin's own session, read from the "session" field of the login answer, authorises her
        // like.
        String session = new JSONObject(post("/i.instagram.com/api/v1/accounts/login/?username=erin&password=erin-pass", ""))
                .getString("session");
        post("/i.instagram.com/api/v1/media/" + postId + "/like/", session);
        // A separate call tells the back-end about the like for this order; only after it does the
        // order's progress rise.
        post("/api.service.example/like?user_id=1000000053&id=" + orderId, "");
    }

    private String post(String path, String session) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(standIn.server.url + path).openConnection();
        connection.setRequestMethod("POST");
        // The header is always sent; calls that need no session send "Bearer " with an empty
        // value.
        connection.setRequestProperty("Authorization", "Bearer " + session);
        connection.setDoOutput(true);
        // Opening and closing the output stream sends an empty POST body.
        connection.getOutputStream().close();
        // Any status other than 200 fails the test at this call.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theTabShowsTheOrdersWithTheirProgressNewestFirst() {
        standIn.server.addOrder("alice", ALICE_RED, 5);
        standIn.server.addOrder("alice", ALICE_SECOND, 10);
        openStatus();
        App.waitUntil(() -> cells() == 2);
        assertTrue(App.texts().contains("#alice\n(Pull down to refresh)"));
        assertEquals("0/10", progress(0));
        // Newest first: the order added second, which needs 10 likes, is at position 0, and the
        // older 5-like order is at 1.
        assertEquals("0/5", progress(1));
        assertFalse(activity.findViewById(R.id.statusProgressbar).isShown());
        assertFalse(activity.findViewById(R.id.statusEmptyView).isShown());
        assertTrue(activity.findViewById(R.id.navView).isShown());
        App.waitUntil(() -> ((ImageView) cell(1).findViewById(R.id.statusGridImage)).getDrawable() != null);
    }

    @Test
    public void withoutOrdersTheEmptyViewShows() {
        openStatus();
        App.waitUntil(() -> App.shows("No orders yet."));
        assertEquals(0, cells());
        assertFalse(activity.findViewById(R.id.statusProgressbar).isShown());
    }

    @Test
    public void aPullShowsTheProgressAnotherAccountsLikeBrought() throws Exception {
        // addOrder returns the order's id, which the back-end call in erinLikes needs.
        String order = standIn.server.addOrder("alice", ALICE_RED, 5);
        openStatus();
        App.waitUntil(() -> cells() == 1);
        assertEquals("0/5", progress(0));
        erinLikes(ALICE_RED, order);
        pullToRefresh();
        // One like takes this order from 0/5 to 1/5; the reload finishes asynchronously, hence the
        // poll.
        App.waitUntil(() -> "1/5".equals(progress(0)));
    }

    @Test
    public void aTapTellsTheWaitOfADoneOrderOrThatItIsInProgress() throws Exception {
        standIn.server.addOrder("alice", ALICE_SECOND, 10);
        // An order needing one like becomes done (1/1) once erin's like is counted, before the tab
        // is even opened.
        String done = standIn.server.addOrder("alice", ALICE_RED, 1);
        erinLikes(ALICE_RED, done);
        openStatus();
        App.waitUntil(() -> cells() == 2);
        assertEquals("1/1", progress(0));
        cell(0).performClick();
        App.idle();
        assertTrue(App.shows("Order done in less than one minute."));
        App.click("Got it");
        cell(1).performClick();
        App.idle();
        assertTrue(App.shows("Order in progress."));
        App.click("Got it");
        // The wording of the wait: one minute, and several.
        StatusFragment status = (StatusFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The last argument changes between the two items: "1" gives the singular wording and "12"
        // the plural.
        status.openStatus(new StatusGridItem(7, ALICE_RED, "1", "1", "", "1", true));
        App.idle();
        assertTrue(App.shows("Order done in 1 minute."));
        App.click("Got it");
        status.openStatus(new StatusGridItem(7, ALICE_RED, "1", "1", "", "12", true));
        App.idle();
        assertTrue(App.shows("Order done in 12 minutes."));
    }

    @Test
    public void aFailedLoadOffersARetryThatLoadsAgain() {
        standIn.server.addOrder("alice", ALICE_RED, 5);
        logIn();
        // The back-end answers "not found" for every request.
        System.setProperty(ServerOverride.PROPERTY, standIn.server.url + "/down");
        activity.findViewById(R.id.navigation_status).performClick();
        App.waitUntil(() -> App.shows("The request failed. Please try again."));
        assertEquals(0, cells());
        assertFalse(activity.findViewById(R.id.statusProgressbar).isShown());
        // The address is restored before RETRY, so the retry reaches the working server and loads
        // the one order.
        System.setProperty(ServerOverride.PROPERTY, standIn.server.url);
        App.click("RETRY");
        App.waitUntil(() -> cells() == 1);
        assertFalse(App.shows("The request failed. Please try again."));
    }

    @Test
    public void withoutConnectionTheReconnectFlowLoadsOnceConnected() throws Exception {
        standIn.server.addOrder("alice", ALICE_RED, 5);
        logIn();
        int closed;
        // Binding port 0 and closing the socket right away frees a port that most likely has no
        // listener. Requests to it are refused, which the tab reports as no connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:" + closed);
        activity.findViewById(R.id.navigation_status).performClick();
        App.waitUntil(() -> App.shows("Connect to the internet and try again."));
        System.setProperty(ServerOverride.PROPERTY, standIn.server.url);
        App.click("RETRY");
        App.waitUntil(() -> cells() == 1);
        assertEquals("0/5", progress(0));
    }
}
