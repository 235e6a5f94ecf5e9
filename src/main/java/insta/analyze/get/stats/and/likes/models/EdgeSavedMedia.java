package insta.analyze.get.stats.and.likes.models;

/**
 * One page of the user's saved posts: where the page ends and how many there are.
 */
public final class EdgeSavedMedia {
    public final PageInfo pageInfo;
    public final int count;

    public EdgeSavedMedia(PageInfo pageInfo, int count) {
        this.pageInfo = pageInfo;
        this.count = count;
    }

    public final EdgeSavedMedia copy(PageInfo pageInfo, int count) {
        return new EdgeSavedMedia(pageInfo, count);
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final int getCount() {
        return this.count;
    }
}
