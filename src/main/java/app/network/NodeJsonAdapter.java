/*
 * Converts Node values to and from JSON objects through Moshi's streaming reader and writer. The
 * constructor asks Moshi once for the adapters of the nested objects, the thumbnail list and the
 * untyped values, and both directions reuse them. toJson writes the twenty-two names in one fixed
 * order and hands nested values to those adapters. fromJson accepts the names in any order and
 * gathers values in locals with presence flags. It fails if any of six nested objects is null, and
 * otherwise builds a placeholder Node and copies it with each parsed value or the placeholder's
 * own value.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.Moshi;

import insta.analyze.get.stats.and.likes.models.Dimensions;
import insta.analyze.get.stats.and.likes.models.EdgeLikedBy;
import insta.analyze.get.stats.and.likes.models.EdgeMediaPreviewLike;
import insta.analyze.get.stats.and.likes.models.EdgeMediaToComment;
import insta.analyze.get.stats.and.likes.models.Node;
import insta.analyze.get.stats.and.likes.models.Owner;
import insta.analyze.get.stats.and.likes.models.ThumbnailResourcesItem;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Moshi Json Adapter for {@link insta.analyze.get.stats.and.likes.models.Node} class.
 */
public final class NodeJsonAdapter extends NamedJsonAdapter<Node> {
  /**
   * JSON names of the fields in {@link insta.analyze.get.stats.and.likes.models.Node} class.
   */
  public static final JsonReader.Options NODE_OPTIONS = JsonReader.Options.of("owner", "edge_media_to_comment", "display_url",
      "thumbnail_src", "taken_at_timestamp", "video_view_count", "__typename", "shortcode", "edge_liked_by",
      "is_video", "media_preview", "gating_info", "location", "id", "comments_disabled", "fact_check_information",
      "fact_check_overall_rating", "felix_profile_grid_crop", "edge_media_to_caption", "thumbnail_resources",
      "dimensions", "edge_media_preview_like");

  /**
   * Adapters for nested values are resolved from the Moshi instance in the constructor, so each
   * call of toJson and fromJson reuses them instead of looking them up again.
   */
  public final JsonAdapter<Owner> ownerAdapter;
  public final JsonAdapter<EdgeMediaToComment> edgeMediaToCommentAdapter;
  public final JsonAdapter<EdgeLikedBy> edgeLikedByAdapter;
  /**
   * One adapter serves gating_info, location, the two fact-check fields and the grid-crop field,
   * which the model holds as untyped Object values.
   */
  public final JsonAdapter<Object> anyAdapter;
  public final JsonAdapter<EmptyHolder> edgeMediaToCaptionAdapter;
  public final JsonAdapter<List<ThumbnailResourcesItem>> thumbnailResourcesAdapter;
  public final JsonAdapter<Dimensions> dimensionsAdapter;
  public final JsonAdapter<EdgeMediaPreviewLike> edgeMediaPreviewLikeAdapter;

  /**
   * Constructs a new {@link NodeJsonAdapter} instance.
   *
   * @param moshi Moshi instance used to create the adapters for nested values.
   */
  public NodeJsonAdapter(Moshi moshi) {
    // The string is the name handed to NamedJsonAdapter for this adapter.
    super("KotshiJsonAdapter(Node)");
    JsonAdapter<Owner> ownerJsonAdapter = moshi.adapter(Owner.class);
    this.ownerAdapter = ownerJsonAdapter;
    JsonAdapter<EdgeMediaToComment> edgeMediaToCommentJsonAdapter =
        moshi.adapter(EdgeMediaToComment.class);
    this.edgeMediaToCommentAdapter = edgeMediaToCommentJsonAdapter;
    JsonAdapter<EdgeLikedBy> edgeLikedByJsonAdapter = moshi.adapter(EdgeLikedBy.class);
    this.edgeLikedByAdapter = edgeLikedByJsonAdapter;
    JsonAdapter<Object> anyJsonAdapter = moshi.adapter(Object.class);
    this.anyAdapter = anyJsonAdapter;
    JsonAdapter<EmptyHolder> edgeMediaToCaptionJsonAdapter =
        moshi.adapter(EmptyHolder.class);
    this.edgeMediaToCaptionAdapter = edgeMediaToCaptionJsonAdapter;
    // A parameterized type is needed because List.class alone carries no element type, so Moshi
    // could not pick the adapter for each ThumbnailResourcesItem.
    JsonAdapter<List<ThumbnailResourcesItem>> thumbnailResourcesJsonAdapter =
        moshi.adapter(Types.newParameterizedType(List.class, new Type[]{ThumbnailResourcesItem.class}));
    this.thumbnailResourcesAdapter = thumbnailResourcesJsonAdapter;
    JsonAdapter<Dimensions> dimensionsJsonAdapter = moshi.adapter(Dimensions.class);
    this.dimensionsAdapter = dimensionsJsonAdapter;
    JsonAdapter<EdgeMediaPreviewLike> edgeMediaPreviewLikeJsonAdapter =
        moshi.adapter(EdgeMediaPreviewLike.class);
    this.edgeMediaPreviewLikeAdapter = edgeMediaPreviewLikeJsonAdapter;
  }

  /**
   * A null Node becomes a JSON null; the names written below must match NODE_OPTIONS so that the
   * output reads back through fromJson.
   */
  @Override public void toJson(JsonWriter writer, Node value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("owner");
    ownerAdapter.toJson(writer, value.getOwner());
    writer.name("edge_media_to_comment");
    edgeMediaToCommentAdapter.toJson(writer, value.getEdgeMediaToComment());
    writer.name("display_url");
    writer.value(value.getDisplayUrl());
    writer.name("thumbnail_src");
    writer.value(value.getThumbnailSrc());
    writer.name("taken_at_timestamp");
    // Integer.valueOf boxes the int so that writer.value takes it as a Number; the reading side
    // uses nextInt for the same field.
    writer.value(Integer.valueOf(value.getTakenAtTimestamp()));
    writer.name("video_view_count");
    writer.value(Integer.valueOf(value.getVideoViewCount()));
    writer.name("__typename");
    writer.value(value.getTypename());
    writer.name("shortcode");
    writer.value(value.getShortcode());
    writer.name("edge_liked_by");
    edgeLikedByAdapter.toJson(writer, value.getEdgeLikedBy());
    writer.name("is_video");
    writer.value(value.isVideo());
    writer.name("media_preview");
    writer.value(value.getMediaPreview());
    writer.name("gating_info");
    anyAdapter.toJson(writer, value.getGatingInfo());
    writer.name("location");
    anyAdapter.toJson(writer, value.getLocation());
    writer.name("id");
    // The JSON name id is written from the media id getter, and fromJson reads it back into
    // mediaId.
    writer.value(value.getMediaId());
    writer.name("comments_disabled");
    writer.value(value.getCommentsDisabled());
    writer.name("fact_check_information");
    anyAdapter.toJson(writer, value.getFactCheckInformation());
    writer.name("fact_check_overall_rating");
    anyAdapter.toJson(writer, value.getFactCheckOverallRating());
    writer.name("felix_profile_grid_crop");
    anyAdapter.toJson(writer, value.getFelixProfileGridCrop());
    writer.name("edge_media_to_caption");
    edgeMediaToCaptionAdapter.toJson(writer, value.getEdgeMediaToCaption());
    writer.name("thumbnail_resources");
    thumbnailResourcesAdapter.toJson(writer, value.getThumbnailResources());
    writer.name("dimensions");
    dimensionsAdapter.toJson(writer, value.getDimensions());
    writer.name("edge_media_preview_like");
    edgeMediaPreviewLikeAdapter.toJson(writer, value.getEdgeMediaPreviewLike());
    writer.endObject();
  }

  /**
   * A JSON null yields null; any other token must open an object, or beginObject throws.
   */
  @Override public Node fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Locals start at null, zero or false; the primitive and untyped fields also get an int flag
    // that is set to 1 once a value is read, because zero, false or null can be real values.
    Owner owner = null;
    EdgeMediaToComment edgeMediaToComment = null;
    String display_url$ = null;
    String thumbnail_src$ = null;
    // Here takenAtTimestamp holds the parsed number and taken_at_timestamp is its flag; the other
    // snake_case ints below play the same flag role for their fields.
    int takenAtTimestamp = 0;
    int taken_at_timestamp = 0;
    int videoViewCount = 0;
    int video_view_count = 0;
    String __typename$ = null;
    String shortcode$ = null;
    EdgeLikedBy edgeLikedBy = null;
    int is_video = 0;
    boolean isVideo11 = false;
    String mediaPreview = null;
    int gating_info = 0;
    Object gatingInfo12 = null;
    int location = 0;
    Object location13 = null;
    String mediaId = null;
    int comments_disabled = 0;
    boolean commentsDisabled14 = false;
    int fact_check_information = 0;
    Object factCheckInformation15 = null;
    int fact_check_overall_rating = 0;
    Object factCheckOverallRating16 = null;
    int felix_profile_grid_crop = 0;
    Object felixProfileGridCrop17 = null;
    EmptyHolder edgeMediaToCaption = null;
    List<ThumbnailResourcesItem> thumbnailResources = null;
    Dimensions dimensions = null;
    EdgeMediaPreviewLike edgeMediaPreviewLike = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the position of the name in NODE_OPTIONS, so each case number must
      // match that position; reordering the list without renumbering the cases would send values
      // to the wrong fields.
      switch (reader.selectName(NODE_OPTIONS)) {
        // Names not in the list give -1 and are skipped together with their value, so extra keys
        // in the payload are ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // The owner token goes to the owner adapter unchecked; whatever it returns, null
          // included, is tested by the required-field check after the loop.
          owner = ownerAdapter.fromJson(reader);
          break;
        case 1:
          edgeMediaToComment = edgeMediaToCommentAdapter.fromJson(reader);
          break;
        case 2:
          // An explicit JSON null is skipped, which leaves display_url$ null, so the fallback
          // after the loop treats it the same as a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            display_url$ = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            thumbnail_src$ = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            // nextInt throws for a fractional number or one outside the int range, such as
            // 3000000000.
            takenAtTimestamp = reader.nextInt();
            taken_at_timestamp = 1;
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            videoViewCount = reader.nextInt();
            video_view_count = 1;
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            __typename$ = reader.nextString();
          }
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            shortcode$ = reader.nextString();
          }
          break;
        case 8:
          edgeLikedBy = edgeLikedByAdapter.fromJson(reader);
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            isVideo11 = reader.nextBoolean();
            is_video = 1;
          }
          break;
        case 10:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            mediaPreview = reader.nextString();
          }
          break;
        case 11:
          // Untyped fields set their flag whatever the adapter returns, so "gating_info": null
          // keeps a null value, while a missing key falls back to the placeholder's value.
          gatingInfo12 = anyAdapter.fromJson(reader);
          gating_info = 1;
          break;
        case 12:
          location13 = anyAdapter.fromJson(reader);
          location = 1;
          break;
        case 13:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            mediaId = reader.nextString();
          }
          break;
        case 14:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            commentsDisabled14 = reader.nextBoolean();
            comments_disabled = 1;
          }
          break;
        case 15:
          factCheckInformation15 = anyAdapter.fromJson(reader);
          fact_check_information = 1;
          break;
        case 16:
          factCheckOverallRating16 = anyAdapter.fromJson(reader);
          fact_check_overall_rating = 1;
          break;
        case 17:
          felixProfileGridCrop17 = anyAdapter.fromJson(reader);
          felix_profile_grid_crop = 1;
          break;
        case 18:
          edgeMediaToCaption = edgeMediaToCaptionAdapter.fromJson(reader);
          break;
        case 19:
          thumbnailResources = thumbnailResourcesAdapter.fromJson(reader);
          break;
        case 20:
          dimensions = dimensionsAdapter.fromJson(reader);
          break;
        case 21:
          edgeMediaPreviewLike = edgeMediaPreviewLikeAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    // Consumes the closing brace once hasNext finds no more names.
    reader.endObject();
    // The builder is passed through each appendNullableError call and replaced by what it returns;
    // if any required field is null, one NullPointerException with that text is thrown, so several
    // missing fields show up together rather than one per parse.
    StringBuilder builder = null;
    if (owner == null) {
       builder =  KotshiUtils.appendNullableError(builder, "owner");
    }
    if (edgeMediaToComment == null) {
       builder =  KotshiUtils.appendNullableError(builder, "edgeMediaToComment");
    }
    if (edgeLikedBy == null) {
       builder =  KotshiUtils.appendNullableError(builder, "edgeLikedBy");
    }
    if (edgeMediaToCaption == null) {
       builder =  KotshiUtils.appendNullableError(builder, "edgeMediaToCaption");
    }
    // thumbnailResources is not part of this check and may reach the Node as null.
    if (dimensions == null) {
       builder =  KotshiUtils.appendNullableError(builder, "dimensions");
    }
    if (edgeMediaPreviewLike == null) {
       builder =  KotshiUtils.appendNullableError(builder, "edgeMediaPreviewLike");
    }
    if (builder != null) {
      throw new NullPointerException(builder.toString());
    }
    // Values missing from the JSON keep the defaults of the model.
    Node __result = new Node(owner, edgeMediaToComment, "", "", 0, 0, "", "", edgeLikedBy, false, "", null, null, "", false, null, null, null, edgeMediaToCaption, thumbnailResources, dimensions, edgeMediaPreviewLike);
    // Each field takes its parsed value when one was read, otherwise the value the placeholder
    // reports through its getter; strings use null as the absence signal, and primitive and
    // untyped fields use their flag.
    display_url$ = display_url$ != null ? display_url$ : __result.getDisplayUrl();
     thumbnail_src$ = thumbnail_src$ != null ? thumbnail_src$ : __result.getThumbnailSrc();
     // Example: with no taken_at_timestamp key the flag stays 0 and the result takes
     // __result.getTakenAtTimestamp(); with "taken_at_timestamp": 0 the flag is 1 and 0 is kept.
     takenAtTimestamp = taken_at_timestamp != 0 ?  takenAtTimestamp : __result.getTakenAtTimestamp();
     videoViewCount = video_view_count != 0 ?  videoViewCount : __result.getVideoViewCount();
     __typename$ = __typename$ != null ?  __typename$ : __result.getTypename();
     shortcode$ = shortcode$ != null ?  shortcode$ : __result.getShortcode();
     isVideo11 = is_video != 0 ?  isVideo11 : __result.isVideo();
     mediaPreview = mediaPreview != null ?  mediaPreview : __result.getMediaPreview();
     gatingInfo12 = gating_info != 0 ?  gatingInfo12 : __result.getGatingInfo();
     location13 = location != 0 ? location13 : __result.getLocation();
     mediaId = mediaId != null ? mediaId : __result.getMediaId();
     commentsDisabled14 = comments_disabled != 0 ? commentsDisabled14 : __result.getCommentsDisabled();
     factCheckInformation15 = fact_check_information != 0 ? factCheckInformation15 : __result.getFactCheckInformation();
     factCheckOverallRating16 = fact_check_overall_rating != 0 ? factCheckOverallRating16 : __result.getFactCheckOverallRating();
     felixProfileGridCrop17 = felix_profile_grid_crop != 0 ? felixProfileGridCrop17 : __result.getFelixProfileGridCrop();
    // The returned Node comes from copy on the placeholder: the nested objects and the list are
    // read from __result, which received the parsed ones in its constructor, and the remaining
    // arguments are the merged values above.
    return __result.copy(__result.owner, __result.edgeMediaToComment, display_url$, thumbnail_src$, takenAtTimestamp, videoViewCount, __typename$, shortcode$, __result.edgeLikedBy, isVideo11, mediaPreview, gatingInfo12, location13, mediaId, commentsDisabled14, factCheckInformation15, factCheckOverallRating16, felixProfileGridCrop17, __result.edgeMediaToCaption, __result.thumbnailResources, __result.dimensions, __result.edgeMediaPreviewLike);
  }
}
