package insta.analyze.get.stats.and.likes;

import android.graphics.Bitmap;
import android.view.View;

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
 * -Dlogin=USER:PASSWORD it first logs in on the login screen, as a user would.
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
        for (int i = 0; i < 25; i++) {
            App.idle();
            Thread.sleep(20);
        }
        System.out.println("Screen texts:");
        App.texts().forEach(text -> System.out.println("  " + text));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen image: target/screen.png");
    }
}
