package insta.analyze.get.stats.and.likes.models;

/**
 * Count of the accounts the user follows.
 */
public final class EdgeFollow {
    public final int count;

    public EdgeFollow(int count) {
        this.count = count;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public EdgeFollow(int count, int mask) {
        this((mask & 1) != 0 ? 0 : count);
    }

    public final EdgeFollow copy(int count) {
        return new EdgeFollow(count);
    }

    public final int getCount() {
        return this.count;
    }
}
