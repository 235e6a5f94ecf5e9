/*
 * Checks the activity's start and its toolbar as a user meets them. The login screen shows alone
 * until a login succeeds, the login button follows what is in both fields, and failures surface as
 * toasts. reconnect() runs one of two callbacks depending on whether the user retries or cancels,
 * and the toolbar's counter and help button lead to the shop tab and the instructions page. Each
 * test begins with App.start or App.startLoggedIn against the server that the StandIn rule exposes
 * through standIn.server.url.
 */
package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.network.ServerOverride;
import app.ui.common.InstructionsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import insta.analyze.get.stats.and.likes.activities.MainActivity;
import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The program's start: the login screen, the tabs with toolbar and bottom bar, and the toolbar's jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final App.StandIn standIn = new App.StandIn();

    @Test
    public void startShowsTheLoginScreenThenTheTabs() {
        MainActivity activity = App.start();
        assertTrue(activity.findViewById(R.id.loginUsername).isShown());
        assertFalse(activity.findViewById(R.id.mainToolbar).isShown());
        App.logIn(activity, "alice", "alice-pass");
        App.waitUntil(() -> activity.findViewById(R.id.navView).isShown());
        assertTrue(activity.findViewById(R.id.mainToolbar).isShown());
        assertTrue(App.shows("#alice"));
    }

    @Test
    public void loginButtonWaitsForBothFieldsAndRefusalsAreShown() {
        MainActivity activity = App.start();
        TextView username = activity.findViewById(R.id.loginUsername);
        TextView password = activity.findViewById(R.id.loginPassword);
        username.setText("alice");
        // With only the username filled in, the login button stays disabled.
        assertFalse(activity.findViewById(R.id.dataLogin).isEnabled());
        password.setText("wrong1");
        // A six-character password enables the button, and shortening it to five characters
        // disables it again.
        assertTrue(activity.findViewById(R.id.dataLogin).isEnabled());
        password.setText("wrong");
        assertFalse(activity.findViewById(R.id.dataLogin).isEnabled());
        App.logIn(activity, "alice", "wrong-password");
        App.waitUntil(() -> "The password you entered is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        // From here the server address points at a local port that the test expects to fail, so
        // even a valid login must end in the no-internet toast with the login screen still shown.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:1");
        App.logIn(activity, "alice", "alice-pass");
        App.waitUntil(() -> "Connect to the internet.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.loginUsername).isShown());
    }

    @Test
    public void reconnectRetriesUntilConnectedOrGivesUp() {
        MainActivity activity = App.start();
        // runs[0] counts calls of the first callback, which runs once connected, and runs[1]
        // counts the give-up callback. An array is used so the lambdas can change the counts.
        int[] runs = new int[2];
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:1");
        activity.reconnect(() -> {
            runs[0]++;
            return Unit.INSTANCE;
        }, () -> {
            runs[1]++;
            return Unit.INSTANCE;
        });
        App.idle();
        // A retry while the address still fails shows the no-connection message again and does not
        // run the first callback.
        App.click("RETRY");
        App.waitUntil(() -> App.shows("No connection"));
        assertEquals(0, runs[0]);
        // Pointing back at the test server lets the next retry succeed, which runs the first
        // callback exactly once.
        System.setProperty(ServerOverride.PROPERTY, standIn.server.url);
        App.click("RETRY");
        App.waitUntil(() -> runs[0] == 1);
        assertFalse(App.shows("No connection"));
        activity.reconnect(() -> Unit.INSTANCE, () -> {
            runs[1]++;
            return Unit.INSTANCE;
        });
        App.idle();
        // Cancel on a second reconnect dialog runs only its give-up callback. The first dialog's
        // give-up callback never ran, so runs[1] goes from 0 to 1.
        App.click("Cancel");
        assertEquals(1, runs[1]);
    }

    @Test
    public void counterShowsTheBalanceAndOpensTheShop() {
        MainActivity activity = App.startLoggedIn();
        TextView counter = activity.findViewById(15000);
        // The counter shows the starting balance of 15 followed by a space.
        assertEquals("15 ", counter.getText().toString());
        counter.performClick();
        App.idle();
        assertEquals(R.id.navigation_shop, ((BottomNavigationView) activity.findViewById(R.id.navView)).getSelectedItemId());
    }

    @Test
    public void helpButtonOpensTheInstructions() {
        MainActivity activity = App.startLoggedIn();
        App.click("Help");
        Fragment help = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InstructionsFragment).findFirst().get();
        WebView page = help.requireView().findViewById(R.id.instructionsWebView);
        // The help address is the server's base url plus a fixed path.
        assertEquals(standIn.server.url + "/app.example/help/", shadowOf(page).getLastLoadedUrl());
    }
}
