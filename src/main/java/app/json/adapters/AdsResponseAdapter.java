/*
 * Converts AdsResponse objects to and from JSON objects with six keys: division, country,
 * cache_id, experiment, show_ads and ts. toJson writes every key in one fixed order. fromJson
 * reads the keys in any order by matching them against the shared OPTIONS table, and it fills any
 * key that is missing or null from a freshly built AdsResponse. The case indices in fromJson must
 * stay aligned with the order of the names in OPTIONS.
 */
package app.json.adapters;

import insta.analyze.get.stats.and.likes.response.AdsResponse;

import java.io.IOException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.NamedJsonAdapter;

public final class AdsResponseAdapter extends NamedJsonAdapter/*<AdsResponse>*/ {

    /**
     * Prepared name table shared by every fromJson call. selectName returns a name's position in
     * this list, so 4 means show_ads and -1 means a name that is not listed.
     */
    public static final JsonReader.Options OPTIONS;

    static {
        JsonReader.Options options = JsonReader.Options.of(
                "division", "country", "cache_id",
                "experiment", "show_ads", "ts");
        // Throws at class initialisation if Options.of returned null, so OPTIONS is set before any
        // call uses it.
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026s\",\n                \"ts\")");
        OPTIONS = options;
    }

    public AdsResponseAdapter() {
        super("KotshiJsonAdapter(AdsResponse)");
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        // A null writer is rejected at once with an exception naming the parameter, and nothing is
        // written.
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        }
            // The cast throws ClassCastException for any object that is not an AdsResponse, so
            // callers may pass only an AdsResponse or null.
            AdsResponse value = ((AdsResponse)value_);
            // A null response is written as JSON null rather than as an empty object.
            if (value == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("division");
            writer.value(value.getDivision());
            writer.name("country");
            writer.value(value.getCountry());
            writer.name("cache_id");
            writer.value(value.getCacheId());
            writer.name("experiment");
            writer.value(value.getExperiment());
            writer.name("show_ads");
            writer.value(value.getShowAds());
            writer.name("ts");
            writer.value(value.getTs());
            writer.endObject();

    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        }

            // A JSON null input yields null instead of an AdsResponse, and nextNull consumes the
            // token so the reader stays positioned after it.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();

            String division__ = null;
            String country__ = null;
            String cacheId = null;
            String experiment = null;
            // A primitive boolean cannot be null, so the isSet flag records whether show_ads was
            // actually read. Without it, an explicit false could not be told apart from an absent
            // key.
            boolean showAds = false;
            boolean showAds__isSet = false;
            String ts = null;

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {

                case 0: {
                    // An explicit null is skipped, which leaves the local null and makes it behave
                    // exactly like an absent key; every case follows this pattern. A repeated key
                    // overwrites the earlier value, so the last occurrence wins.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        division__ = reader.nextString();
                    }
                    break;
                }

                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        country__ = reader.nextString();
                    }
                    break;
                }

                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        cacheId = reader.nextString();
                    }
                    break;
                }

                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        experiment = reader.nextString();
                    }
                    break;
                }

                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // nextBoolean throws if the value is not a JSON boolean, for example the
                        // string "true", and that aborts the whole parse.
                        showAds = reader.nextBoolean();
                        showAds__isSet = true;
                    }
                    break;
                }

                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // nextString also accepts a number token and returns its text, so a ts of
                        // 42 becomes the string "42".
                        ts = reader.nextString();
                    }
                    break;
                }

                // Unknown keys make selectName return -1. The name and its whole value, including
                // any nested object or array, are skipped so parsing continues with the next key.
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }

        reader.endObject();
        // Built only to supply fallback values. The last argument, 63, has six set bits, one per
        // field argument, and this instance's getters provide the value for each field the input
        // left out or set to null.
        AdsResponse result = new AdsResponse(null, null, null, null, false, null, 63);

        // copy keeps each value that was read and otherwise falls back to the instance above. For
        // {"country":"DE","show_ads":true}, only country and showAds come from the JSON.
        return result.copy(
                division__ != null ? division__ : result.getDivision(),
                country__ != null ? country__ : result.getCountry(),
                cacheId != null ? cacheId : result.getCacheId(),
                experiment != null ? experiment : result.getExperiment(),
                showAds__isSet ? showAds : result.getShowAds(),
                ts != null ? ts : result.getTs()
        );
    }
}
