package insta.analyze.get.stats.and.likes.models;

/**
 * One page of the user's videos: where the page ends and how many there are.
 */
public final class EdgeFelixVideoTimeline {
    public final PageInfo pageInfo;
    public final int count;

    public EdgeFelixVideoTimeline(PageInfo pageInfo, int count) {
        this.pageInfo = pageInfo;
        this.count = count;
    }

    public final EdgeFelixVideoTimeline copy(PageInfo pageInfo, int count) {
        return new EdgeFelixVideoTimeline(pageInfo, count);
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final int getCount() {
        return this.count;
    }
}
