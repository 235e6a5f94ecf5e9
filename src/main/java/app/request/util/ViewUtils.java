package app.request.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import insta.analyze.get.stats.and.likes.activities.MainActivity;
import timber.log.Timber;

/**
 * The app's small view, screen and log helpers.
 */
public final class ViewUtils {

    /** The MainActivity that hosts the fragment. */
    public static MainActivity getMainActivity(Fragment fragment) {
        return (MainActivity) fragment.requireActivity();
    }

    /** The navigation of the graph that shows the fragment. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static Context getContext(Fragment fragment) {
        return fragment.getContext();
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Whether the app whose package name the string resource holds is installed. */
    public static boolean isAppInstalled(Context context, int packageRes) {
        try {
            context.getPackageManager().getPackageInfo(context.getString(packageRes), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows text near the bottom of the screen, yOffset dp above it. Bit 2 of mask takes the
     * default offset (0), bit 4 the default duration (short).
     */
    public static void showToast(Fragment fragment, String text, int yOffset, int duration, int mask) {
        Context context = fragment.requireContext();
        Toast toast = Toast.makeText(context, text, (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dpToPx(context, (mask & 2) != 0 ? 0 : yOffset));
        toast.show();
    }

    public static void log(String message) {
        Timber.e(message);
    }
}
