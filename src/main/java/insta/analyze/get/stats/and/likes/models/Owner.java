package insta.analyze.get.stats.and.likes.models;

/**
 * The account that owns a post.
 */
public final class Owner {
    public final String userId;
    public final String username;

    public Owner(String userId, String username) {
        this.userId = userId;
        this.username = username;
    }

    /**
     * Bit n of mask set gives parameter n its default ("" for text, 0, false, null).
     */
    public Owner(String userId, String username, int mask) {
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : username);
    }

    public final Owner copy(String userId, String username) {
        return new Owner(userId, username);
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUsername() {
        return this.username;
    }
}
