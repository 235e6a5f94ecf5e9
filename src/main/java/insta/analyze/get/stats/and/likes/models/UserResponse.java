/*
 * Holds the top level of a profile answer as public final fields; the profile itself sits in
 * graphql, so a caller reaches it by getGraphql().getUser() and must handle a null graphql or
 * user, since neither constructor checks.
 */
package insta.analyze.get.stats.and.likes.models;

/**
 * The profile answer of the social network.
 */
public final class UserResponse {
    public final String loggingPageId;
    public final Object toastContentOnLoad;
    public final boolean showSuggestedProfiles;
    public final Graphql graphql;
    public final boolean showFollowDialog;

    /**
     * showSuggestedProfiles and showFollowDialog are both boolean, so passing them in swapped
     * order compiles and silently exchanges the two flags.
     */
    public UserResponse(String loggingPageId, Object toastContentOnLoad, boolean showSuggestedProfiles, Graphql graphql, boolean showFollowDialog) {
        this.loggingPageId = loggingPageId;
        this.toastContentOnLoad = toastContentOnLoad;
        this.showSuggestedProfiles = showSuggestedProfiles;
        this.graphql = graphql;
        this.showFollowDialog = showFollowDialog;
    }

    /**
     * Builds from the arguments only, so every field must be passed again to change one.
     */
    public final UserResponse copy(String loggingPageId, Object toastContentOnLoad, boolean showSuggestedProfiles, Graphql graphql, boolean showFollowDialog) {
        return new UserResponse(loggingPageId, toastContentOnLoad, showSuggestedProfiles, graphql, showFollowDialog);
    }

    public final String getLoggingPageId() {
        return this.loggingPageId;
    }

    public final Object getToastContentOnLoad() {
        return this.toastContentOnLoad;
    }

    public final boolean getShowSuggestedProfiles() {
        return this.showSuggestedProfiles;
    }

    public final Graphql getGraphql() {
        return this.graphql;
    }

    public final boolean getShowFollowDialog() {
        return this.showFollowDialog;
    }
}
