/*
 * Holds one profile's values as public final fields, with follow counts and each media list held
 * in wrapper objects from this package and the page of posts in edgeOwnerToTimelineMedia. A User
 * is reached from a UserResponse through getGraphql().getUser(), and its posts through
 * getEdgeOwnerToTimelineMedia().getEdges(), each item's getNode(). The constructor assigns without
 * checking, so any reference may be null, and the getters return the stored values unchanged. copy
 * builds a new instance from its arguments only.
 */
package insta.analyze.get.stats.and.likes.models;

/**
 * A social-network profile with its counts and latest posts.
 */
public final class User {
    public final boolean isPrivate;
    /**
     * The video, collection and saved-media wrappers carry just a count and a PageInfo; only
     * edgeOwnerToTimelineMedia holds actual posts.
     */
    public final EdgeFelixVideoTimeline edgeFelixVideoTimeline;
    public final boolean hasArEffects;
    public final boolean isBusinessAccount;
    public final boolean hasRequestedViewer;
    /**
     * Object-typed, like externalUrl, categoryId, restrictedByViewer and the category names: any
     * value passed is kept as is, and a reader must check the runtime type before casting.
     */
    public final Object connectedFbPage;
    public final boolean hasChannel;
    public final boolean followedByViewer;
    public final Object externalUrlLinkshimmed;
    public final Object externalUrl;
    public final Object categoryId;
    public final Object businessCategoryName;
    /**
     * Kept apart from profilePicUrl; neither is derived from the other, so a caller wanting a
     * fallback must choose it itself.
     */
    public final String profilePicUrlHd;
    /**
     * Text, as Owner.userId is, so matching a post's owner to this profile needs equals() rather
     * than ==.
     */
    public final String userId;
    public final boolean requestedByViewer;
    public final String profilePicUrl;
    public final boolean followsViewer;
    public final EdgeMediaCollections edgeMediaCollections;
    public final EdgeSavedMedia edgeSavedMedia;
    public final EdgeFollow edgeFollow;
    public final Object restrictedByViewer;
    public final boolean blockedByViewer;
    public final String biography;
    public final boolean isVerified;
    public final boolean hasBlockedViewer;
    public final boolean countryBlock;
    public final boolean isJoinedRecently;
    public final String fullName;
    /**
     * A plain int, unlike the follow counts, which sit in wrappers and need a null check before
     * getCount().
     */
    public final int highlightReelCount;
    public final Object overallCategoryName;
    /**
     * Read through getFollowers rather than a getter named after the field.
     */
    public final EdgeFollowedBy edgeFollowedBy;
    /**
     * Its edges list may be null, so a loop over the posts must check it before iterating.
     */
    public final EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;
    public final EdgeMutualFollowedBy edgeMutualFollowedBy;
    public final String username;

    /**
     * Thirty-four positional parameters, many of them adjacent booleans such as hasArEffects,
     * isBusinessAccount and hasRequestedViewer; swapping two still compiles and stores each value
     * in the other's field, so arguments must follow this order exactly.
     */
    public User(boolean isPrivate, EdgeFelixVideoTimeline edgeFelixVideoTimeline, boolean hasArEffects, boolean isBusinessAccount, boolean hasRequestedViewer, Object connectedFbPage, boolean hasChannel, boolean followedByViewer, Object externalUrlLinkshimmed, Object externalUrl, Object categoryId, Object businessCategoryName, String profilePicUrlHd, String userId, boolean requestedByViewer, String profilePicUrl, boolean followsViewer, EdgeMediaCollections edgeMediaCollections, EdgeSavedMedia edgeSavedMedia, EdgeFollow edgeFollow, Object restrictedByViewer, boolean blockedByViewer, String biography, boolean isVerified, boolean hasBlockedViewer, boolean countryBlock, boolean isJoinedRecently, String fullName, int highlightReelCount, Object overallCategoryName, EdgeFollowedBy edgeFollowedBy, EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia, EdgeMutualFollowedBy edgeMutualFollowedBy, String username) {
        this.isPrivate = isPrivate;
        this.edgeFelixVideoTimeline = edgeFelixVideoTimeline;
        this.hasArEffects = hasArEffects;
        this.isBusinessAccount = isBusinessAccount;
        this.hasRequestedViewer = hasRequestedViewer;
        this.connectedFbPage = connectedFbPage;
        this.hasChannel = hasChannel;
        this.followedByViewer = followedByViewer;
        this.externalUrlLinkshimmed = externalUrlLinkshimmed;
        this.externalUrl = externalUrl;
        this.categoryId = categoryId;
        this.businessCategoryName = businessCategoryName;
        this.profilePicUrlHd = profilePicUrlHd;
        this.userId = userId;
        this.requestedByViewer = requestedByViewer;
        this.profilePicUrl = profilePicUrl;
        this.followsViewer = followsViewer;
        this.edgeMediaCollections = edgeMediaCollections;
        this.edgeSavedMedia = edgeSavedMedia;
        this.edgeFollow = edgeFollow;
        this.restrictedByViewer = restrictedByViewer;
        this.blockedByViewer = blockedByViewer;
        this.biography = biography;
        this.isVerified = isVerified;
        this.hasBlockedViewer = hasBlockedViewer;
        this.countryBlock = countryBlock;
        this.isJoinedRecently = isJoinedRecently;
        this.fullName = fullName;
        this.highlightReelCount = highlightReelCount;
        this.overallCategoryName = overallCategoryName;
        this.edgeFollowedBy = edgeFollowedBy;
        this.edgeOwnerToTimelineMedia = edgeOwnerToTimelineMedia;
        this.edgeMutualFollowedBy = edgeMutualFollowedBy;
        this.username = username;
    }

    /**
     * Takes every field as an argument and reads none from this User, so changing one value means
     * passing all the others back unchanged.
     */
    public final User copy(boolean isPrivate, EdgeFelixVideoTimeline edgeFelixVideoTimeline, boolean hasArEffects, boolean isBusinessAccount, boolean hasRequestedViewer, Object connectedFbPage, boolean hasChannel, boolean followedByViewer, Object externalUrlLinkshimmed, Object externalUrl, Object categoryId, Object businessCategoryName, String profilePicUrlHd, String userId, boolean requestedByViewer, String profilePicUrl, boolean followsViewer, EdgeMediaCollections edgeMediaCollections, EdgeSavedMedia edgeSavedMedia, EdgeFollow edgeFollow, Object restrictedByViewer, boolean blockedByViewer, String biography, boolean isVerified, boolean hasBlockedViewer, boolean countryBlock, boolean isJoinedRecently, String fullName, int highlightReelCount, Object overallCategoryName, EdgeFollowedBy edgeFollowedBy, EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia, EdgeMutualFollowedBy edgeMutualFollowedBy, String username) {
        return new User(isPrivate, edgeFelixVideoTimeline, hasArEffects, isBusinessAccount, hasRequestedViewer, connectedFbPage, hasChannel, followedByViewer, externalUrlLinkshimmed, externalUrl, categoryId, businessCategoryName, profilePicUrlHd, userId, requestedByViewer, profilePicUrl, followsViewer, edgeMediaCollections, edgeSavedMedia, edgeFollow, restrictedByViewer, blockedByViewer, biography, isVerified, hasBlockedViewer, countryBlock, isJoinedRecently, fullName, highlightReelCount, overallCategoryName, edgeFollowedBy, edgeOwnerToTimelineMedia, edgeMutualFollowedBy, username);
    }

    /**
     * Boolean getters use is... or getHas... names, and some differ from their field, such as
     * isFollowedByViewer for followedByViewer and isCountryBlock for countryBlock; search by field
     * when renaming.
     */
    public final boolean isPrivate() {
        return this.isPrivate;
    }

    public final EdgeFelixVideoTimeline getEdgeFelixVideoTimeline() {
        return this.edgeFelixVideoTimeline;
    }

    public final boolean getHasArEffects() {
        return this.hasArEffects;
    }

    public final boolean isBusinessAccount() {
        return this.isBusinessAccount;
    }

    public final boolean getHasRequestedViewer() {
        return this.hasRequestedViewer;
    }

    public final Object getConnectedFbPage() {
        return this.connectedFbPage;
    }

    public final boolean getHasChannel() {
        return this.hasChannel;
    }

    public final boolean isFollowedByViewer() {
        return this.followedByViewer;
    }

    public final Object getExternalUrlLinkshimmed() {
        return this.externalUrlLinkshimmed;
    }

    public final Object getExternalUrl() {
        return this.externalUrl;
    }

    public final Object getCategoryId() {
        return this.categoryId;
    }

    public final Object getBusinessCategoryName() {
        return this.businessCategoryName;
    }

    public final String getProfilePicUrlHd() {
        return this.profilePicUrlHd;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isRequestedByViewer() {
        return this.requestedByViewer;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public final boolean isFollowsViewer() {
        return this.followsViewer;
    }

    public final EdgeMediaCollections getEdgeMediaCollections() {
        return this.edgeMediaCollections;
    }

    public final EdgeSavedMedia getEdgeSavedMedia() {
        return this.edgeSavedMedia;
    }

    /**
     * Returns the wrapper; getEdgeFollow().getCount() gives the number of accounts followed.
     */
    public final EdgeFollow getEdgeFollow() {
        return this.edgeFollow;
    }

    public final Object getRestrictedByViewer() {
        return this.restrictedByViewer;
    }

    public final boolean isBlockedByViewer() {
        return this.blockedByViewer;
    }

    public final String getBiography() {
        return this.biography;
    }

    public final boolean isVerified() {
        return this.isVerified;
    }

    public final boolean getHasBlockedViewer() {
        return this.hasBlockedViewer;
    }

    public final boolean isCountryBlock() {
        return this.countryBlock;
    }

    public final boolean isJoinedRecently() {
        return this.isJoinedRecently;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final int getHighlightReelCount() {
        return this.highlightReelCount;
    }

    public final Object getOverallCategoryName() {
        return this.overallCategoryName;
    }

    /**
     * Returns the wrapper, so the number is getFollowers().getCount(): a User built with new
     * EdgeFollowedBy(1200) yields 1200 here.
     */
    public final EdgeFollowedBy getFollowers() {
        return this.edgeFollowedBy;
    }

    public final EdgeOwnerToTimelineMedia getEdgeOwnerToTimelineMedia() {
        return this.edgeOwnerToTimelineMedia;
    }

    /**
     * Wrapper like the others; its count needs a null check on the wrapper first.
     */
    public final EdgeMutualFollowedBy getEdgeMutualFollowedBy() {
        return this.edgeMutualFollowedBy;
    }

    public final String getUsername() {
        return this.username;
    }
}
