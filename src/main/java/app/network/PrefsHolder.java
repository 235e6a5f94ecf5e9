/*
 * Keeps a static SharedPreferences slot and one shared instance.
 */
package app.network;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public static SharedPreferences preferences;

    public static final PrefsHolder instance = new PrefsHolder();
}
