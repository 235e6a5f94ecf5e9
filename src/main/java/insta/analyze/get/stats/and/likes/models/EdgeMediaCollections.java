package insta.analyze.get.stats.and.likes.models;

/**
 * One page of the user's collections: where the page ends and how many there are.
 */
public final class EdgeMediaCollections {
    public final PageInfo pageInfo;
    public final int count;

    public EdgeMediaCollections(PageInfo pageInfo, int count) {
        this.pageInfo = pageInfo;
        this.count = count;
    }

    public final EdgeMediaCollections copy(PageInfo pageInfo, int count) {
        return new EdgeMediaCollections(pageInfo, count);
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final int getCount() {
        return this.count;
    }
}
