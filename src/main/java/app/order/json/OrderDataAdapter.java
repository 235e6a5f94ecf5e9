/*
 * Converts OrderData objects to and from JSON objects with seventeen keys: strings such as the
 * URLs, ig_username, nonce, ig_user_token and sid, and ints such as likes_before, views_before,
 * ig_like_count, is_paying and ig_needed_likes. toJson writes every key in one fixed order.
 * fromJson reads the keys in any order through the shared OPTIONS table, skips unknown keys and
 * treats explicit nulls as absent. String fields use null as the not-read marker, each int field
 * has its own isSet flag, and copy merges the values read over an OrderData built with fallback
 * values. The switch cases must match the positions of the names in OPTIONS.
 */
package app.order.json;

import insta.analyze.get.stats.and.likes.request.OrderData;

import java.io.IOException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.NamedJsonAdapter;

public final class OrderDataAdapter extends NamedJsonAdapter/*<OrderData>*/ {
    /**
     * selectName returns a key's position in this list, from 0 for ig_lowres_url to 16 for sid, or
     * -1 for any other name.
     */
    public static final JsonReader.Options OPTIONS;

    static {
        JsonReader.Options options = JsonReader.Options.of("ig_lowres_url", "ig_thumb_url",
                "ig_username", "ig_pic_id_first_part", "likes_before",
                "media_type", "views_before", "ig_like_count",
                "h", "nonce", "ig_user_token",
                "is_paying", "c", "ig_needed_likes",
                "ig_standard_url", "ig_id", "sid");
        // Fails class initialisation if the options were null, so OPTIONS is always set for
        // fromJson.
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026\",\n                \"sid\")");
        OPTIONS = options;
    }

    public OrderDataAdapter() {
        super("KotshiJsonAdapter(OrderData)");
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        // Rejects a null writer before anything is written.
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        }
            // The argument must be an OrderData or null; anything else fails the cast.
            OrderData value = ((OrderData)value_);
            if (value == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("ig_lowres_url");
            writer.value(value.getIgLowResUrl());
            writer.name("ig_thumb_url");
            writer.value(value.getIgThumbUrl());
            writer.name("ig_username");
            writer.value(value.getIgUsername());
            writer.name("ig_pic_id_first_part");
            writer.value(value.getIgPicIdFirstPart());
            writer.name("likes_before");
            // Each int field is boxed so it goes through the writer's Number overload. For
            // example, a likes_before of 120 is written as 120, not "120".
            writer.value(Integer.valueOf(value.getLikesBefore()));
            writer.name("media_type");
            writer.value(value.getMediaType());
            writer.name("views_before");
            writer.value(Integer.valueOf(value.getViewsBefore()));
            writer.name("ig_like_count");
            writer.value(Integer.valueOf(value.getIgLikeCount()));
            writer.name("h");
            writer.value(Integer.valueOf(value.getHValue()));
            writer.name("nonce");
            writer.value(value.getNonce());
            writer.name("ig_user_token");
            writer.value(value.getIgUserToken());
            writer.name("is_paying");
            writer.value(Integer.valueOf(value.getIsPaying()));
            writer.name("c");
            writer.value(Integer.valueOf(value.getCValue()));
            writer.name("ig_needed_likes");
            writer.value(Integer.valueOf(value.getIgNeededLikes()));
            writer.name("ig_standard_url");
            writer.value(value.getIgStandardUrl());
            writer.name("ig_id");
            writer.value(value.getIgId());
            writer.name("sid");
            writer.value(value.getSid());
            writer.endObject();

    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        }

            // A JSON null yields a null OrderData after the token is consumed.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();

            String igLowresUrl = null;
            String igThumbUrl = null;
            String igUsername = null;
            String igPicIdFirstPart = null;
            // Every int field has an isSet flag, because 0 is both the initial value and a legal
            // input; only the flag tells copy to keep a 0 that was read.
            int likesBefore = 0;
            boolean likesBefore__isSet = false;
            String mediaType = null;
            int viewsBefore = 0;
            boolean viewsBefore__isSet = false;
            int igLikeCount = 0;
            boolean igLikeCount__isSet = false;
            int h = 0;
            boolean h__isSet = false;
            String nonce = null;
            String igUserToken = null;
            int isPaying = 0;
            boolean isPaying__isSet = false;
            int c = 0;
            boolean c__isSet = false;
            int igNeededLikes = 0;
            boolean igNeededLikes__isSet = false;
            String igStandardUrl = null;
            String igId = null;
            String sid = null;

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {

                case 0: {
                    // An explicit null is skipped and the field stays unread, so it falls back
                    // like a missing key; all seventeen cases follow this rule.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igLowresUrl = reader.nextString();
                    }
                    break;
                }

                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igThumbUrl = reader.nextString();
                    }
                    break;
                }

                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igUsername = reader.nextString();
                    }
                    break;
                }

                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igPicIdFirstPart = reader.nextString();
                    }
                    break;
                }

                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // nextInt accepts an integral number or a numeric string such as "120". A
                        // fraction like 1.5 or a value above 2147483647 throws and ends the parse.
                        likesBefore = reader.nextInt();
                        likesBefore__isSet = true;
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
                        viewsBefore = reader.nextInt();
                        viewsBefore__isSet = true;
                    }
                    break;
                }

                case 7: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igLikeCount = reader.nextInt();
                        igLikeCount__isSet = true;
                    }
                    break;
                }

                case 8: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        h = reader.nextInt();
                        h__isSet = true;
                    }
                    break;
                }

                case 9: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // nonce, like the other string fields, uses nextString, which also turns a
                        // number token into its text.
                        nonce = reader.nextString();
                    }
                    break;
                }

                case 10: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igUserToken = reader.nextString();
                    }
                    break;
                }

                case 11: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // is_paying is read as an int, not a boolean: a JSON true makes nextInt
                        // throw, while 1 or 0 is read.
                        isPaying = reader.nextInt();
                        isPaying__isSet = true;
                    }
                    break;
                }

                case 12: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        c = reader.nextInt();
                        c__isSet = true;
                    }
                    break;
                }

                case 13: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igNeededLikes = reader.nextInt();
                        igNeededLikes__isSet = true;
                    }
                    break;
                }

                case 14: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igStandardUrl = reader.nextString();
                    }
                    break;
                }

                case 15: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        igId = reader.nextString();
                    }
                    break;
                }

                case 16: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        sid = reader.nextString();
                    }
                    break;
                }

                // Unknown keys give -1 and are dropped together with their whole value, so extra
                // keys do not break parsing.
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }

        reader.endObject();
        // Fallback instance. The last argument, 131071, has seventeen set bits, one per field
        // argument, and this instance's getters supply each value the JSON lacked.
        OrderData result = new OrderData(null, null, null,
                null, 0, null,
                0, 0, 0,
                null, null, 0,
                0, 0, null,
                null, null, 131071);

        // The arguments are positional and in OPTIONS order, and values that were read win over
        // the fallbacks. For {"likes_before":0,"sid":"x"}, likesBefore becomes 0 because its flag
        // is set, and sid becomes "x".
        return result.copy(
                igLowresUrl != null ? igLowresUrl : result.getIgLowResUrl(),
                igThumbUrl != null ? igThumbUrl : result.getIgThumbUrl(),
                igUsername != null ? igUsername : result.getIgUsername(),
                igPicIdFirstPart != null ? igPicIdFirstPart : result.getIgPicIdFirstPart(),
                likesBefore__isSet ? likesBefore : result.getLikesBefore(),
                mediaType != null ? mediaType : result.getMediaType(),
                viewsBefore__isSet ? viewsBefore : result.getViewsBefore(),
                igLikeCount__isSet ? igLikeCount : result.getIgLikeCount(),
                h__isSet ? h : result.getHValue(),
                nonce != null ? nonce : result.getNonce(),
                igUserToken != null ? igUserToken : result.getIgUserToken(),
                isPaying__isSet ? isPaying : result.getIsPaying(),
                c__isSet ? c : result.getCValue(),
                igNeededLikes__isSet ? igNeededLikes : result.getIgNeededLikes(),
                igStandardUrl != null ? igStandardUrl : result.getIgStandardUrl(),
                igId != null ? igId : result.getIgId(),
                sid != null ? sid : result.getSid()
        );
    }
}
