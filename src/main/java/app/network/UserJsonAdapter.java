/*
 * Converts User objects to and from JSON through Moshi's streaming JsonReader and JsonWriter. The
 * constructor looks up one delegate adapter for each nested edge type plus a general Object
 * adapter. Both directions use these delegates for nested and loosely typed properties, while
 * booleans, strings and the count go straight through the reader or writer. Writing emits all 34
 * properties under fixed snake_case names. Reading matches names against the shared OPTIONS table
 * and records which values were present. It rejects the object if any of the seven edge properties
 * is missing or null, and fills every other absent property from a User built with placeholder
 * values.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import insta.analyze.get.stats.and.likes.models.EdgeFelixVideoTimeline;
import insta.analyze.get.stats.and.likes.models.EdgeFollow;
import insta.analyze.get.stats.and.likes.models.EdgeFollowedBy;
import insta.analyze.get.stats.and.likes.models.EdgeMediaCollections;
import insta.analyze.get.stats.and.likes.models.EdgeMutualFollowedBy;
import insta.analyze.get.stats.and.likes.models.EdgeOwnerToTimelineMedia;
import insta.analyze.get.stats.and.likes.models.EdgeSavedMedia;
import insta.analyze.get.stats.and.likes.models.User;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * After construction it holds only the static name table and the delegates it looked up, so one
 * instance can serve repeated reads and writes.
 */
public final class UserJsonAdapter extends NamedJsonAdapter {
    /**
     * Name table for selectName. The position of each name is the case label that handles it in
     * fromJson, for example 'id' is 13 and 'username' is 33, so inserting or reordering a name
     * shifts every later case.
     */
    public static final JsonReader.Options OPTIONS;
    /**
     * Delegate for the seven Object-typed properties: connected_fb_page, external_url_linkshimmed,
     * external_url, category_id, business_category_name, restricted_by_viewer and
     * overall_category_name. Each is read into Moshi's generic form with no fixed shape.
     */
    public final JsonAdapter<Object> anyAdapter;
    /**
     * One delegate per nested edge type; each reads or writes the whole nested object, so this
     * class never looks inside those values.
     */
    public final JsonAdapter<EdgeFelixVideoTimeline> edgeFelixVideoTimelineAdapter;
    public final JsonAdapter<EdgeFollow> edgeFollowAdapter;
    public final JsonAdapter<EdgeFollowedBy> edgeFollowedByAdapter;
    public final JsonAdapter<EdgeMediaCollections> edgeMediaCollectionsAdapter;
    public final JsonAdapter<EdgeMutualFollowedBy> edgeMutualFollowedByAdapter;
    public final JsonAdapter<EdgeOwnerToTimelineMedia> edgeOwnerToTimelineMediaAdapter;
    public final JsonAdapter<EdgeSavedMedia> edgeSavedMediaAdapter;

    static {
        // The order here must mirror the case labels in fromJson, and toJson writes the same names
        // in the same order.
        JsonReader.Options options = JsonReader.Options.of("is_private", "edge_felix_video_timeline", "has_ar_effects", "is_business_account", "has_requested_viewer", "connected_fb_page", "has_channel", "followed_by_viewer", "external_url_linkshimmed", "external_url", "category_id", "business_category_name", "profile_pic_url_hd", "id", "requested_by_viewer", "profile_pic_url", "follows_viewer", "edge_media_collections", "edge_saved_media", "edge_follow", "restricted_by_viewer", "blocked_by_viewer", "biography", "is_verified", "has_blocked_viewer", "country_block", "is_joined_recently", "full_name", "highlight_reel_count", "overall_category_name", "edge_followed_by", "edge_owner_to_timeline_media", "edge_mutual_followed_by", "username");
        // Fails during class initialization if Options.of returned null; the second argument is
        // only the message text.
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026              \"username\")");
        OPTIONS = options;
    }

    /**
     * Looks up every delegate from the given Moshi once, so later reads and writes do no lookups.
     */
    public UserJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(User)");
        // The Intrinsics call raises the null-argument error; the throw null after it only
        // guarantees the branch never falls through. The same pattern guards writer and reader
        // below.
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        // Each adapter is checked for null as it is stored, and the message quotes the lookup
        // expression, so a null lookup fails here instead of on first use.
        JsonAdapter<Object> anyAdapter = moshi.adapter(Object.class);
        Intrinsics.checkExpressionValueIsNotNull(anyAdapter, "moshi.adapter(Any::class.javaObjectType)");
        this.anyAdapter = anyAdapter;
        JsonAdapter<EdgeFelixVideoTimeline> edgeFelixVideoTimelineAdapter = moshi.adapter(EdgeFelixVideoTimeline.class);
        Intrinsics.checkExpressionValueIsNotNull(edgeFelixVideoTimelineAdapter, "moshi.adapter(EdgeFelixV\u2026ne::class.javaObjectType)");
        this.edgeFelixVideoTimelineAdapter = edgeFelixVideoTimelineAdapter;
        JsonAdapter<EdgeMediaCollections> edgeMediaCollectionsAdapter = moshi.adapter(EdgeMediaCollections.class);
        Intrinsics.checkExpressionValueIsNotNull(edgeMediaCollectionsAdapter, "moshi.adapter(EdgeMediaC\u2026ns::class.javaObjectType)");
        this.edgeMediaCollectionsAdapter = edgeMediaCollectionsAdapter;
        JsonAdapter<EdgeSavedMedia> edgeSavedMediaAdapter = moshi.adapter(EdgeSavedMedia.class);
        Intrinsics.checkExpressionValueIsNotNull(edgeSavedMediaAdapter, "moshi.adapter(EdgeSavedM\u2026ia::class.javaObjectType)");
        this.edgeSavedMediaAdapter = edgeSavedMediaAdapter;
        JsonAdapter<EdgeFollow> edgeFollowAdapter = moshi.adapter(EdgeFollow.class);
        Intrinsics.checkExpressionValueIsNotNull(edgeFollowAdapter, "moshi.adapter(EdgeFollow::class.javaObjectType)");
        this.edgeFollowAdapter = edgeFollowAdapter;
        JsonAdapter<EdgeFollowedBy> edgeFollowedByAdapter = moshi.adapter(EdgeFollowedBy.class);
        Intrinsics.checkExpressionValueIsNotNull(edgeFollowedByAdapter, "moshi.adapter(EdgeFollow\u2026By::class.javaObjectType)");
        this.edgeFollowedByAdapter = edgeFollowedByAdapter;
        JsonAdapter<EdgeOwnerToTimelineMedia> edgeOwnerToTimelineMediaAdapter = moshi.adapter(EdgeOwnerToTimelineMedia.class);
        Intrinsics.checkExpressionValueIsNotNull(edgeOwnerToTimelineMediaAdapter, "moshi.adapter(EdgeOwnerT\u2026ia::class.javaObjectType)");
        this.edgeOwnerToTimelineMediaAdapter = edgeOwnerToTimelineMediaAdapter;
        JsonAdapter<EdgeMutualFollowedBy> edgeMutualFollowedByAdapter = moshi.adapter(EdgeMutualFollowedBy.class);
        Intrinsics.checkExpressionValueIsNotNull(edgeMutualFollowedByAdapter, "moshi.adapter(EdgeMutual\u2026By::class.javaObjectType)");
        this.edgeMutualFollowedByAdapter = edgeMutualFollowedByAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast throws ClassCastException for anything that is not a User, before any output is
        // written.
        User user = (User) obj;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (user == null) {
            // A null User becomes a JSON null rather than an empty object, and fromJson turns that
            // back into null.
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("is_private");
            writer.value(user.isPrivate());
            writer.name("edge_felix_video_timeline");
            this.edgeFelixVideoTimelineAdapter.toJson(writer, user.getEdgeFelixVideoTimeline());
            writer.name("has_ar_effects");
            writer.value(user.getHasArEffects());
            writer.name("is_business_account");
            writer.value(user.isBusinessAccount());
            writer.name("has_requested_viewer");
            writer.value(user.getHasRequestedViewer());
            writer.name("connected_fb_page");
            // Object-typed properties go through anyAdapter, which writes each value according to
            // its runtime type.
            this.anyAdapter.toJson(writer, user.getConnectedFbPage());
            writer.name("has_channel");
            writer.value(user.getHasChannel());
            writer.name("followed_by_viewer");
            writer.value(user.isFollowedByViewer());
            writer.name("external_url_linkshimmed");
            this.anyAdapter.toJson(writer, user.getExternalUrlLinkshimmed());
            writer.name("external_url");
            this.anyAdapter.toJson(writer, user.getExternalUrl());
            writer.name("category_id");
            this.anyAdapter.toJson(writer, user.getCategoryId());
            writer.name("business_category_name");
            this.anyAdapter.toJson(writer, user.getBusinessCategoryName());
            writer.name("profile_pic_url_hd");
            writer.value(user.getProfilePicUrlHd());
            writer.name("id");
            // The 'id' name carries getUserId(), which case 13 in fromJson reads back into userId.
            writer.value(user.getUserId());
            writer.name("requested_by_viewer");
            writer.value(user.isRequestedByViewer());
            writer.name("profile_pic_url");
            writer.value(user.getProfilePicUrl());
            writer.name("follows_viewer");
            writer.value(user.isFollowsViewer());
            writer.name("edge_media_collections");
            this.edgeMediaCollectionsAdapter.toJson(writer, user.getEdgeMediaCollections());
            writer.name("edge_saved_media");
            this.edgeSavedMediaAdapter.toJson(writer, user.getEdgeSavedMedia());
            writer.name("edge_follow");
            this.edgeFollowAdapter.toJson(writer, user.getEdgeFollow());
            writer.name("restricted_by_viewer");
            this.anyAdapter.toJson(writer, user.getRestrictedByViewer());
            writer.name("blocked_by_viewer");
            writer.value(user.isBlockedByViewer());
            writer.name("biography");
            writer.value(user.getBiography());
            writer.name("is_verified");
            writer.value(user.isVerified());
            writer.name("has_blocked_viewer");
            writer.value(user.getHasBlockedViewer());
            writer.name("country_block");
            writer.value(user.isCountryBlock());
            writer.name("is_joined_recently");
            writer.value(user.isJoinedRecently());
            writer.name("full_name");
            writer.value(user.getFullName());
            writer.name("highlight_reel_count");
            // The int count is boxed to use writer.value(Number); a count of 3 is written as the
            // number 3.
            writer.value(Integer.valueOf(user.getHighlightReelCount()));
            writer.name("overall_category_name");
            this.anyAdapter.toJson(writer, user.getOverallCategoryName());
            writer.name("edge_followed_by");
            // getFollowers() is written under 'edge_followed_by', which fromJson reads back in
            // case 30.
            this.edgeFollowedByAdapter.toJson(writer, user.getFollowers());
            writer.name("edge_owner_to_timeline_media");
            this.edgeOwnerToTimelineMediaAdapter.toJson(writer, user.getEdgeOwnerToTimelineMedia());
            writer.name("edge_mutual_followed_by");
            this.edgeMutualFollowedByAdapter.toJson(writer, user.getEdgeMutualFollowedBy());
            writer.name("username");
            writer.value(user.getUsername());
            // Closes the object begun above; beginObject and endObject must stay paired for the
            // output to be a complete object.
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        User user = null;
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        } else if (reader.peek() == JsonReader.Token.NULL) {
            // Consumes the null token so the reader moves past it; the method then returns null at
            // its end.
            reader.nextNull();
        } else {
            // Pairs with endObject after the loop, which must run so the caller's reader sits
            // after the closing brace.
            reader.beginObject();
            // Boolean and int properties need a separate flag because false and 0 are also real
            // JSON values. Object properties get one because null is a value they can hold. String
            // properties use null itself as the 'absent' marker.
            boolean wasSetPrivate = false;
            EdgeFelixVideoTimeline edgeFelixVideoTimeline = null;
            EdgeMediaCollections edgeMediaCollections = null;
            EdgeSavedMedia edgeSavedMedia = null;
            EdgeFollow edgeFollow = null;
            EdgeFollowedBy edgeFollowedBy = null;
            EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia = null;
            EdgeMutualFollowedBy edgeMutualFollowedBy = null;
            Object connectedFbPage = null;
            Object externalUrlLinkshimmed = null;
            Object externalUrl = null;
            Object categoryId = null;
            Object businessCategoryName = null;
            String profilePicUrlHd = null;
            String userId = null;
            String profilePicUrl = null;
            Object restrictedByViewer = null;
            String biography = null;
            String fullName = null;
            Object overallCategoryName = null;
            String username = null;
            boolean isPrivateVar = false;
            boolean wasSetHasArEffects = false;
            boolean hasArEffectsVar = false;
            boolean wasSetIsBusinessAcount = false;
            boolean isBusinessAccountVar = false;
            boolean wasSetHasRequestedViewer = false;
            boolean hasRequestedViewerVar = false;
            boolean wasSetConnectedFbPage = false;
            boolean wasSetHasChannel = false;
            boolean hasChannelVar = false;
            boolean wasSetFollowedByViewer = false;
            boolean followedByViewerVar = false;
            boolean wascExternalUrlLinkshimmed = false;
            boolean wasSetExternalUrl = false;
            boolean wasSetCategoryId = false;
            boolean wasSetBusinessCategoryName = false;
            boolean wasSetRequestedByViewer = false;
            boolean requestedByViewerVar = false;
            boolean wasSetFollowsViewer = false;
            boolean followsViewerVar = false;
            boolean wasSetRestrictedByViewer = false;
            boolean wasSetBlockedByViewer = false;
            boolean blockedByViewerVar = false;
            boolean wasSetIsVerified = false;
            boolean isVerifiedVar = false;
            boolean wasSetHasBlockedViewer = false;
            boolean hasBlockedViewerVar = false;
            boolean wasSetCountryBlock = false;
            boolean countryBlockVar = false;
            boolean wasSetIsJoinedRecently = false;
            boolean isJoinedRecentlyVar = false;
            boolean wasSetHighlightReelCount = false;
            boolean wasSetOverallCategoryName = false;
            int highlightReelCountVar = 0;
            // Keys may come in any order, and a repeated key overwrites the earlier value;
            // 'full_name' given twice keeps the second string.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    // Names not in OPTIONS make selectName return -1. The name and its value,
                    // including any nested object, are skipped so parsing continues at the next
                    // key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A JSON null for a boolean property is skipped without setting its flag,
                        // so "is_private": null ends up as instance.isPrivate(). A later null for
                        // an already-read key likewise leaves the earlier value and flag
                        // untouched.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        // nextBoolean throws if the value is a string or number instead of a
                        // boolean.
                        isPrivateVar = reader.nextBoolean();
                        wasSetPrivate = true;
                        break;
                    case 1:
                        // Edge values are delegated with no null check here; a null or absent
                        // result is caught after the loop, where it rejects the whole object.
                        edgeFelixVideoTimeline = this.edgeFelixVideoTimelineAdapter.fromJson(reader);
                        break;
                    case 2:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        hasArEffectsVar = reader.nextBoolean();
                        wasSetHasArEffects = true;
                        break;
                    case 3:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        isBusinessAccountVar = reader.nextBoolean();
                        wasSetIsBusinessAcount = true;
                        break;
                    case 4:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        hasRequestedViewerVar = reader.nextBoolean();
                        wasSetHasRequestedViewer = true;
                        break;
                    case 5:
                        // The flag is set whatever anyAdapter returns, even for a JSON null, so
                        // that result is kept instead of the placeholder's value.
                        connectedFbPage = this.anyAdapter.fromJson(reader);
                        wasSetConnectedFbPage = true;
                        break;
                    case 6:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        hasChannelVar = reader.nextBoolean();
                        wasSetHasChannel = true;
                        break;
                    case 7:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        followedByViewerVar = reader.nextBoolean();
                        wasSetFollowedByViewer = true;
                        break;
                    case 8:
                        externalUrlLinkshimmed = this.anyAdapter.fromJson(reader);
                        wascExternalUrlLinkshimmed = true;
                        break;
                    case 9:
                        externalUrl = this.anyAdapter.fromJson(reader);
                        wasSetExternalUrl = true;
                        break;
                    case 10:
                        categoryId = this.anyAdapter.fromJson(reader);
                        wasSetCategoryId = true;
                        break;
                    case 11:
                        businessCategoryName = this.anyAdapter.fromJson(reader);
                        wasSetBusinessCategoryName = true;
                        break;
                    case 12:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        // String properties have no flag: a skipped null leaves the local null,
                        // which the fallback step treats as absent.
                        profilePicUrlHd = reader.nextString();
                        break;
                    case 13:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        // nextString also accepts a JSON number and returns its text, so an id of
                        // 42 becomes "42".
                        userId = reader.nextString();
                        break;
                    case 14:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        requestedByViewerVar = reader.nextBoolean();
                        wasSetRequestedByViewer = true;
                        break;
                    case 15:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        profilePicUrl = reader.nextString();
                        break;
                    case 16:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        followsViewerVar = reader.nextBoolean();
                        wasSetFollowsViewer = true;
                        break;
                    case 17:
                        edgeMediaCollections = this.edgeMediaCollectionsAdapter.fromJson(reader);
                        break;
                    case 18:
                        edgeSavedMedia = this.edgeSavedMediaAdapter.fromJson(reader);
                        break;
                    case 19:
                        edgeFollow = this.edgeFollowAdapter.fromJson(reader);
                        break;
                    case 20:
                        restrictedByViewer = this.anyAdapter.fromJson(reader);
                        wasSetRestrictedByViewer = true;
                        break;
                    case 21:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        blockedByViewerVar = reader.nextBoolean();
                        wasSetBlockedByViewer = true;
                        break;
                    case 22:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        biography = reader.nextString();
                        break;
                    case 23:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        isVerifiedVar = reader.nextBoolean();
                        wasSetIsVerified = true;
                        break;
                    case 24:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        hasBlockedViewerVar = reader.nextBoolean();
                        wasSetHasBlockedViewer = true;
                        break;
                    case 25:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        countryBlockVar = reader.nextBoolean();
                        wasSetCountryBlock = true;
                        break;
                    case 26:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        isJoinedRecentlyVar = reader.nextBoolean();
                        wasSetIsJoinedRecently = true;
                        break;
                    case 27:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        fullName = reader.nextString();
                        break;
                    case 28:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        // nextInt throws if the number is fractional or outside int range, for
                        // example 2.5.
                        highlightReelCountVar = reader.nextInt();
                        wasSetHighlightReelCount = true;
                        break;
                    case 29:
                        overallCategoryName = this.anyAdapter.fromJson(reader);
                        wasSetOverallCategoryName = true;
                        break;
                    case 30:
                        edgeFollowedBy = this.edgeFollowedByAdapter.fromJson(reader);
                        break;
                    case 31:
                        edgeOwnerToTimelineMedia = this.edgeOwnerToTimelineMediaAdapter.fromJson(reader);
                        break;
                    case 32:
                        edgeMutualFollowedBy = this.edgeMutualFollowedByAdapter.fromJson(reader);
                        break;
                    case 33:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        username = reader.nextString();
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // Collects the names of every missing edge into one message so a single exception
            // reports all of them. With edge_saved_media and edge_follow both absent, the message
            // names edgeSavedMedia and then edgeFollow.
            StringBuilder fieldsNotSet = null;
            
            if (edgeFelixVideoTimeline == null) {
                fieldsNotSet = KotshiUtils.appendNullableError(null, "edgeFelixVideoTimeline");
            }
            if (edgeMediaCollections == null) {
                fieldsNotSet = KotshiUtils.appendNullableError(fieldsNotSet, "edgeMediaCollections");
            }
            if (edgeSavedMedia == null) {
                fieldsNotSet = KotshiUtils.appendNullableError(fieldsNotSet, "edgeSavedMedia");
            }
            if (edgeFollow == null) {
                fieldsNotSet = KotshiUtils.appendNullableError(fieldsNotSet, "edgeFollow");
            }
            if (edgeFollowedBy == null) {
                fieldsNotSet = KotshiUtils.appendNullableError(fieldsNotSet, "edgeFollowedBy");
            }
            if (edgeOwnerToTimelineMedia == null) {
                fieldsNotSet = KotshiUtils.appendNullableError(fieldsNotSet, "edgeOwnerToTimelineMedia");
            }
            if (edgeMutualFollowedBy == null) {
                fieldsNotSet = KotshiUtils.appendNullableError(fieldsNotSet, "edgeMutualFollowedBy");
            }
            if (fieldsNotSet != null) {
                // Thrown after the whole object was consumed, so the reader is already past it
                // when the exception surfaces.
                throw new NullPointerException(fieldsNotSet.toString());
            }
                if (edgeFelixVideoTimeline == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (edgeMediaCollections == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (edgeSavedMedia == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (edgeFollow == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (edgeFollowedBy == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (edgeOwnerToTimelineMedia == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (edgeMutualFollowedBy == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Placeholder values fill every position except the seven edges. Their order
                // matches the copy call below, so each position must stay aligned between the two
                // calls.
                User instance = new User(false, edgeFelixVideoTimeline, false, false, false, null, false, false, null, null, null, null, "", "", false, "", false, edgeMediaCollections, edgeSavedMedia, edgeFollow, null, false, "", false, false, false, false, "", 0, null, edgeFollowedBy, edgeOwnerToTimelineMedia, edgeMutualFollowedBy, "");
            // Properties missing from the JSON keep the defaults of the instance built above
            if (!wasSetPrivate) {
                isPrivateVar = instance.isPrivate();
            }
            if (!wasSetHasArEffects) {
                hasArEffectsVar = instance.getHasArEffects();
            }
            if (!wasSetIsBusinessAcount) {
                isBusinessAccountVar = instance.isBusinessAccount();
            }
            if (!wasSetHasRequestedViewer) {
                hasRequestedViewerVar = instance.getHasRequestedViewer();
            }
            if (!wasSetConnectedFbPage) {
                connectedFbPage = instance.getConnectedFbPage();
            }
            if (!wasSetHasChannel) {
                hasChannelVar = instance.getHasChannel();
            }
            if (!wasSetFollowedByViewer) {
                followedByViewerVar = instance.isFollowedByViewer();
            }
            if (!wascExternalUrlLinkshimmed) {
                externalUrlLinkshimmed = instance.getExternalUrlLinkshimmed();
            }
            if (!wasSetExternalUrl) {
                externalUrl = instance.getExternalUrl();
            }
            if (!wasSetCategoryId) {
                categoryId = instance.getCategoryId();
            }
            if (!wasSetBusinessCategoryName) {
                businessCategoryName = instance.getBusinessCategoryName();
            }
            // Strings fall back on null rather than on a flag, so an explicit JSON null and an
            // absent key give the same result.
            if (profilePicUrlHd == null) {
                profilePicUrlHd = instance.getProfilePicUrlHd();
            }
            if (userId == null) {
                userId = instance.getUserId();
            }
            if (!wasSetRequestedByViewer) {
                requestedByViewerVar = instance.isRequestedByViewer();
            }
            if (profilePicUrl == null) {
                profilePicUrl = instance.getProfilePicUrl();
            }
            if (!wasSetFollowsViewer) {
                followsViewerVar = instance.isFollowsViewer();
            }
            if (!wasSetRestrictedByViewer) {
                restrictedByViewer = instance.getRestrictedByViewer();
            }
            if (!wasSetBlockedByViewer) {
                blockedByViewerVar = instance.isBlockedByViewer();
            }
            if (biography == null) {
                biography = instance.getBiography();
            }
            if (!wasSetIsVerified) {
                isVerifiedVar = instance.isVerified();
            }
            if (!wasSetHasBlockedViewer) {
                hasBlockedViewerVar = instance.getHasBlockedViewer();
            }
            if (!wasSetCountryBlock) {
                countryBlockVar = instance.isCountryBlock();
            }
            if (!wasSetIsJoinedRecently) {
                isJoinedRecentlyVar = instance.isJoinedRecently();
            }
            if (fullName == null) {
                fullName = instance.getFullName();
            }
            if (!wasSetHighlightReelCount) {
                highlightReelCountVar = instance.getHighlightReelCount();
            }
            if (!wasSetOverallCategoryName) {
                overallCategoryName = instance.getOverallCategoryName();
            }
            if (username == null) {
                username = instance.getUsername();
            }
            // copy keeps the seven edges from the instance's public fields and puts in every
            // merged local. JSON holding only the edges and "username":"a" yields a User equal to
            // the placeholder except for username.
            user = instance.copy(isPrivateVar, instance.edgeFelixVideoTimeline, hasArEffectsVar, isBusinessAccountVar, hasRequestedViewerVar, connectedFbPage, hasChannelVar, followedByViewerVar, externalUrlLinkshimmed, externalUrl, categoryId, businessCategoryName, profilePicUrlHd, userId, requestedByViewerVar, profilePicUrl, followsViewerVar, instance.edgeMediaCollections, instance.edgeSavedMedia, instance.edgeFollow, restrictedByViewer, blockedByViewerVar, biography, isVerifiedVar, hasBlockedViewerVar, countryBlockVar, isJoinedRecentlyVar, fullName, highlightReelCountVar, overallCategoryName, instance.edgeFollowedBy, instance.edgeOwnerToTimelineMedia, instance.edgeMutualFollowedBy, username);
            return user;
        }
        // Reached only after a leading JSON null.
        return null;
    }
}
