/*
 * Converts an UpdateResponse to and from a JSON object whose single key, "data", holds a Data
 * object read and written by the adapter Moshi supplies for Data. Reading skips unknown keys and
 * requires "data": if it is absent or comes back null, a NullPointerException naming it is thrown.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import insta.analyze.get.stats.and.likes.response.Data;
import insta.analyze.get.stats.and.likes.response.UpdateResponse;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class UpdateResponseJsonAdapter extends NamedJsonAdapter {
    public static final JsonReader.Options OPTIONS;
    /**
     * Fetched from Moshi in the constructor, so "data" goes through whatever adapter that Moshi
     * instance returned for Data.
     */
    public final JsonAdapter<Data> dataAdapter;

    static {
        JsonReader.Options options = JsonReader.Options.of("data");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n                \"data\")");
        OPTIONS = options;
    }

    public UpdateResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(UpdateResponse)");
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonAdapter<Data> dataAdapter = moshi.adapter(Data.class);
        Intrinsics.checkExpressionValueIsNotNull(dataAdapter, "moshi.adapter(Data::class.javaObjectType)");
        this.dataAdapter = dataAdapter;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        UpdateResponse updateResponse = (UpdateResponse) value;
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        if (updateResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, updateResponse.getData());
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise it either returns an UpdateResponse wrapping the
     * Data or throws.
     */
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        StringBuilder errors;
        Data data = null;
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(OPTIONS);
            // -1 marks an unknown key that selectName left unconsumed, hence skipName before
            // skipValue. A repeated "data" key keeps the last value read.
            if (index != -1) {
                if (index == 0) {
                    data = this.dataAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Example: {"other":1} leaves data null, so errors receives "data" and the final throw
        // runs.
        if (data == null) {
            errors = KotshiUtils.appendNullableError(null, "data");
        } else {
            errors = null;
        }
        if (errors == null) {
            // errors is null only when data was non-null, so the throwNpe fallback after this
            // check is not reached.
            if (data != null) {
                return new UpdateResponse(data);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        throw new NullPointerException(errors.toString());
    }
}
