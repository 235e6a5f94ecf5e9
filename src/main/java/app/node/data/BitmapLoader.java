package app.node.data;

import android.content.Context;

import androidx.core.content.ContextCompat;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class BitmapLoader {
    private final ImageService service;

    /** Answers reach the callbacks on the context's main thread. */
    public BitmapLoader(Context context) {
        service = new Retrofit.Builder()
                .baseUrl("https://www.instagram.com/")
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(ImageService.class);
    }

    /**
     * Fetches the image at the URL, which the profile hands out whole, so it goes to its own host;
     * callback gets the decoded bitmap, or null.
     */
    public void load(String url, Callback callback) {
        service.get(url).enqueue(new BitmapResponseCallback(this, callback));
    }

    /** An image as raw bytes. */
    public interface ImageService {
        @GET
        Call<ResponseBody> get(@Url String url);
    }

    /**
     * Implementations are cast to ImageTarget by BitmapResponseCallback.
     */
    public interface Callback<Bitmap> {
    }
}
