package app.auth;

import android.view.View;

/**
 * Applied to the coin wrapper when the alternative shop is on.
 */
public final class PaddingResetRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        view.setPadding(0, 0, 0, 0);
    }

    public PaddingResetRunnable(View view) {
        this.view = view;
    }
}
