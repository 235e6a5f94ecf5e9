/*
 * Converts a FeedResponse to and from a JSON object whose only known key, "data", holds a list of
 * DataItem handled by a list adapter from Moshi. Reading skips unknown keys and requires nothing.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.Moshi;

import insta.analyze.get.stats.and.likes.response.DataItem;
import insta.analyze.get.stats.and.likes.response.FeedResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.NamedJsonAdapter;

public final class FeedResponseJsonAdapter extends NamedJsonAdapter {
    public static final JsonReader.Options OPTIONS;
    /**
     * Built from the parameterized type List<DataItem>, so Moshi returns a list adapter that hands
     * each element to the DataItem adapter.
     */
    public final JsonAdapter<List<DataItem>> dataItemsAdapter;

    static {
        JsonReader.Options options = JsonReader.Options.of("data");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n                \"data\")");
        OPTIONS = options;
    }

    public FeedResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(FeedResponse)");
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonAdapter<List<DataItem>> dataItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{DataItem.class}));
        Intrinsics.checkExpressionValueIsNotNull(dataItemsAdapter, "moshi.adapter(Types.newP\u2026m::class.javaObjectType))");
        this.dataItemsAdapter = dataItemsAdapter;
    }

    /**
     * Writes JSON null for a null response; otherwise an object with just "data", written by the
     * list adapter.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FeedResponse feedResponse = (FeedResponse) value;
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        if (feedResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("data");
        this.dataItemsAdapter.toJson(jsonWriter, feedResponse.getData());
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise any object, even {}, yields a FeedResponse. An
     * absent "data" key leaves items null, and a repeated one keeps the last list read.
     */
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        List<DataItem> items = null;
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(OPTIONS);
            // Index 0 is "data". -1 marks an unknown key whose name selectName left unconsumed, so
            // it is skipped with skipName and then skipValue.
            if (index != -1) {
                if (index == 0) {
                    items = this.dataItemsAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // items is passed on unchecked, so a FeedResponse can be built with null data.
        return new FeedResponse(items);
    }
}
