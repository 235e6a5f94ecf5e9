package insta.analyze.get.stats.and.likes.models;

/**
 * Count of the followers of the user.
 */
public final class EdgeFollowedBy {
    public final int count;

    public EdgeFollowedBy(int count) {
        this.count = count;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public EdgeFollowedBy(int count, int mask) {
        this((mask & 1) != 0 ? 0 : count);
    }

    public final EdgeFollowedBy copy(int count) {
        return new EdgeFollowedBy(count);
    }

    public final int getCount() {
        return this.count;
    }
}
