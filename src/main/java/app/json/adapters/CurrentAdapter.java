/*
 * Serializes and parses Current objects as JSON objects with ten keys, including the numeric
 * min_sdk, alt_date, released and target and the boolean has_promo. toJson writes all ten keys in
 * a fixed order, while fromJson accepts them in any order through the shared OPTIONS table and
 * skips unknown keys. Numeric and boolean fields get separate isSet flags, because their primitive
 * locals cannot signal absence. Every field that is absent or null is taken from a Current built
 * with fallback values, and the case indices must follow each name's position in OPTIONS.
 */
package app.json.adapters;

import insta.analyze.get.stats.and.likes.response.Current;

import java.io.IOException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.NamedJsonAdapter;

public final class CurrentAdapter extends NamedJsonAdapter/*<Current>*/ {

    /**
     * selectName maps a key to its index in this list: 0 for min_sdk through 9 for target, and -1
     * for anything else.
     */
    public static final JsonReader.Options OPTIONS;

    static {
        JsonReader.Options options = JsonReader.Options.of(
                "min_sdk", "code", "compile",
                "alt_date", "id", "has_promo",
                "version", "released", "platform",
                "target");
        // Throws during class initialisation if the options were null, which guarantees OPTIONS is
        // set before any call.
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026                \"target\")");
        OPTIONS = options;
    }

    public CurrentAdapter() {
        super("KotshiJsonAdapter(Current)");
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        // Rejects a null writer with an exception naming the parameter, before any output is
        // produced.
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        }
            // Only a Current or null may be passed; any other type fails this cast.
            Current value = ((Current)value_);
            if (value == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("min_sdk");
            // The int is boxed so the writer's Number overload writes it as a JSON number; target
            // below is handled the same way.
            writer.value(Integer.valueOf(value.getMinSdk()));
            writer.name("code");
            writer.value(value.getCode());
            writer.name("compile");
            writer.value(value.getCompile());
            writer.name("alt_date");
            writer.value(value.getAltDate());
            writer.name("id");
            writer.value(value.getId());
            writer.name("has_promo");
            writer.value(value.getHasPromo());
            writer.name("version");
            writer.value(value.getVersion());
            writer.name("released");
            writer.value(value.getReleased());
            writer.name("platform");
            writer.value(value.getPlatform());
            writer.name("target");
            writer.value(Integer.valueOf(value.getTarget()));
            writer.endObject();

    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        }

            // A JSON null yields null, and nextNull consumes the token so the enclosing reader can
            // continue.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();

            // Each int, long or boolean field is paired with an isSet flag, because a 0 or false
            // on its own cannot tell a value that was read from an absent key.
            int minSdk = 0;
            boolean minSdk__isSet = false;
            String code = null;
            String compile = null;
            long altDate = 0;
            boolean altDate__isSet = false;
            String id = null;
            boolean hasPromo = false;
            boolean hasPromo__isSet= false;
            String version = null;
            long release = 0;
            // This flag plays the isSet role for the released value read in case 7.
            boolean release__difference = false;
            String platform = null;
            int target = 0;
            boolean target__isSet = false;

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {

                case 0: {
                    // Null values are skipped and leave the field unset, so they fall back in the
                    // same way as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // nextInt throws if the value is fractional or outside the int range, for
                        // example 3.5 or 3000000000, and that ends the whole parse.
                        minSdk = reader.nextInt();
                        minSdk__isSet = true;
                    }
                    break;
                }

                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        code = reader.nextString();
                    }
                    break;
                }

                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        compile = reader.nextString();
                    }
                    break;
                }

                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // nextLong reads alt_date as a 64-bit number, so values beyond the int
                        // range, such as 3000000000, are accepted here and in the released case.
                        altDate = reader.nextLong();
                        altDate__isSet = true;
                    }
                    break;
                }

                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        id = reader.nextString();
                    }
                    break;
                }

                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        // has_promo accepts only a JSON boolean; a number such as 1 makes
                        // nextBoolean throw.
                        hasPromo = reader.nextBoolean();
                        hasPromo__isSet = true;
                    }
                    break;
                }

                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        version = reader.nextString();
                    }
                    break;
                }

                case 7: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        release = reader.nextLong();
                        release__difference = true;
                    }
                    break;
                }

                case 8: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        platform = reader.nextString();
                    }
                    break;
                }

                case 9: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        target = reader.nextInt();
                        target__isSet = true;
                    }
                    break;
                }

                // Keys not listed in OPTIONS are discarded together with their full value, which
                // keeps the reader aligned for the next key.
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }

        reader.endObject();
        // Fallback instance only. The last argument, 1023, has ten set bits, one for each field
        // argument, and this instance's getters supply any value the input omitted.
        Current result = new Current(0, null,
                null, 0, null,
                false, null, 0,
                null, 0, 1023);

        // The arguments are positional and in the same order as the OPTIONS names. A value that
        // was read wins, otherwise the fallback getter is used, so {"min_sdk":21} changes only
        // minSdk.
        return result.copy(
                minSdk__isSet ? minSdk : result.getMinSdk(),
                code !=null ? code : result.getCode(),
                compile !=null ? compile : result.getCompile(),
                altDate__isSet ? altDate : result.getAltDate(),
                id !=null ? id : result.getId(),
                hasPromo__isSet ? hasPromo : result.getHasPromo(),
                version !=null ? version : result.getVersion(),
                release__difference ? release : result.getReleased(),
                platform !=null ? platform : result.getPlatform(),
                target__isSet ? target : result.getTarget());
    }
}
