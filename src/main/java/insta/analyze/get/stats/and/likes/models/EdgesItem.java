package insta.analyze.get.stats.and.likes.models;

/**
 * One post of a page.
 */
public final class EdgesItem {
    public final Node node;

    public EdgesItem(Node node) {
        this.node = node;
    }

    public final Node getNode() {
        return this.node;
    }
}
