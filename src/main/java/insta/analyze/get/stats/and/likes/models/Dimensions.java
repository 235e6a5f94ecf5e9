package insta.analyze.get.stats.and.likes.models;

/**
 * Width and height of a post's media, in pixels.
 */
public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public Dimensions(int width, int height, int mask) {
        this((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height);
    }

    public final Dimensions copy(int width, int height) {
        return new Dimensions(width, height);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
