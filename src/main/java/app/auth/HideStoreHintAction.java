/*
 * Singleton callback, with no arguments, that records that the store hint was dismissed by storing
 * true under "prefs_10" in shared preferences. OrdersFragment.onResult reads that key before it
 * offers its store dialog again.
 */
package app.auth;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.PrefsHolder;

public final class HideStoreHintAction extends Lambda implements Function0 {
  public static final HideStoreHintAction INSTANCE;

  @Override
  public Unit invoke() {
    SharedPreferences prefs = PrefsHolder.preferences;
    // PrefsHolder.preferences must be set before this runs; while it is null, the Kotlin
    // uninitialized-property exception is thrown and nothing is written.
    if (prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
    }

    // apply() updates the in-memory preferences at once and writes to disk in the background.
    prefs.edit().putBoolean("prefs_10", true).apply();
    return Unit.INSTANCE;
  }

  public HideStoreHintAction() {
    super(0);
  }

  static {
    INSTANCE = new HideStoreHintAction();
  }
}
