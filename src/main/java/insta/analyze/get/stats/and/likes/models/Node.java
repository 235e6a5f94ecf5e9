/*
 * Holds one post's values as public final fields that the getters return unchanged, while nested
 * objects carry the like and comment counts, the Owner, the Dimensions and the
 * ThumbnailResourcesItem sizes. The constructor only assigns, with no checks, so any reference
 * field may be null and any int may be negative. copy builds a fresh Node from its arguments alone
 * and reads none of this one's fields.
 */
package insta.analyze.get.stats.and.likes.models;

import app.network.EmptyHolder;
import java.util.List;

/**
 * One post of a profile, with its counts and images.
 */
public final class Node {
    public final Owner owner;
    public final EdgeMediaToComment edgeMediaToComment;
    public final String displayUrl;
    /**
     * Filled from the constructor parameter thumbnailSrc and read back through getThumbnailSrc, so
     * the field and its accessor differ in name; a rename must touch all three.
     */
    public final String thumbnailUrl;
    public final int takenAtTimestamp;
    public final int videoViewCount;
    public final String typename;
    public final String shortcode;
    public final EdgeLikedBy edgeLikedBy;
    /**
     * The field and its getter share the name isVideo, which Java allows because fields and
     * methods live in separate namespaces.
     */
    public final boolean isVideo;
    public final String mediaPreview;
    /**
     * This and the other Object-typed fields (location, the two fact-check fields,
     * felixProfileGridCrop) keep whatever value was passed; a reader gets no typed access and must
     * check the runtime type before casting.
     */
    public final Object gatingInfo;
    public final Object location;
    public final String mediaId;
    public final boolean commentsDisabled;
    public final Object factCheckInformation;
    public final Object factCheckOverallRating;
    public final Object felixProfileGridCrop;
    public final EmptyHolder edgeMediaToCaption;
    /**
     * Stored by reference with no copy, so later changes to the caller's list show through this
     * Node.
     */
    public final List<ThumbnailResourcesItem> thumbnailResources;
    public final Dimensions dimensions;
    public final EdgeMediaPreviewLike edgeMediaPreviewLike;

    /**
     * Twenty-two positional parameters with several of one type side by side; swapping displayUrl
     * and thumbnailSrc, or isVideo and commentsDisabled, still compiles and puts each value in the
     * other's field.
     */
    public Node(Owner owner, EdgeMediaToComment edgeMediaToComment, String displayUrl, String thumbnailSrc, int takenAtTimestamp, int videoViewCount, String typename, String shortcode, EdgeLikedBy edgeLikedBy, boolean isVideo, String mediaPreview, Object gatingInfo, Object location, String mediaId, boolean commentsDisabled, Object factCheckInformation, Object factCheckOverallRating, Object felixProfileGridCrop, EmptyHolder edgeMediaToCaption, List<ThumbnailResourcesItem> thumbnailResources, Dimensions dimensions, EdgeMediaPreviewLike edgeMediaPreviewLike) {
        this.owner = owner;
        this.edgeMediaToComment = edgeMediaToComment;
        this.displayUrl = displayUrl;
        this.thumbnailUrl = thumbnailSrc;
        this.takenAtTimestamp = takenAtTimestamp;
        this.videoViewCount = videoViewCount;
        this.typename = typename;
        this.shortcode = shortcode;
        this.edgeLikedBy = edgeLikedBy;
        this.isVideo = isVideo;
        this.mediaPreview = mediaPreview;
        this.gatingInfo = gatingInfo;
        this.location = location;
        this.mediaId = mediaId;
        this.commentsDisabled = commentsDisabled;
        this.factCheckInformation = factCheckInformation;
        this.factCheckOverallRating = factCheckOverallRating;
        this.felixProfileGridCrop = felixProfileGridCrop;
        this.edgeMediaToCaption = edgeMediaToCaption;
        this.thumbnailResources = thumbnailResources;
        this.dimensions = dimensions;
        this.edgeMediaPreviewLike = edgeMediaPreviewLike;
    }

    /**
     * Starts from nothing in this Node: every field comes from the arguments, so changing only the
     * dimensions means passing every other current value back, such as getOwner() and
     * getShortcode(), along with the new Dimensions.
     */
    public final Node copy(Owner owner, EdgeMediaToComment edgeMediaToComment, String displayUrl, String thumbnailSrc, int takenAtTimestamp, int videoViewCount, String typename, String shortcode, EdgeLikedBy edgeLikedBy, boolean isVideo, String mediaPreview, Object gatingInfo, Object location, String mediaId, boolean commentsDisabled, Object factCheckInformation, Object factCheckOverallRating, Object felixProfileGridCrop, EmptyHolder edgeMediaToCaption, List<ThumbnailResourcesItem> thumbnailResources, Dimensions dimensions, EdgeMediaPreviewLike edgeMediaPreviewLike) {
        return new Node(owner, edgeMediaToComment, displayUrl, thumbnailSrc, takenAtTimestamp, videoViewCount, typename, shortcode, edgeLikedBy, isVideo, mediaPreview, gatingInfo, location, mediaId, commentsDisabled, factCheckInformation, factCheckOverallRating, felixProfileGridCrop, edgeMediaToCaption, thumbnailResources, dimensions, edgeMediaPreviewLike);
    }

    public final Owner getOwner() {
        return this.owner;
    }

    public final EdgeMediaToComment getEdgeMediaToComment() {
        return this.edgeMediaToComment;
    }

    public final String getDisplayUrl() {
        return this.displayUrl;
    }

    /**
     * Returns the thumbnailUrl field; no field named thumbnailSrc exists.
     */
    public final String getThumbnailSrc() {
        return this.thumbnailUrl;
    }

    public final int getTakenAtTimestamp() {
        return this.takenAtTimestamp;
    }

    public final int getVideoViewCount() {
        return this.videoViewCount;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final String getShortcode() {
        return this.shortcode;
    }

    /**
     * Returns the wrapper, not a number: getEdgeLikedBy().getCount() gives the likes and throws
     * NullPointerException when the wrapper was built as null.
     */
    public final EdgeLikedBy getEdgeLikedBy() {
        return this.edgeLikedBy;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    public final String getMediaPreview() {
        return this.mediaPreview;
    }

    public final Object getGatingInfo() {
        return this.gatingInfo;
    }

    public final Object getLocation() {
        return this.location;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final boolean getCommentsDisabled() {
        return this.commentsDisabled;
    }

    public final Object getFactCheckInformation() {
        return this.factCheckInformation;
    }

    public final Object getFactCheckOverallRating() {
        return this.factCheckOverallRating;
    }

    public final Object getFelixProfileGridCrop() {
        return this.felixProfileGridCrop;
    }

    public final EmptyHolder getEdgeMediaToCaption() {
        return this.edgeMediaToCaption;
    }

    public final List<ThumbnailResourcesItem> getThumbnailResources() {
        return this.thumbnailResources;
    }

    public final Dimensions getDimensions() {
        return this.dimensions;
    }

    public final EdgeMediaPreviewLike getEdgeMediaPreviewLike() {
        return this.edgeMediaPreviewLike;
    }
}
