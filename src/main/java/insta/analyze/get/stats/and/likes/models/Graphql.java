package insta.analyze.get.stats.and.likes.models;

/**
 * Wraps the user of a profile answer.
 */
public final class Graphql {
    public final User user;

    public Graphql(User user) {
        this.user = user;
    }

    public final User getUser() {
        return this.user;
    }
}
