/*
 * Drives the login screen through the two follow-up code prompts: each test submits credentials
 * for a user whose login needs a code, finds the prompt with dialog(), types a wrong code and then
 * the right one, and checks that the tabs come up for that user. dialog() keeps polling find()
 * until a fragment of the asked class is attached and has a view. find() looks only among the
 * child fragments of the activity's own fragments.
 */
package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.auth.ConfirmDialog;
import app.auth.TwoAuthDialog;
import app.main.MainViewModel;
import insta.analyze.get.stats.and.likes.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in with the code an account's challenge sends by email, or with a two-factor code. */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeTest {
    @Rule
    public final App.StandIn standIn = new App.StandIn();

    /** The dialog of this class that the login screen shows, once it shows. */
    private static <T extends DialogFragment> T dialog(MainActivity activity, Class<T> type) {
        // Both conditions are needed because a fragment can be attached before its view exists,
        // and callers read views from getView() right away.
        App.waitUntil(() -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    /**
     * Returns the first match, checking the fragments in each manager's order. It returns null
     * while nothing matches, and dialog() treats that as not ready yet.
     */
    private static <T extends DialogFragment> T find(MainActivity activity, Class<T> type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
        }
        return null;
    }

    @Test
    public void emailedCodeWrongThenRight() {
        MainActivity activity = App.start();
        App.logIn(activity, "bob", "bob-pass");
        ConfirmDialog confirm = dialog(activity, ConfirmDialog.class);
        assertTrue(App.shows("b***@example.com"));
        EditText otp = confirm.getView().findViewById(R.id.confirmOtp);
        View verify = confirm.getView().findViewById(R.id.confirmVerify);
        // Verify waits for exactly six characters.
        otp.setText("12345");
        assertFalse(verify.isEnabled());
        otp.setText("111111");
        assertTrue(verify.isEnabled());
        verify.performClick();
        // A wrong code is reported by toast. The checks after it require the field to be cleared
        // and usable again, with Verify disabled because the field is now empty.
        App.waitUntil(() -> "Invalid code, please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", otp.getText().toString());
        assertTrue(otp.isEnabled());
        assertFalse(verify.isEnabled());
        otp.setText("123456");
        verify.performClick();
        // A successful login is recognised by the bottom navigation becoming visible. The shared
        // view model then holds the logged-in name.
        App.waitUntil(() -> activity.findViewById(R.id.navView).isShown());
        assertEquals("bob", MainViewModel.shared.getUsername());
        assertTrue(App.shows("#bob"));
    }

    @Test
    public void twoFactorCodeWrongThenRight() {
        MainActivity activity = App.start();
        App.logIn(activity, "carol", "carol-pass");
        TwoAuthDialog twoAuth = dialog(activity, TwoAuthDialog.class);
        // The two-factor prompt shows a masked phone number instead of an email address.
        assertTrue(App.shows("+** *** *** 21"));
        EditText code = twoAuth.getView().findViewById(R.id.twoAuthCode);
        code.setText("000000");
        twoAuth.getView().findViewById(R.id.twoAuthVerify).performClick();
        App.waitUntil(() -> "Invalid code, please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong two-factor code the dialog stays attached, so the user can retry in the
        // same prompt.
        assertTrue(twoAuth.isAdded());
        code.setText("654321");
        twoAuth.getView().findViewById(R.id.twoAuthVerify).performClick();
        App.waitUntil(() -> activity.findViewById(R.id.navView).isShown());
        assertEquals("carol", MainViewModel.shared.getUsername());
    }
}
