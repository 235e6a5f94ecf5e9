/*
 * Converts an Update record to and from a JSON object of seventeen keys that mix strings, ints,
 * longs, a float and a boolean. Writing emits every key in OPTIONS order, boxing the ints and the
 * float before passing them to JsonWriter. Reading records whether each primitive key, and three
 * of the string keys, supplied a value. It then copies an Update made with all defaults, so only
 * supplied keys override a default. No key is required, and the only reading error this method
 * raises itself is for a "completeness" value that overflows a float.
 */
package app.json.adapters;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import insta.analyze.get.stats.and.likes.response.Update;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.NamedJsonAdapter;

public final class UpdateJsonAdapter extends NamedJsonAdapter {
    /**
     * Case labels 0 to 16 in fromJson follow this order, with "compile" mapping to compileVersion;
     * changing the list means renumbering the cases.
     */
    public static final JsonReader.Options OPTIONS;

    static {
        JsonReader.Options options = JsonReader.Options.of("min_sdk", "code", "primary_date", "package_name", "title", "message", "compile", "alt_date", "completeness", "id", "has_promo", "version", "platform", "target", "extra_info", "extra_logs", "extra_details");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026         \"extra_details\")");
        OPTIONS = options;
    }

    /**
     * Has no nested adapters, so no Moshi instance is needed.
     */
    public UpdateJsonAdapter() {
        super("KotshiJsonAdapter(Update)");
    }

    /**
     * Writes JSON null for a null value; otherwise each field under its key in OPTIONS order. The
     * ints and the float are boxed, so they go through the Number overload of value.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Update update = (Update) value;
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        if (update == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("min_sdk");
        jsonWriter.value(Integer.valueOf(update.getMinSdk()));
        jsonWriter.name("code");
        jsonWriter.value(update.getCode());
        jsonWriter.name("primary_date");
        jsonWriter.value(update.getPrimaryDate());
        jsonWriter.name("package_name");
        jsonWriter.value(update.getPackageName());
        jsonWriter.name("title");
        jsonWriter.value(update.getTitle());
        jsonWriter.name("message");
        jsonWriter.value(update.getMessage());
        jsonWriter.name("compile");
        jsonWriter.value(Integer.valueOf(update.getCompileVersion()));
        jsonWriter.name("alt_date");
        jsonWriter.value(update.getAltDate());
        jsonWriter.name("completeness");
        jsonWriter.value(Float.valueOf(update.getCompleteness()));
        jsonWriter.name("id");
        jsonWriter.value(update.getId());
        jsonWriter.name("has_promo");
        jsonWriter.value(update.getHasPromo());
        jsonWriter.name("version");
        jsonWriter.value(update.getVersion());
        jsonWriter.name("platform");
        jsonWriter.value(update.getPlatform());
        jsonWriter.name("target");
        jsonWriter.value(Integer.valueOf(update.getTarget()));
        jsonWriter.name("extra_info");
        jsonWriter.value(update.getExtraInfo());
        jsonWriter.name("extra_logs");
        jsonWriter.value(update.getExtraLogs());
        jsonWriter.name("extra_details");
        jsonWriter.value(update.getExtraDetails());
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise an Update in which each key missing from the object
     * keeps its default.
     */
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        long primaryDate = 0L;
        int minSdk = 0;
        String code = null;
        String packageName = null;
        String title = null;
        String message = null;
        String id = null;
        String version = null;
        String platform = null;
        String extraInfo = null;
        String extraLogs = null;
        String extraDetails = null;
        long altDate = 0L;
        // For the ints, longs, float and boolean, a zero value cannot show whether the key was
        // read, so each has a flag that is set to 1 only after a non-null value is read.
        int minSdkSet = 0;
        int primaryDateSet = 0;
        int packageNameSet = 0;
        int titleSet = 0;
        int messageSet = 0;
        int compileVersionSet = 0;
        int compileVersion = 0;
        int altDateSet = 0;
        int completenessSet = 0;
        float completeness = 0.0f;
        int hasPromoSet = 0;
        boolean hasPromo = false;
        int targetSet = 0;
        int target = 0;
        while (jsonReader.hasNext()) {
            // An unknown key returns -1 without its name being consumed, so skipName comes before
            // skipValue. A repeated key overwrites the earlier value.
            switch (jsonReader.selectName(OPTIONS)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // An explicit null on a primitive key leaves its flag at 0, so the field falls
                    // back to its default just as if the key were absent.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        // nextInt fails when the value cannot be represented exactly as an int,
                        // for example 1.5.
                        minSdk = jsonReader.nextInt();
                        minSdkSet = 1;
                        break;
                    }
                case 1:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        // For this string, as for id, version, platform and the extra_ keys, an
                        // explicit null leaves the variable null, and the code below treats null
                        // as absent and uses the default.
                        code = jsonReader.nextString();
                        break;
                    }
                case 2:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        primaryDate = jsonReader.nextLong();
                        primaryDateSet = 1;
                        break;
                    }
                case 3:
                    // An explicit null still counts as a given value here
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                    } else {
                        packageName = jsonReader.nextString();
                    }
                    // Example: {"title": null} sets titleSet to 1 while title stays null, so null
                    // goes into the result; without the key, the default title is used.
                    packageNameSet = 1;
                    break;
                case 4:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                    } else {
                        title = jsonReader.nextString();
                    }
                    titleSet = 1;
                    break;
                case 5:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                    } else {
                        message = jsonReader.nextString();
                    }
                    messageSet = 1;
                    break;
                case 6:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        compileVersion = jsonReader.nextInt();
                        compileVersionSet = 1;
                        break;
                    }
                case 7:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        altDate = jsonReader.nextLong();
                        altDateSet = 1;
                        break;
                    }
                case 8:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        // The double is narrowed to a float, which can overflow: 1e39 is finite as
                        // a double but becomes Float infinity here. Outside lenient mode that
                        // value throws a JsonDataException carrying the reader's path; in lenient
                        // mode it is kept.
                        completeness = (float) jsonReader.nextDouble();
                        if (jsonReader.isLenient() || !Float.isInfinite(completeness)) {
                            completenessSet = 1;
                            break;
                        } else {
                            throw new JsonDataException("JSON forbids NaN and infinities: " + completeness + " at path " + jsonReader.getPath());
                        }
                    }
                case 9:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        id = jsonReader.nextString();
                        break;
                    }
                case 10:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        hasPromo = jsonReader.nextBoolean();
                        hasPromoSet = 1;
                        break;
                    }
                case 11:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        version = jsonReader.nextString();
                        break;
                    }
                case 12:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        platform = jsonReader.nextString();
                        break;
                    }
                case 13:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        target = jsonReader.nextInt();
                        targetSet = 1;
                        break;
                    }
                case 14:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        extraInfo = jsonReader.nextString();
                        break;
                    }
                case 15:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        extraLogs = jsonReader.nextString();
                        break;
                    }
                case 16:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        break;
                    } else {
                        extraDetails = jsonReader.nextString();
                        break;
                    }
            }
        }
        jsonReader.endObject();
        // Instance with every constructor parameter left at its default
        Update defaults = new Update(0, null, 0L, null, null, null, 0, 0L, 0.0f, null, false, null, null, 0, null, null, null, 131071);
        // Trace: for {"min_sdk":21,"title":null}, minSdkSet is 1, so minSdk stays 21; titleSet is
        // 1, so title stays null; every other field is read from the defaults instance.
        if (minSdkSet == 0) {
            minSdk = defaults.getMinSdk();
        }
        if (code == null) {
            code = defaults.getCode();
        }
        if (primaryDateSet == 0) {
            primaryDate = defaults.getPrimaryDate();
        }
        // These three test their flags rather than null, so an explicit null read above survives
        // into the result.
        if (packageNameSet == 0) {
            packageName = defaults.getPackageName();
        }
        if (titleSet == 0) {
            title = defaults.getTitle();
        }
        if (messageSet == 0) {
            message = defaults.getMessage();
        }
        if (compileVersionSet == 0) {
            compileVersion = defaults.getCompileVersion();
        }
        if (altDateSet == 0) {
            altDate = defaults.getAltDate();
        }
        if (completenessSet == 0) {
            completeness = defaults.getCompleteness();
        }
        if (id == null) {
            id = defaults.getId();
        }
        if (hasPromoSet == 0) {
            hasPromo = defaults.getHasPromo();
        }
        if (version == null) {
            version = defaults.getVersion();
        }
        if (platform == null) {
            platform = defaults.getPlatform();
        }
        if (targetSet == 0) {
            target = defaults.getTarget();
        }
        if (extraInfo == null) {
            extraInfo = defaults.getExtraInfo();
        }
        if (extraLogs == null) {
            extraLogs = defaults.getExtraLogs();
        }
        if (extraDetails == null) {
            extraDetails = defaults.getExtraDetails();
        }
        // copy receives all seventeen merged values in the same order as the OPTIONS keys.
        return defaults.copy(minSdk, code, primaryDate, packageName, title, message, compileVersion, altDate, completeness, id, hasPromo, version, platform, target, extraInfo, extraLogs, extraDetails);
    }
}
