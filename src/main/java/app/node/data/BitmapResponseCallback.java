/*
 * Turns a Retrofit image response into a decoded Bitmap and passes it to the stored callback,
 * which is cast to ImageTarget. A network failure or a missing body passes null instead.
 */
package app.node.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.auth.ImageTarget;

import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BitmapResponseCallback implements Callback<ResponseBody> {
    public final BitmapLoader.Callback callback;

    public BitmapResponseCallback(BitmapLoader loader, BitmapLoader.Callback callback) {
        this.callback = callback;
    }

    @Override // z.f_2
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        ((ImageTarget) this.callback).onBitmapLoaded(null);
    }

    @Override // z.f_2
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Bitmap bitmap;
        // Retrofit gives no body for non-2xx codes, so error responses also give null.
        // decodeStream returns null for bytes it cannot decode.
        if (response.body() != null) {
            InputStream inputStream = response.body().byteStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            bitmap = null;
        }
        ((ImageTarget) this.callback).onBitmapLoaded(bitmap);
    }
}
