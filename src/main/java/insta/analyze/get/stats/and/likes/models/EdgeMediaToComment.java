package insta.analyze.get.stats.and.likes.models;

/**
 * Count of the comments of a post.
 */
public final class EdgeMediaToComment {
    public final int count;

    public EdgeMediaToComment(int count) {
        this.count = count;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public EdgeMediaToComment(int count, int mask) {
        this((mask & 1) != 0 ? 0 : count);
    }

    public final EdgeMediaToComment copy(int count) {
        return new EdgeMediaToComment(count);
    }

    public final int getCount() {
        return this.count;
    }
}
