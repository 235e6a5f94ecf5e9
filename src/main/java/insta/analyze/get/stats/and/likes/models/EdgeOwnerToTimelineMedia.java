/*
 * Carries one page of a profile's posts as built: pageInfo tells whether another page follows,
 * count is a stored number, and edges holds this page's posts, each EdgesItem wrapping a Node.
 */
package insta.analyze.get.stats.and.likes.models;

import java.util.List;

/**
 * One page of the user's posts; edges may be null.
 */
public final class EdgeOwnerToTimelineMedia {
    public final PageInfo pageInfo;
    public final int count;
    /**
     * Kept by reference as passed; count is set on its own and nothing ties it to this list's
     * size.
     */
    public final List<EdgesItem> edges;

    public EdgeOwnerToTimelineMedia(PageInfo pageInfo, int count, List<EdgesItem> edges) {
        this.pageInfo = pageInfo;
        this.count = count;
        this.edges = edges;
    }

    public final EdgeOwnerToTimelineMedia copy(PageInfo pageInfo, int count, List<EdgesItem> edges) {
        return new EdgeOwnerToTimelineMedia(pageInfo, count, edges);
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<EdgesItem> getEdges() {
        return this.edges;
    }
}
