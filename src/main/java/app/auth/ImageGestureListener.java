package app.auth;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures on the coin-maker post: a double tap likes it, a fling skips it.
 */
public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CoinMakerFragment fragment;

    public ImageGestureListener(CoinMakerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        new PostFunctionRef(fragment).invoke();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        new SkipFunctionRef(fragment).invoke();
        return true;
    }
}
