package app.node.data;

public class BitmapLoader {

    /**
     * Implementations are cast to ImageTarget by BitmapResponseCallback.
     */
    public interface Callback<Bitmap> {
    }
}
