/*
 * Converts a Data record to and from a JSON object of thirteen keys; two of them, "current" and
 * "update", are nested objects handled by adapters taken from the Moshi instance given to the
 * constructor. Writing emits every key in the same order as the OPTIONS table. Reading gathers
 * each known key into a local and skips unknown keys. It then requires "current", "update" and a
 * non-null boolean "is_local", throwing a NullPointerException that names whichever are missing.
 * Every other field that is absent or JSON null takes its value from a placeholder Data built from
 * the required values, and the result is a copy of that placeholder.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import insta.analyze.get.stats.and.likes.response.Current;
import insta.analyze.get.stats.and.likes.response.Data;
import insta.analyze.get.stats.and.likes.response.Update;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class DataJsonAdapter extends NamedJsonAdapter {
    /**
     * Key names in the order selectName indexes them; the case labels in fromJson depend on this
     * order, so inserting or reordering a name here shifts every case after it.
     */
    public static final JsonReader.Options OPTIONS;
    /**
     * Resolved once in the constructor, so both writing and reading "current" go through whichever
     * adapter the Moshi instance supplied for Current at that time.
     */
    public final JsonAdapter<Current> currentAdapter;
    public final JsonAdapter<Update> updateAdapter;

    static {
        JsonReader.Options options = JsonReader.Options.of("is_internal", "current", "package", "is_rekognition", "name", "current_version", "is_local", "update", "id", "platform", "is_vision", "link_promo", "update_message");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026        \"update_message\")");
        OPTIONS = options;
    }

    public DataJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(Data)");
        // Fails at once on a null moshi, before either nested adapter is requested.
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonAdapter<Current> currentAdapter = moshi.adapter(Current.class);
        Intrinsics.checkExpressionValueIsNotNull(currentAdapter, "moshi.adapter(Current::class.javaObjectType)");
        this.currentAdapter = currentAdapter;
        JsonAdapter<Update> updateAdapter = moshi.adapter(Update.class);
        Intrinsics.checkExpressionValueIsNotNull(updateAdapter, "moshi.adapter(Update::class.javaObjectType)");
        this.updateAdapter = updateAdapter;
    }

    /**
     * Writes JSON null for a null value; otherwise an object with all thirteen keys, handing the
     * two nested objects to their adapters. The cast runs before any check, so a value that is not
     * Data fails with ClassCastException.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Data data = (Data) value;
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        if (data == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("is_internal");
        jsonWriter.value(data.isInternal());
        jsonWriter.name("current");
        this.currentAdapter.toJson(jsonWriter, data.getCurrent());
        jsonWriter.name("package");
        jsonWriter.value(data.getPackageName());
        jsonWriter.name("is_rekognition");
        jsonWriter.value(data.isRekognition());
        jsonWriter.name("name");
        jsonWriter.value(data.getName());
        jsonWriter.name("current_version");
        jsonWriter.value(data.getCurrentVersion());
        jsonWriter.name("is_local");
        jsonWriter.value(data.isLocal());
        jsonWriter.name("update");
        this.updateAdapter.toJson(jsonWriter, data.getUpdate());
        jsonWriter.name("id");
        jsonWriter.value(data.getId());
        jsonWriter.name("platform");
        jsonWriter.value(data.getPlatform());
        jsonWriter.name("is_vision");
        jsonWriter.value(data.isVision());
        jsonWriter.name("link_promo");
        jsonWriter.value(data.getLinkPromo());
        jsonWriter.name("update_message");
        jsonWriter.value(data.getUpdateMessage());
        jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a Data, or returns null when the next token is JSON null.
     */
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        // The null is consumed with nextNull so the reader is positioned past it for the caller.
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        String packageName = null;
        String id = null;
        String updateMessage = null;
        String name = null;
        String currentVersion = null;
        String platform = null;
        String linkPromo = null;
        Current current = null;
        Update update = null;
        boolean isLocal = false;
        // Each boolean has a flag that is set to 1 only after a non-null value is read, because a
        // plain false cannot tell "read false" apart from "never read".
        int isInternalSet = 0;
        boolean isInternal = false;
        int isLocalSet = 0;
        boolean isVision = false;
        int isVisionSet = 0;
        boolean isRekognition = false;
        int isRekognitionSet = 0;
        while (jsonReader.hasNext()) {
            // selectName gives the key's index in OPTIONS, or -1 without consuming an unknown
            // name, which is why skipName has to run before skipValue in that case. If a key
            // appears twice, the later value overwrites the earlier one.
            switch (jsonReader.selectName(OPTIONS)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // An explicit null for a boolean is skipped and leaves its flag at 0, so it is
                    // handled exactly like an absent key.
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        isInternal = jsonReader.nextBoolean();
                        isInternalSet = 1;
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 1:
                    // No null check here: the nested adapter reads whatever token is present, and
                    // a null result is reported as missing after the loop.
                    current = this.currentAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        // For string keys an explicit null is treated like absence; nextString
                        // also accepts a number token and returns its text.
                        packageName = jsonReader.nextString();
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 3:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        isRekognition = jsonReader.nextBoolean();
                        isRekognitionSet = 1;
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 4:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        name = jsonReader.nextString();
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 5:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        currentVersion = jsonReader.nextString();
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 6:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        // "is_local" is the only boolean whose flag is checked below, so a missing
                        // or null value for it is an error rather than a default.
                        isLocal = jsonReader.nextBoolean();
                        isLocalSet = 1;
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 7:
                    update = this.updateAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        id = jsonReader.nextString();
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 9:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        platform = jsonReader.nextString();
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 10:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        isVision = jsonReader.nextBoolean();
                        isVisionSet = 1;
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 11:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        linkPromo = jsonReader.nextString();
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
                case 12:
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        updateMessage = jsonReader.nextString();
                        break;
                    } else {
                        jsonReader.skipValue();
                        break;
                    }
            }
        }
        jsonReader.endObject();
        // Collect the names of required properties that were not present
        StringBuilder errors;
        // Each missing required field adds its name to a single builder, so one exception lists
        // all of them. For example, an object holding only "is_local": true leaves current and
        // update null, and the message names both.
        if (current == null) {
            errors = KotshiUtils.appendNullableError(null, "current");
        } else {
            errors = null;
        }
        if (isLocalSet == 0) {
            errors = KotshiUtils.appendNullableError(errors, "isLocal");
        }
        if (update == null) {
            errors = KotshiUtils.appendNullableError(errors, "update");
        }
        if (errors == null) {
            // errors is null only when current and update were both non-null above, so these
            // throwNpe branches are not taken; they only guard the non-null use of both values.
            if (current == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (update != null) {
                // Placeholder holding the three required values; its getters supply the value of
                // every other field the JSON left out or set to null.
                Data data = new Data(false, current, "", false, "", "", isLocal, update, "", "", false, "", "");
                // Trace: for {"current":{…},"update":{…},"is_local":true,"name":"A"}, name stays
                // "A". isInternalSet is 0, so isInternal comes from data.isInternal(), and
                // packageName, id and the other absent strings come from the placeholder's
                // getters.
                if (isInternalSet == 0) {
                    isInternal = data.isInternal();
                }
                if (packageName == null) {
                    packageName = data.getPackageName();
                }
                if (isRekognitionSet == 0) {
                    isRekognition = data.isRekognition();
                }
                if (name == null) {
                    name = data.getName();
                }
                if (currentVersion == null) {
                    currentVersion = data.getCurrentVersion();
                }
                if (id == null) {
                    id = data.getId();
                }
                if (platform == null) {
                    platform = data.getPlatform();
                }
                if (isVisionSet == 0) {
                    isVision = data.isVision();
                }
                if (linkPromo == null) {
                    linkPromo = data.getLinkPromo();
                }
                if (updateMessage == null) {
                    updateMessage = data.getUpdateMessage();
                }
                // Fields read from the JSON replace the placeholder's values here, and all the
                // others keep them.
                return data.copy(isInternal, current, packageName, isRekognition, name, currentVersion, isLocal, update, id, platform, isVision, linkPromo, updateMessage);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // The message lists every missing required name collected above.
            throw new NullPointerException(errors.toString());
        }
    }
}
