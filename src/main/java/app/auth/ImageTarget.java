package app.auth;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.node.data.BitmapLoader;

/**
 * Shows a loaded image in its view. A failed load (null) leaves the view as it is.
 */
public final class ImageTarget implements BitmapLoader.Callback<Bitmap> {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
