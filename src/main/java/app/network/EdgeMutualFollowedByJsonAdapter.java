/*
 * Writes an EdgeMutualFollowedBy as a JSON object with an integer count and reads one back using
 * Moshi streaming calls. Null converts to JSON null in both directions. The reader ignores unknown
 * keys and keeps the constructor's count when count is missing or null.
 */
package app.network;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import insta.analyze.get.stats.and.likes.models.EdgeMutualFollowedBy;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.NamedJsonAdapter;

public final class EdgeMutualFollowedByJsonAdapter extends NamedJsonAdapter {
    /**
     * Holds one key, "count", at index 0, matching case 0 in fromJson.
     */
    public static final JsonReader.Options options;

    static {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"count"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n                \"count\")");
        options = names;
    }

    public EdgeMutualFollowedByJsonAdapter() {
        super("KotshiJsonAdapter(EdgeMutualFollowedBy)");
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        EdgeMutualFollowedBy edgeMutualFollowedBy = (EdgeMutualFollowedBy) obj;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (edgeMutualFollowedBy == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("count");
            writer.value(Integer.valueOf(edgeMutualFollowedBy.getCount()));
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        EdgeMutualFollowedBy edgeMutualFollowedBy = null;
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
                    // A key not in options is stepped over with skipName and skipValue, keeping
                    // the reader positioned on the next name.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A null count is consumed but does not set obj, so it is handled as
                        // though count were missing.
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
            // The read count is applied through copy only when obj was set: {"count":2} gives 2,
            // and {"count":null} keeps this instance's count.
            EdgeMutualFollowedBy edgeMutualFollowedBy2 = new EdgeMutualFollowedBy(0, 1);
            if (obj == null) {
                i = edgeMutualFollowedBy2.getCount();
            }
            return edgeMutualFollowedBy2.copy(i);
        }
        return edgeMutualFollowedBy;
    }
}
