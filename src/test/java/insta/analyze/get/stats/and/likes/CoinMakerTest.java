/*
 * Drives the coin-maker tab end to end under Robolectric with native graphics. Each test queues
 * like orders on the rule's server, logs alice in through a new MainActivity, then taps, touches
 * or swaps the network while polling what the screen shows. Posts are told apart by the centre
 * pixel of their picture, read both from the PNG files under stubs/server/img and from the shown
 * ImageView, so waitForImage is the sync point after every step that loads a post. The activity
 * field, set by logIn or by a test's own start, is what every helper reads views, services and
 * coins through. The balance reads 15 where no like was earned, and each counted like adds one.
 */
package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.main.MainViewModel;
import app.network.BillingManager;
import app.network.PrefsHolder;
import app.ui.common.ProgressDialog;
import insta.analyze.get.stats.and.likes.activities.MainActivity;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The coin-maker tab: alice likes and skips the posts that dave and erin ordered likes for. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoinMakerTest {
    // Posts of stubs/server/data.json, each with its image; erin's carry the social network's like marks.
    private static final String ALICE_RED = "2900000000018";
    private static final String DAVE_BLUE = "2900000000306";
    private static final String DAVE_RED = "2900000000315";
    private static final String ERIN_GREEN = "2900000000405";
    /**
     * Read from the tests, each marked post of erin's leads to its own end: feedback to an "Action
     * blocked" dialog, challenge to "Verification needed", message to a toast, ignored to a dialog
     * saying no like from alice was found, and gone to a deleted-post toast with the next post
     * shown.
     */
    private static final String ERIN_FEEDBACK_YELLOW = "2900000000414";
    private static final String ERIN_CHALLENGE_PURPLE = "2900000000423";
    private static final String ERIN_MESSAGE_TEAL = "2900000000432";
    private static final String ERIN_IGNORED_BLUE = "2900000000441";
    private static final String ERIN_GONE_RED = "2900000000450";

    /**
     * JUnit builds a new test instance, and so a new rule, for each test. Its server takes the
     * orders a test adds before logging in and answers the like that likeInTheSocialNetworksApp
     * posts.
     */
    @Rule
    public final App.StandIn standIn = new App.StandIn();

    /**
     * Must be set before any helper runs. The recreation test swaps it for the resumed activity,
     * because the helpers would otherwise look into the destroyed one.
     */
    private MainActivity activity;

    @Test
    public void opensOnTheFeedsFirstPostTitledWithTheUsername() throws Exception {
        // The feed is the asking user's: alice's own order is not in it.
        standIn.server.addOrder("alice", ALICE_RED, 5);
        standIn.server.addOrder("dave", DAVE_BLUE, 5);
        standIn.server.addOrder("dave", DAVE_RED, 5);
        logIn();
        // Blue rather than red shows that the shown post is dave's first order.
        waitForImage("blue.png");
        assertTrue(App.texts().contains("#alice"));
        assertTrue(App.texts().contains("Help"));
    }

    @Test
    public void aLikeEarnsOneCoinFlashesPlusOneAndShowsTheNextPostOrANewFeed() throws Exception {
        standIn.server.addOrder("dave", DAVE_BLUE, 5);
        standIn.server.addOrder("dave", DAVE_RED, 5);
        logIn();
        waitForImage("blue.png");
        // Frames run only as the clock moves on: the "+1" fades in over 400 ms, then out.
        ShadowChoreographer.setPaused(true);
        click(R.id.coinMakerLikeWrapper);
        // Polls the counter's text, which carries a trailing space, rather than coins(), so the
        // flash checks below start from the moment the screen shows the new count.
        App.waitUntil(() -> App.texts().contains("16 "));
        // The loop in frames steps 16 ms at a time: for 300 it runs 19 steps, 304 ms, which is
        // still inside the fade-in.
        frames(300);
        assertTrue(App.shows("+1"));
        // 44 more steps make 704 ms, so 1008 ms have passed since the tap and the fade has
        // finished.
        frames(700);
        assertFalse(App.shows("+1"));
        // Frames must run again before the next post's image can be loaded and shown.
        ShadowChoreographer.setPaused(false);
        waitForImage("red.png");
        assertEquals(16, coins());
        // A double tap on the image likes too; past the feed's end a new feed is fetched.
        standIn.server.addOrder("erin", ERIN_GREEN, 5);
        // Each event's time builds on the main looper's clock. The two taps are 50 ms long and 150
        // ms apart, both at x = 100, which the image wrapper takes as a double tap.
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, 100);
        touch(MotionEvent.ACTION_UP, t + 50, 100);
        touch(MotionEvent.ACTION_DOWN, t + 150, 100);
        touch(MotionEvent.ACTION_UP, t + 200, 100);
        // Green, erin's post, shows that the like past the feed's last post fetched a new feed.
        waitForImage("green.png");
        assertEquals(17, coins());
        assertTrue(App.texts().contains("17 "));
    }

    @Test
    public void skipShowsTheNextPostAndPastTheFeedsEndANewFeed() throws Exception {
        standIn.server.addOrder("dave", DAVE_BLUE, 5);
        standIn.server.addOrder("dave", DAVE_RED, 5);
        logIn();
        waitForImage("blue.png");
        click(R.id.coinMakerSkip);
        waitForImage("red.png");
        // A fling on the image skips too; the new feed serves the skipped posts again.
        long t = SystemClock.uptimeMillis();
        // Four events over 30 ms move x from 50 to 350, a 300 px sweep that the wrapper takes as a
        // fling rather than a tap.
        touch(MotionEvent.ACTION_DOWN, t, 50);
        touch(MotionEvent.ACTION_MOVE, t + 10, 150);
        touch(MotionEvent.ACTION_MOVE, t + 20, 250);
        touch(MotionEvent.ACTION_UP, t + 30, 350);
        waitForImage("blue.png");
        // Two skips and no like leave the balance at 15.
        assertEquals(15, coins());
    }

    @Test
    public void anEmptyFeedShowsTheNoDataPanelWhoseRetryFetchesAgain() throws Exception {
        logIn();
        App.waitUntil(() -> App.shows("No posts to like right now."));
        // Added only after the panel shows, so the first fetch found nothing and only the retry's
        // fetch can find this order.
        standIn.server.addOrder("dave", DAVE_BLUE, 5);
        click(R.id.coinMakerNoDataAction);
        waitForImage("blue.png");
        assertFalse(App.shows("No posts to like right now."));
    }

    @Test
    public void withoutConnectionTheReconnectFlowEndsOnTheNoConnectionPanelWhoseRetryFetchesAgain() throws Exception {
        standIn.server.addOrder("dave", DAVE_BLUE, 5);
        // Started by hand, not through logIn, so the network can be removed before the login's
        // first fetch.
        activity = App.start();
        // Keeps the network that was there, so it can be put back before the retry.
        NetworkInfo network = connect(null);
        App.logIn(activity, "alice", "alice-pass");
        App.waitUntil(() -> App.shows("Connect to the internet and try again."));
        // Cancelling the reconnect dialog is the step that brings up the no-connection panel.
        App.click("Cancel");
        App.waitUntil(() -> App.shows("No connection."));
        connect(network);
        click(R.id.coinMakerNoConnectionAction);
        waitForImage("blue.png");
        assertFalse(App.shows("No connection."));
    }

    @Test
    public void aSkipWithoutConnectionEndsOnTheNoConnectionPanelWhoseRetrySkips() throws Exception {
        standIn.server.addOrder("dave", DAVE_BLUE, 5);
        standIn.server.addOrder("dave", DAVE_RED, 5);
        logIn();
        waitForImage("blue.png");
        // Removed only after blue has shown, so only the skip meets the missing network.
        NetworkInfo network = connect(null);
        click(R.id.coinMakerSkip);
        App.waitUntil(() -> App.shows("Connect to the internet and try again."));
        App.click("Cancel");
        App.waitUntil(() -> App.shows("No connection."));
        connect(network);
        click(R.id.coinMakerNoConnectionAction);
        // Red, the post after blue, shows that the retry carried out the skip rather than
        // reloading the feed from its start.
        waitForImage("red.png");
    }

    @Test
    public void aPostDeletedMeanwhileIsToldAndTheNextOneShows() throws Exception {
        standIn.server.addOrder("erin", ERIN_GONE_RED, 5);
        standIn.server.addOrder("erin", ERIN_GREEN, 5);
        standIn.server.addOrder("dave", DAVE_BLUE, 5);
        logIn();
        // Red comes first because erin's deleted post is the first order queued.
        waitForImage("red.png");
        click(R.id.coinMakerLikeWrapper);
        App.waitUntil(() -> "Post deleted, fetching next..".equals(ShadowToast.getTextOfLatestToast()));
        waitForImage("green.png");
        // The like on the deleted post earned nothing, so the balance stays at 15.
        assertEquals(15, coins());
    }

    @Test
    public void likesTheSocialNetworkRefusesReachTheirDialogOrToastAndEarnNothing() throws Exception {
        standIn.server.addOrder("erin", ERIN_CHALLENGE_PURPLE, 5);
        standIn.server.addOrder("erin", ERIN_MESSAGE_TEAL, 5);
        standIn.server.addOrder("erin", ERIN_IGNORED_BLUE, 5);
        logIn();
        waitForImage("purple.png");
        click(R.id.coinMakerLikeWrapper);
        App.waitUntil(() -> App.shows("Verification needed"));
        App.click("OK");
        // OK in the verification dialog opens the social network's site, and the next started
        // intent carries its address.
        assertEquals("http://instagram.com/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The refused like leaves its post in place, so a skip is needed to reach the next one.
        click(R.id.coinMakerSkip);
        waitForImage("teal.png");
        click(R.id.coinMakerLikeWrapper);
        App.waitUntil(() -> "Sorry, you can't like this post right now.".equals(ShadowToast.getTextOfLatestToast()));
        click(R.id.coinMakerSkip);
        waitForImage("blue.png");
        click(R.id.coinMakerLikeWrapper);
        App.waitUntil(() -> App.shows("No like from alice was found on this post."));
        App.click("OK");
        // None of the three refused likes earned a coin.
        assertEquals(15, coins());
    }

    @Test
    public void afterAFeedbackRefusalLikesAreMadeInTheAppAndVerifiedWhenTheTabComesBack() throws Exception {
        likeInTheAppAfterAFeedbackRefusal();
        comeBackFromAnotherApp();
        // 16 is 15 plus the single like made in the other app, counted once the tab comes back and
        // checks it.
        App.waitUntil(() -> coins() == 16);
        assertFalse(App.shows("Verifying.."));
    }

    @Test
    public void aLikePendingInTheAppIsVerifiedWhenTheScreenComesBackRecreated() throws Exception {
        likeInTheAppAfterAFeedbackRefusal();
        // The system recreates the screen (a rotation, say) while the user is in the other app.
        activity.recreate();
        App.idle();
        // recreate builds a new MainActivity. The resumed one is taken from the lifecycle registry
        // so that coins() and the fragment check below read the new screen.
        activity = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        App.waitUntil(() -> coins() == 16);
        App.idle();
        // The like's progress dialog, restored with the screen, is gone.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navHost).getChildFragmentManager()
                .getFragments().stream().noneMatch(fragment -> fragment instanceof ProgressDialog));
    }

    @Test
    public void leavingTheTabDropsTheSharedFeed() throws Exception {
        standIn.server.addOrder("dave", DAVE_BLUE, 5);
        logIn();
        waitForImage("blue.png");
        click(R.id.navigation_orders);
        App.idle();
        // The feed lives on the shared MainViewModel, so the assertion proves that leaving the tab
        // cleared it, not just that its view went away.
        assertFalse(MainViewModel.shared.hasFeed());
    }

    private void logIn() {
        activity = App.start();
        App.logIn(activity, "alice", "alice-pass");
    }

    /** Puts this network in place (null: none); the one there before. */
    private NetworkInfo connect(NetworkInfo network) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Taken before the swap, so the caller can put it back later with a second connect.
        NetworkInfo before = manager.getActiveNetworkInfo();
        // The Robolectric shadow lets the test set the active network, which the app's connection
        // check reads.
        shadowOf(manager).setActiveNetworkInfo(network);
        return before;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the main looper's queued work, so the click's effects have shown before the caller
        // asserts.
        App.idle();
    }

    /** The activity pauses and resumes, as Robolectric's ActivityController moves it. */
    private void comeBackFromAnotherApp() {
        // performPause and performResume are not public, so they are called by reflection. The
        // false argument and the "back" reason are what performResume is given here, as a return
        // from another app.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
    }

    private void touch(int action, long time, float x) {
        // Down time and event time are the same for every event, with y fixed at 100 and no meta
        // state; the gesture is described by the time and x alone.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, 100, 0);
        activity.findViewById(R.id.coinMakerImageWrapper).dispatchTouchEvent(event);
        // Returns the event to the MotionEvent pool once the wrapper has handled it.
        event.recycle();
    }

    private static void frames(long millis) {
        // Steps 16 ms at a time, about one frame, and runs whole steps only. Any millis not a
        // multiple of 16 is rounded up by the last step, for example 300 becomes 304.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private int coins() {
        // Built on the activity each time it is called, so it reads the balance as stored at that
        // moment.
        return new BillingManager(activity).getLookupValue();
    }

    /** Waits until the post's image shows this picture of the stand-in (told by its colour). */
    private void waitForImage(String name) throws IOException {
        // The path is relative to the working directory of the test run.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/img", name));
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The centre pixel stands for the whole picture, so the compared pictures must differ at
        // their centres.
        int colour = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // Compared against shownColour on each poll until the shown image's centre matches.
        App.waitUntil(() -> shownColour() == colour);
    }

    private int shownColour() {
        ImageView image = activity.findViewById(R.id.coinMakerImage);
        // The view is missing while another tab or panel is shown, and the wait then keeps
        // polling.
        Drawable drawable = image == null ? null : image.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            // A TransitionDrawable keeps the old image in layer 0 and the incoming one in layer 1.
            // Reading layer 1 lets the match hold while the crossfade is still running.
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        if (!(drawable instanceof BitmapDrawable)) {
            // 0 until a bitmap shows, so the caller's wait goes on polling.
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** After a feedback refusal, a like of erin's green post opens the social network's app, where the user likes it. */
    private void likeInTheAppAfterAFeedbackRefusal() throws Exception {
        standIn.server.addOrder("erin", ERIN_FEEDBACK_YELLOW, 5);
        standIn.server.addOrder("erin", ERIN_GREEN, 5);
        logIn();
        waitForImage("yellow.png");
        click(R.id.coinMakerLikeWrapper);
        // The like of the feedback post is refused with this dialog, and that refusal switches
        // later likes to the social network's app.
        App.waitUntil(() -> App.shows("Action blocked"));
        App.click("Got it");
        // The refused post stays on screen, so a skip moves on to green.
        click(R.id.coinMakerSkip);
        waitForImage("green.png");
        click(R.id.coinMakerLikeWrapper);
        // After the refusal, a like opens the post in the other app and shows the verifying dialog
        // while the app waits to check it.
        App.waitUntil(() -> App.shows("Verifying.."));
        // The started intent carries the post's page on the social network.
        assertEquals("https://www.instagram.com/p/ErinPost6/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The like is made on the server while the user is away, so the check on return can find
        // it.
        likeInTheSocialNetworksApp(ERIN_GREEN);
    }

    /** What the user does in the social network's app: likes the post there. */
    private void likeInTheSocialNetworksApp(String postId) throws Exception {
        // Posts straight to the server's like path for this post, as the other app would. The
        // server's url is joined to the path with no extra slash.
        HttpURLConnection like = (HttpURLConnection) new URL(standIn.server.url + "/i.instagram.com/api/v1/media/" + postId + "/like/").openConnection();
        like.setRequestMethod("POST");
        // The session token saved at login identifies alice. An empty token would be sent if none
        // were stored.
        like.setRequestProperty("Authorization", "Bearer " + PrefsHolder.preferences.getString("session_token", ""));
        like.setDoOutput(true);
        // Closing the empty body sends the POST; getResponseCode below then reads the server's
        // answer.
        like.getOutputStream().close();
        assertEquals(200, like.getResponseCode());
    }
}
