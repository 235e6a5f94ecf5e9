/*
 * Reads and writes an EdgeLikedBy as a JSON object holding a single integer count, through Moshi's
 * JsonReader and JsonWriter. Null maps to JSON null in both directions. When reading, unknown keys
 * are ignored and a missing count falls back to the count of a freshly built instance.
 */
package app.network;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import insta.analyze.get.stats.and.likes.models.EdgeLikedBy;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.NamedJsonAdapter;

public final class EdgeLikedByJsonAdapter extends NamedJsonAdapter {
    /**
     * Index 0 is "count", which is the only case number besides -1 that fromJson acts on.
     */
    public static final JsonReader.Options options;

    static {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"count"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n                \"count\")");
        options = names;
    }

    public EdgeLikedByJsonAdapter() {
        super("KotshiJsonAdapter(EdgeLikedBy)");
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        EdgeLikedBy edgeLikedBy = (EdgeLikedBy) obj;
        // A null writer throws through the Kotlin null check before any output; a null model
        // writes a JSON null instead of an object.
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (edgeLikedBy == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("count");
            writer.value(Integer.valueOf(edgeLikedBy.getCount()));
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        EdgeLikedBy edgeLikedBy = null;
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        } else if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
        } else {
            reader.beginObject();
            // non-null once a count value has been read
            Object obj = null;
            int i = 0;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // -1 marks a key outside options; skipName followed by skipValue steps over
                    // the pair so the loop can continue with the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A null count is skipped and does not set obj, which is the same as the
                        // key being absent; a repeated count key makes the last value win.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        } else {
                            i = reader.nextInt();
                            obj = 1;
                            break;
                        }
                    default:
                        break;
                }
            }
            reader.endObject();
            // i replaces the constructed count only when obj was set. For example, {"count":3}
            // returns copy(3), while {"other":1} returns copy of this instance's own count.
            EdgeLikedBy edgeLikedBy2 = new EdgeLikedBy(0, 1);
            if (obj == null) {
                i = edgeLikedBy2.getCount();
            }
            return edgeLikedBy2.copy(i);
        }
        return edgeLikedBy;
    }
}
