/*
 * Maps DataItem objects to and from JSON objects with thirteen keys, such as ig_id, shortcode,
 * ig_like_count and ig_username, all read as strings. toJson writes all thirteen keys in a fixed
 * order. fromJson reads them in any order through the shared OPTIONS table, discards keys it does
 * not know and ignores explicit nulls. A null local on its own marks a field as not read, and copy
 * then takes that field from a DataItem built with fallback values. The case numbers depend on
 * each name's position in OPTIONS, so adding or reordering names means renumbering the cases.
 */
package app.json.adapters;

import insta.analyze.get.stats.and.likes.response.DataItem;

import java.io.IOException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.NamedJsonAdapter;

public final class DataItemAdapter extends NamedJsonAdapter/*<DataItem>*/ {

    /**
     * Index table for selectName: position 0 is ig_standard_url, 4 is ig_like_count, 10 is
     * ig_needed_likes and 12 is ig_username. Names that do not match give -1.
     */
    public static final JsonReader.Options OPTIONS;

    static {
        JsonReader.Options options = JsonReader.Options.of(
                "ig_standard_url", "ig_id","ig_thumb_url",
                "shortcode","ig_like_count", "media_type",
                "promo_type","meta","ig_pic_id_first_part",
                "ig_lowres_url","ig_needed_likes", "id",
                "ig_username");
        // Ensures the options are non-null when the class is initialised.
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026           \"ig_username\")");
        OPTIONS = options;
    }

    public DataItemAdapter() {
        super("KotshiJsonAdapter(DataItem)");
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        // A null writer throws at once with the parameter's name.
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        }
            // The cast fails for anything other than a DataItem or null.
            DataItem value = ((DataItem)value_);
            // Null is written as JSON null rather than as an object with null fields.
            if (value == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("ig_standard_url");
            writer.value(value.getIgStandardUrl());
            writer.name("ig_id");
            writer.value(value.getIgId());
            writer.name("ig_thumb_url");
            writer.value(value.getIgThumbUrl());
            writer.name("shortcode");
            writer.value(value.getShortCode());
            writer.name("ig_like_count");
            writer.value(value.getIgLikeCount());
            writer.name("media_type");
            writer.value(value.getMediaType());
            writer.name("promo_type");
            writer.value(value.getPromoType());
            writer.name("meta");
            writer.value(value.getMeta());
            writer.name("ig_pic_id_first_part");
            writer.value(value.getIgPicIdFirstPart());
            writer.name("ig_lowres_url");
            writer.value(value.getIgLowResUrl());
            writer.name("ig_needed_likes");
            writer.value(value.getIgNeededLikes());
            writer.name("id");
            writer.value(value.getId());
            writer.name("ig_username");
            writer.value(value.getIgUsername());
            writer.endObject();

    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        }

            // A JSON null gives a null DataItem, and the token is consumed first.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();

            String igStandardUrl = null;
            String igId = null;
            String igThumbUrl = null;
            String shortCode = null;
            // Held as text even though the key holds a count; see the case for index 4.
            String likesCount = null;
            String mediaType = null;
            String promoType = null;
            String meta = null;
            String igPicIdFirstPart = null;
            String igLowResUrl = null;
            String igNeedLikes = null;
            String id = null;
            String igUserName = null;

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {

                case 0: {
                    // A null value is skipped, leaving the local null, which copy later treats as
                    // not provided.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igStandardUrl = reader.nextString();
                    }
                    break;
                }

                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igId = reader.nextString();
                    }
                    break;
                }

                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igThumbUrl = reader.nextString();
                    }
                    break;
                }

                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        shortCode = reader.nextString();
                    }
                    break;
                }

                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // nextString also accepts a number token and returns its text, so
                        // "ig_like_count": 150 is stored as "150". A boolean or an object here
                        // throws instead.
                        likesCount = reader.nextString();
                    }
                    break;
                }

                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        mediaType = reader.nextString();
                    }
                    break;
                }

                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        promoType = reader.nextString();
                    }
                    break;
                }

                case 7: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        meta = reader.nextString();
                    }
                    break;
                }

                case 8: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igPicIdFirstPart = reader.nextString();
                    }
                    break;
                }

                case 9: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igLowResUrl = reader.nextString();
                    }
                    break;
                }

                case 10: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // ig_needed_likes is read the same way as ig_like_count, so a number such
                        // as 200 arrives as the string "200".
                        igNeedLikes = reader.nextString();
                    }
                    break;
                }
                case 11: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // If a key appears twice, the later value replaces this one.
                        id = reader.nextString();
                    }
                    break;
                }
                case 12: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igUserName = reader.nextString();
                    }
                    break;
                }

                // Unknown keys give -1. Skipping both the name and the value, whatever its
                // nesting, leaves the reader on the next key.
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }

        // endObject needs every member to have been consumed, which the loop ensures by reading or
        // skipping each one.
        reader.endObject();
        // Exists only to provide fallbacks. The last argument, 8191, has thirteen set bits, one
        // per field argument, and this instance's getters fill each field the JSON did not give.
        DataItem result = new DataItem(null, null, null,
                null, null, null,
                null, null, null,
                null, null, null, null, 8191);

        // Each non-null local wins over the fallback. For {"ig_id":"17","meta":null}, only igId
        // comes from the input, and meta takes the fallback value as if it were absent.
        return result.copy(
                igStandardUrl !=null ? igStandardUrl : result.getIgStandardUrl(),
                igId !=null ? igId : result.getIgId(),
                igThumbUrl !=null ? igThumbUrl : result.getIgThumbUrl(),
                shortCode !=null ? shortCode : result.getShortCode(),
                likesCount !=null ? likesCount : result.getIgLikeCount(),
                mediaType !=null ? mediaType : result.getMediaType(),
                promoType !=null ? promoType : result.getPromoType(),
                meta !=null ? meta : result.getMeta(),
                igPicIdFirstPart !=null ? igPicIdFirstPart : result.getIgPicIdFirstPart(),
                igLowResUrl !=null ? igLowResUrl : result.getIgLowResUrl(),
                igNeedLikes !=null ? igNeedLikes : result.getIgNeededLikes(),
                id !=null ? id : result.getId(),
                igUserName !=null ? igUserName : result.getIgUsername()
        );


    }
}
