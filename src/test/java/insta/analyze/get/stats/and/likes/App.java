package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import app.network.ServerOverride;
import insta.analyze.get.stats.and.likes.activities.MainActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.ViewModelProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** What the tests share: the server stand-in, the program's start, waiting, and the screen. */
public final class App {
    private App() {
    }

    /** Runs the server stand-in on a free port for one test and points the app at it. */
    public static final class StandIn extends ExternalResource {
        public StandInServer server;

        @Override
        protected void before() throws IOException {
            server = StandInServer.start(0);
            System.setProperty(ServerOverride.PROPERTY, server.url);
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty(ServerOverride.PROPERTY);
        }
    }

    /** Starts the program: MainActivity, as the launcher does. */
    public static MainActivity start() {
        // androidx keeps its view-model factory, and with it the Application, in a static: one per
        // process on a device, but Robolectric makes a new Application for each test.
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Every device has an ANDROID_ID; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b0e9d8c7a");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the app's other threads run until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out; the screen shows " + texts());
    }

    /** The texts of the visible text views of every window, top window last. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            collect(windows.getRootView(name), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || !view.isShown() || view.getAlpha() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown view with this text, in whichever window shows it. */
    public static void click(String text) {
        List<View> views = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            find(windows.getRootView(name), text, views);
        }
        if (views.isEmpty()) {
            fail("no \"" + text + "\" on " + texts());
        }
        views.get(views.size() - 1).performClick();
        idle();
    }

    private static void find(View view, String text, List<View> views) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, views);
            }
        }
    }

    /** Whether some window shows this text. */
    public static boolean shows(String text) {
        return texts().stream().anyMatch(t -> t.contains(text));
    }

    /** Starts the program and logs in as alice, who lands on the first tab. */
    public static MainActivity startLoggedIn() {
        MainActivity activity = start();
        logIn(activity, "alice", "alice-pass");
        waitUntil(() -> activity.findViewById(R.id.navView).isShown());
        return activity;
    }

    /** Logs in on the login screen as a user would. */
    public static void logIn(MainActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.loginUsername)).setText(username);
        ((EditText) activity.findViewById(R.id.loginPassword)).setText(password);
        activity.findViewById(R.id.dataLogin).performClick();
    }
}
