/*
 * Opens the info tab after logging alice in and checks its rows in the standard layout and, when
 * the config's is_internal is true, in the alternative one. openAltInfo sets the server's config
 * and update values first and only then calls openInfo, since openInfo waits for this start's
 * config before opening the tab. Intents are read one at a time from the application's
 * started-activity queue, each right after the tap that started it. The rating test moves the main
 * looper's clock between pause and resume to play time spent in the store.
 */
package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.WindowManagerGlobal;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.platform.app.InstrumentationRegistry;

import app.main.MainViewModel;
import app.main.SessionStore;
import app.network.BillingManager;
import insta.analyze.get.stats.and.likes.activities.MainActivity;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The info tab in both layouts and each of its rows, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    /**
     * JUnit makes a new rule for each test, and its server's config is set before the program
     * starts.
     */
    @Rule
    public final App.StandIn standIn = new App.StandIn();

    /**
     * Set by openInfo, and read by every helper and assertion.
     */
    private MainActivity activity;

    /** Starts the program, logs in as alice, waits for the remote config and opens the info tab. */
    private void openInfo() {
        // The config's values stay in statics from an earlier test until this start's config comes.
        SessionStore.cookie = null;
        activity = App.start();
        App.logIn(activity, "alice", "alice-pass");
        // A non-null cookie marks this start's config as applied, and the shown nav bar means
        // login is done.
        App.waitUntil(() -> activity.findViewById(R.id.navView).isShown() && SessionStore.cookie != null);
        activity.findViewById(R.id.navigation_info).performClick();
        App.idle();
    }

    /** The alternative layout with the config's update values set (key, value pairs). */
    private void openAltInfo(Object... update) {
        standIn.server.setConfig("is_internal", true);
        // Takes the arguments two at a time, key and value. An odd count would go past the array's
        // end.
        for (int i = 0; i < update.length; i += 2) {
            standIn.server.setUpdate((String) update[i], update[i + 1]);
        }
        openInfo();
    }

    private Intent started() {
        // Takes the next started intent off the queue, or null when none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Leaves the app and comes back after the time given, as onPause and onResume see it. */
    private void comeBackAfter(Duration away) throws ReflectiveOperationException {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        // Moves the main looper's clock by the time away while the activity is paused.
        shadowOf(Looper.getMainLooper()).idleFor(away);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // The second step of an activity's resume, which resumes its fragments.
        Method postResume = Activity.class.getDeclaredMethod("onPostResume");
        postResume.setAccessible(true);
        postResume.invoke(activity);
        App.idle();
    }

    /** The FAQ dialog's list, in the top window. */
    private ExpandableListView faqList() {
        // The last root view name belongs to the window added most recently, which is the FAQ
        // dialog.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]).findViewById(R.id.faqList);
    }

    /** Taps the rate row (its text lies in the row that takes the tap). */
    private void clickRateRow() {
        activity.findViewById(R.id.lastRate).performClick();
        App.idle();
    }

    private String counter() {
        // The counter is the view with id 15000 inside the toolbar. Its text is trimmed because it
        // carries padding spaces.
        return ((TextView) activity.findViewById(R.id.mainToolbar).findViewById(15000)).getText().toString().trim();
    }

    @Test
    public void standardLayoutShowsItsRowsAndThePrivacyPolicy() {
        openInfo();
        assertEquals("Info", String.valueOf(((Toolbar) activity.findViewById(R.id.mainToolbar)).getTitle()));
        assertTrue(App.shows("Report a bug"));
        assertTrue(App.shows("Share the app"));
        assertTrue(App.shows("Version 2.0.1"));
        // The FAQ row belongs to the alternative layout only.
        assertFalse(App.shows("FAQ"));
        App.click("Privacy policy");
        assertTrue(App.shows("Privacy policy and terms of use"));
    }

    @Test
    public void alternativeLayoutHidesTheRowsItsFlagsLeaveOff() {
        openAltInfo();
        // Each row name is the assertion's message, so a failure names the missing row.
        for (String row : new String[] {"FAQ", "Log out", "Share the app", "Report a problem", "Terms of use", "Version 2.0.1"}) {
            assertTrue(row, App.shows(row));
        }
        // These rows stay hidden because their config values are not set in this test.
        assertFalse(App.shows("Rate us"));
        assertFalse(App.shows("Update available"));
        assertFalse(App.shows("More apps"));
        App.click("Terms of use");
        assertTrue(App.shows("Privacy policy and terms of use"));
    }

    @Test
    public void bugReportOpensAnEmailToSupport() {
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // A mail app must answer SENDTO with a mailto address, or the bug report cannot start it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, filter);
        openInfo();
        App.click("Report a bug");
        assertTrue(App.shows("Send bug report?"));
        App.click("OK");
        Intent email = started();
        assertEquals("mailto:", email.getDataString());
        // The support address is the first entry of the EXTRA_EMAIL array.
        assertEquals("help@support.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Analyzer bug report", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void bugReportWithoutAnEmailAppSaysSo() {
        openAltInfo();
        App.click("Report a problem");
        App.click("OK");
        // No mail activity is registered in this test, so nothing is started and the message with
        // the support address shows.
        assertNull(started());
        assertTrue(App.shows("Couldn't find a working email app. Please send a bug report manually to help@support.example"));
    }

    @Test
    public void shareOpensTheChooserWithTheStoreLink() {
        openInfo();
        App.click("Share the app");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Analyzer", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual share intent, whose text carries the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("You can find Social Analyzer at: https://play.google.com/store/apps/details?id=insta.analyze.get.stats.and.likes",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void faqListsSixQuestionsAndTheLastAnswerOpensTheArticle() {
        openAltInfo();
        App.click("FAQ");
        // Six groups, so the sixth, at position 5, is the last question.
        assertEquals(6, faqList().getExpandableListAdapter().getGroupCount());
        assertTrue(App.shows("Are the likes real?"));
        // A tap on the last question opens its answer.
        faqList().performItemClick(faqList().getChildAt(5), 5, faqList().getItemIdAtPosition(5));
        App.idle();
        App.click(activity.getString(R.string.faq_explanation));
        assertEquals("https://articles.example/how-to-avoid-getting-banned-blocked-or-disabled-by-instagram-3787bb646434",
                started().getDataString());
    }

    /** The tab's clock is Robolectric's (app.auth instrumented), so that time away can pass at once. */
    @Test
    @Config(instrumentedPackages = "app.auth")
    public void ratingOpensTheStoreAndRewardsOnceAfterMoreThanTenSeconds() throws ReflectiveOperationException {
        // Sets completeness to 1.0 in the update values before the start, which is the case in
        // which the one-time prompt shows.
        openAltInfo("completeness", 1.0);
        // The one-time prompt.
        assertTrue(App.shows("Do you like the app? Please rate it in the store."));
        App.click("Rate");
        assertEquals("market://details?id=insta.analyze.get.stats.and.likes", started().getDataString());
        // 9 s away is not more than ten seconds, so no reward and the counter stays at 15.
        comeBackAfter(Duration.ofSeconds(9));
        assertFalse(App.shows("Thanks for rating! You got 80 coins."));
        assertEquals("15", counter());
        // The rate row; away long enough this time.
        clickRateRow();
        assertEquals("market://details?id=insta.analyze.get.stats.and.likes", started().getDataString());
        // 11 s away is over ten seconds, so 80 coins are added: 15 + 80 = 95.
        comeBackAfter(Duration.ofSeconds(11));
        assertTrue(App.shows("Thanks for rating! You got 80 coins."));
        assertEquals("95", counter());
        // The stored balance agrees with the counter's text.
        assertEquals(95, new BillingManager(activity).getLookupValue());
        // Only once.
        clickRateRow();
        comeBackAfter(Duration.ofSeconds(11));
        // A second return after 11 s adds nothing, so the balance stays at 95.
        assertEquals(95, new BillingManager(activity).getLookupValue());
        // The prompt does not come back with the tab.
        activity.findViewById(R.id.navigation_orders).performClick();
        // Leaving the tab and coming back rebuilds it, so a prompt kept only in the view would
        // show again.
        activity.findViewById(R.id.navigation_info).performClick();
        App.idle();
        assertFalse(App.shows("Do you like the app? Please rate it in the store."));
    }

    @Test
    public void updateAndMoreAppsRowsOpenTheirStorePages() {
        openAltInfo("version", "0.0.0", "package_name", "com.example.next",
                "extra_details", "Our other app", "extra_info", "It counts your steps.", "extra_logs", "com.example.other");
        App.click("Update available");
        // version 0.0.0 is lower than the app's 2.0.1, so the update row shows and opens the
        // package_name's store page.
        assertEquals("market://details?id=com.example.next", started().getDataString());
        App.click("More apps");
        assertTrue(App.shows("Our other app"));
        assertTrue(App.shows("It counts your steps."));
        App.click("To store");
        assertEquals("market://details?id=com.example.other", started().getDataString());
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheLoginScreen() {
        openAltInfo();
        App.click("Log out");
        assertTrue(App.shows("Log out alice?"));
        App.click("Confirm");
        // The login field may not exist until the login screen is built, so it is checked for null
        // before isShown.
        App.waitUntil(() -> activity.findViewById(R.id.loginUsername) != null && activity.findViewById(R.id.loginUsername).isShown());
        // The session lives on the shared view model, so this shows the logout ended it and did
        // not just change screens.
        assertFalse(MainViewModel.shared.hasSession());
        assertFalse(App.shows("Logging out.."));
        assertFalse(activity.findViewById(R.id.navView).isShown());
    }
}
