package insta.analyze.get.stats.and.likes.models;

/**
 * Count of the likes of a post in its preview.
 */
public final class EdgeMediaPreviewLike {
    public final int count;

    public EdgeMediaPreviewLike(int count) {
        this.count = count;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public EdgeMediaPreviewLike(int count, int mask) {
        this((mask & 1) != 0 ? 0 : count);
    }

    public final EdgeMediaPreviewLike copy(int count) {
        return new EdgeMediaPreviewLike(count);
    }

    public final int getCount() {
        return this.count;
    }
}
