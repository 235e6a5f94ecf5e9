package app.node.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.auth.ImageTarget;

import java.io.InputStream;

import net.body.f0;

import z.d;
import z.f_2;
import z.g0;

/**
 * The target is an ImageTarget and receives exactly one onBitmapLoaded call per result.
 */
public class BitmapResponseCallback implements f_2<f0> {
    public final BitmapLoader.Callback callback;

    public BitmapResponseCallback(BitmapLoader loader, BitmapLoader.Callback callback) {
        this.callback = callback;
    }

    @Override // z.f_2
    public void a(d<f0> call, Throwable throwable) {
        ((ImageTarget) this.callback).onBitmapLoaded(null);
    }

    @Override // z.f_2
    public void a(d<f0> call, g0<f0> response) {
        Bitmap bitmap;
        if (response.b != null) {
            InputStream inputStream = response.b.c().i();
            // decodeStream also returns null when the data cannot be decoded.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            bitmap = null;
        }
        ((ImageTarget) this.callback).onBitmapLoaded(bitmap);
    }
}
