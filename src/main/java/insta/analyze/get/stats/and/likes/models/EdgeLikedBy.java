package insta.analyze.get.stats.and.likes.models;

/**
 * Count of the likes of a post.
 */
public final class EdgeLikedBy {
    public final int count;

    public EdgeLikedBy(int count) {
        this.count = count;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public EdgeLikedBy(int count, int mask) {
        this((mask & 1) != 0 ? 0 : count);
    }

    public final EdgeLikedBy copy(int count) {
        return new EdgeLikedBy(count);
    }

    public final int getCount() {
        return this.count;
    }
}
