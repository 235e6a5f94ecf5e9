package insta.analyze.get.stats.and.likes.models;

/**
 * Whether another page follows, and the cursor where this one ends.
 */
public final class PageInfo {
    public final boolean hasNextPage;
    public final Object endCursor;

    public PageInfo(boolean hasNextPage, Object endCursor) {
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public PageInfo(boolean hasNextPage, Object endCursor, int mask) {
        this((mask & 1) != 0 ? false : hasNextPage, (mask & 2) != 0 ? null : endCursor);
    }

    public final PageInfo copy(boolean hasNextPage, Object endCursor) {
        return new PageInfo(hasNextPage, endCursor);
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final Object getEndCursor() {
        return this.endCursor;
    }
}
