/*
 * Drives the stats screen through MainActivity under Robolectric, with the App.StandIn rule's
 * server answering the lookups. Each test stores a coin balance with BillingManager before
 * App.startLoggedIn builds the activity, opens the screen from the toolbar, and runs lookups
 * through the same prompt dialog a user sees. Assertions then read the screen's text views, the
 * latest toast and the stored balance. The toast log is reset at the start of each lookup, so a
 * toast check sees only that lookup's toasts. Each finished lookup charges 5 coins, and a failed
 * one charges none.
 */
package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.network.BillingManager;
import app.network.ServerOverride;
import insta.analyze.get.stats.and.likes.activities.MainActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The stats screen, opened from the toolbar: an account's followers, their changes and its top posts. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    /**
     * A fresh rule for each test; its server field is how a test changes an account's follower
     * count between lookups.
     */
    @Rule
    public final App.StandIn standIn = new App.StandIn();

    private MainActivity activity;

    /** Starts the program with this balance and logs in as alice. */
    private void logIn(int coins) {
        // The balance is stored before the activity starts, so the opened screen shows it from the
        // outset, as the first test's "15" asserts.
        new BillingManager(RuntimeEnvironment.getApplication()).saveLookupValue(coins);
        activity = App.startLoggedIn();
    }

    /** Logs in and opens the stats screen with the toolbar's action. */
    private void openStats(int coins) {
        logIn(coins);
        App.click("Stats");
        // The screen appears after the click has been handled, so the test polls for the lookup
        // button rather than reading it at once.
        App.waitUntil(() -> activity.findViewById(R.id.statsLookup) != null);
    }

    /** Looks the account up as a user would: Look up, the name, Look up in the prompt. */
    private void lookUp(String username) {
        // Clearing the toast log makes getTextOfLatestToast answer for this lookup only;
        // failedLookupsSayWhyAndTakeNoCoins runs three lookups in a row and checks each toast.
        ShadowToast.reset();
        App.click("Look up");
        // The prompt is the newest dialog; find returns the first EditText in its view tree, which
        // takes the name.
        Dialog prompt = ShadowDialog.getLatestDialog();
        find(prompt.getWindow().getDecorView()).setText(username);
        // This second click lands on the prompt's own button, which has the same label.
        App.click("Look up");
        // A hidden progress bar marks the end of the lookup, whether it succeeded or failed.
        App.waitUntil(() -> !activity.findViewById(R.id.statsProgressBar).isShown());
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null. A view that is
     * not a ViewGroup fails the loop test at once and adds no children.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> texts(int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = text(ids[i]);
        }
        // A List compares equal element by element, so a whole row of fields is checked in one
        // assertEquals.
        return Arrays.asList(texts);
    }

    private boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    private boolean hasImage(int id) {
        return ((ImageView) activity.findViewById(id)).getDrawable() != null;
    }

    /** The toolbar's coin counter (CrazyToolbar gives it the id 15000). */
    private String counter() {
        // trim removes surrounding whitespace, so the check is against the bare number.
        return ((TextView) activity.findViewById(R.id.mainToolbar).findViewById(15000)).getText().toString().trim();
    }

    @Test
    public void looksUpAnAccountAndChargesItsPrice() {
        openStats(15);
        assertEquals("15", text(R.id.statsCoinText));
        lookUp("alice");
        assertEquals("alice", text(R.id.usernameTextView));
        assertEquals(Arrays.asList("120", "80", "120", "80"),
                texts(R.id.followersTextView, R.id.followingTextView, R.id.followersCountTextView, R.id.followingCountTextView));
        // This is alice's first lookup, so nothing is compared and both cards show the
        // placeholder.
        assertEquals(Arrays.asList("- -", "- -"), texts(R.id.lostTextView, R.id.gainedTextView));
        // The price is taken once, on the screen and on the toolbar's counter.
        assertEquals("10", text(R.id.statsCoinText));
        assertEquals("10", counter());
        // The stored balance drops as well: 15 minus a price of 5 gives 10.
        assertEquals(10, new BillingManager(activity).getLookupValue());
        // The top four posts by likes, and by comments: alice's most commented are not her most liked.
        assertEquals(Arrays.asList("Likes: 44", "Likes: 31", "Likes: 25", "Likes: 21"),
                texts(R.id.likes1, R.id.likes2, R.id.likes3, R.id.likes4));
        assertEquals(Arrays.asList("Comments: 9", "Comments: 6", "Comments: 4", "Comments: 3"),
                texts(R.id.comments1, R.id.comments2, R.id.comments3, R.id.comments4));
        assertEquals("Recent Top Liked posts", text(R.id.topLikedHeader));
        assertTrue(shown(R.id.topPostsLayout));
        // The images load after the texts, so the test polls instead of asserting.
        App.waitUntil(() -> hasImage(R.id.profileImageView) && hasImage(R.id.image4) && hasImage(R.id.image4c));
        assertTrue(activity.findViewById(R.id.statsLookup).isEnabled());
    }

    @Test
    public void showsFollowersLostOrGainedSinceTheLastLookupOfTheAccount() {
        // 100 coins cover the four lookups below at 5 each.
        openStats(100);
        lookUp("alice");
        // The change is measured against that same account's last lookup. Alice goes from 120 to
        // 100, giving lost 20. Later she goes from 100 to 130, giving gained 30, even though erin
        // was looked up in between.
        standIn.server.setFollowers("alice", 100);
        lookUp("alice");
        assertEquals("20", text(R.id.lostTextView));
        assertTrue(shown(R.id.lostCard));
        assertFalse(shown(R.id.gainedCard));
        // Another account's first lookup has no change, and both cards say so.
        lookUp("erin");
        assertEquals("75", text(R.id.followersTextView));
        assertEquals(Arrays.asList("- -", "- -"), texts(R.id.lostTextView, R.id.gainedTextView));
        assertTrue(shown(R.id.lostCard));
        assertTrue(shown(R.id.gainedCard));
        standIn.server.setFollowers("alice", 130);
        lookUp("alice");
        assertEquals("30", text(R.id.gainedTextView));
        assertTrue(shown(R.id.gainedCard));
        assertFalse(shown(R.id.lostCard));
        // Four successful lookups at 5 each leave 100 - 20 = 80.
        assertEquals(100 - 4 * 5, new BillingManager(activity).getLookupValue());
    }

    @Test
    public void privateAccountShowsNoPosts() {
        // A private account is still charged: the balance goes from 15 to 10.
        openStats(15);
        lookUp("dave");
        assertEquals("20", text(R.id.followersTextView));
        assertEquals("This user is private", text(R.id.topLikedHeader));
        assertFalse(shown(R.id.topPostsLayout));
        assertEquals("10", text(R.id.statsCoinText));
    }

    @Test
    public void failedLookupsSayWhyAndTakeNoCoins() throws Exception {
        openStats(15);
        lookUp("nobody");
        assertEquals("User not found!", ShadowToast.getTextOfLatestToast());
        // Port 0 lets the system pick a free port. Every request gets status 500 and no body,
        // because a length of -1 means none.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        String failingUrl = "http://127.0.0.1:" + failing.getAddress().getPort();
        // The next lookup goes to this server, as its "Request failed!" toast shows.
        System.setProperty(ServerOverride.PROPERTY, failingUrl);
        lookUp("alice");
        assertEquals("Request failed!", ShadowToast.getTextOfLatestToast());
        // Once this server stops, its port refuses connections, and the toast names the host and
        // port that were tried.
        failing.stop(0);
        lookUp("alice");
        assertTrue(ShadowToast.getTextOfLatestToast().contains(failingUrl.substring("http://".length())));
        // None of the three failures charged anything, on screen or in storage.
        assertEquals("15", text(R.id.statsCoinText));
        assertEquals(15, new BillingManager(activity).getLookupValue());
        assertTrue(activity.findViewById(R.id.statsLookup).isEnabled());
        assertEquals("", text(R.id.usernameTextView));
    }

    @Test
    public void backLeavesForTheTabItWasOpenedFrom() {
        logIn(15);
        // The orders tab is opened first, so Back has a tab other than the start to return to.
        activity.findViewById(R.id.navigation_orders).performClick();
        App.idle();
        App.click("Stats");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        assertEquals(R.id.navigation_stats, host.getNavController().getCurrentDestination().getId());
        App.click("Back");
        assertEquals(R.id.navigation_orders, host.getNavController().getCurrentDestination().getId());
        // The orders screen's list is present again, so Back rebuilt that tab's view.
        assertNotNull(activity.findViewById(R.id.topRecycler));
    }
}
