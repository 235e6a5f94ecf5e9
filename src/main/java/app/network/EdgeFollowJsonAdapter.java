/*
 * Converts EdgeFollow to and from a JSON object whose only key is count. A JSON null maps to null.
 * On read, unknown keys are skipped, and a count that is missing or null falls back to the value
 * on a default-built EdgeFollow.
 */
package app.network;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import se.ansman.kotshi.NamedJsonAdapter;
import kotlin.jvm.internal.Intrinsics;

import insta.analyze.get.stats.and.likes.models.EdgeFollow;

public final class EdgeFollowJsonAdapter extends NamedJsonAdapter {
    public static final JsonReader.Options options;

    static {
        // With a single name, selectName returns 0 for count and -1 for any other key.
        JsonReader.Options names = JsonReader.Options.of("count");
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n                \"count\")");
        options = names;
    }

    public EdgeFollowJsonAdapter() {
        super("KotshiJsonAdapter(EdgeFollow)");
    }

    /**
     * The writer must be non-null, or the parameter check throws. A null value writes a JSON null
     * instead of an object.
     */
    public void toJson(JsonWriter writer, Object value) throws IOException {
        EdgeFollow edgeFollow = (EdgeFollow) value;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (edgeFollow == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("count");
            writer.value(Integer.valueOf(edgeFollow.getCount()));
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        int _count;
        if (reader != null) {
            int count = 0;
            boolean countSet = false;
            // A top-level null is consumed and returned as null before beginObject, which would
            // otherwise fail on a null token.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index == 0) {
                        // A null count is skipped without setting countSet, so it takes the
                        // default in the same way as an absent key.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                        } else {
                            count = reader.nextInt();
                            countSet = true;
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The default instance only supplies the fallback count. For example, {} or
            // {"count":null} both produce the default count, while {"count":7} produces 7.
            EdgeFollow edgeFollow = new EdgeFollow(0, 1);
            if (countSet) {
                _count = count;
            } else {
                _count = edgeFollow.getCount();
            }
            return edgeFollow.copy(_count);
        }
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        throw null;
    }
}
