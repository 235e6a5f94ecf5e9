package insta.analyze.get.stats.and.likes.models;

/**
 * Count of the followers the viewer shares with the user.
 */
public final class EdgeMutualFollowedBy {
    public final int count;

    public EdgeMutualFollowedBy(int count) {
        this.count = count;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public EdgeMutualFollowedBy(int count, int mask) {
        this((mask & 1) != 0 ? 0 : count);
    }

    public final EdgeMutualFollowedBy copy(int count) {
        return new EdgeMutualFollowedBy(count);
    }

    public final int getCount() {
        return this.count;
    }
}
