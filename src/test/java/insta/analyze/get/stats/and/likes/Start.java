package insta.analyze.get.stats.and.likes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import insta.analyze.get.stats.and.likes.activities.MainActivity;

import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric (its host here), with the server stand-in running:
 * launches MainActivity, prints the texts on screen and writes target/screen.png. With
 * -Dlogin=USER:PASSWORD it first logs in on the login screen, as a user would, and with -Dcode=CODE
 * it then types the emailed or two-factor code that the account asks for and taps Verify.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Rule
    public final App.StandIn standIn = new App.StandIn();

    @Test
    public void start() throws Exception {
        MainActivity activity = App.start();
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            App.logIn(activity, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
            App.waitUntil(() -> activity.findViewById(R.id.navView).isShown() || App.texts().size() > 3);
        }
        String code = System.getProperty("code", "");
        if (!code.isEmpty()) {
            App.waitUntil(() -> codeField() != null);
            codeField().setText(code);
            App.click("Verify");
            App.waitUntil(() -> activity.findViewById(R.id.navView).isShown() || App.texts().size() > 3);
        }
        for (int i = 0; i < 25; i++) {
            App.idle();
            Thread.sleep(20);
        }
        System.out.println("Screen texts:");
        App.texts().forEach(text -> System.out.println("  " + text));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen image: target/screen.png");
    }

    /** The code field of the emailed-code or the two-factor dialog, in whichever window shows it. */
    private static EditText codeField() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            View field = root.findViewById(R.id.confirmOtp) != null ? root.findViewById(R.id.confirmOtp) : root.findViewById(R.id.twoAuthCode);
            if (field != null && field.isShown()) {
                return (EditText) field;
            }
        }
        return null;
    }
}
