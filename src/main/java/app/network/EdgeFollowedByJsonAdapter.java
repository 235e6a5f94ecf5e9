/*
 * Converts an EdgeFollowedBy to and from a JSON object with one integer field, count, using
 * Moshi's streaming reader and writer. toJson writes a JSON null for a null value and otherwise a
 * one-key object. fromJson mirrors it: a JSON null gives back null, and any other value is read as
 * an object whose keys are matched against the shared options table.
 */
package app.network;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import insta.analyze.get.stats.and.likes.models.EdgeFollowedBy;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.NamedJsonAdapter;

public final class EdgeFollowedByJsonAdapter extends NamedJsonAdapter {
    /**
     * Built once for the class; "count" sits at index 0, so selectName returns 0 for that key and
     * fromJson's case 0 handles it.
     */
    public static final JsonReader.Options options;

    static {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"count"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n                \"count\")");
        options = names;
    }

    public EdgeFollowedByJsonAdapter() {
        super("KotshiJsonAdapter(EdgeFollowedBy)");
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        EdgeFollowedBy edgeFollowedBy = (EdgeFollowedBy) obj;
        // A null writer fails in the Kotlin parameter check before anything is written, so the
        // stream is left untouched.
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (edgeFollowedBy == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("count");
            writer.value(Integer.valueOf(edgeFollowedBy.getCount()));
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        EdgeFollowedBy edgeFollowedBy = null;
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
                    // selectName gives -1 for any key missing from options; skipping both the name
                    // and its value lets extra fields pass without failing the parse.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit null count is consumed but leaves obj unset, so it is
                        // treated as absent. If count appears twice, the later value overwrites i.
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
            // The count is applied through copy, so an absent or null count keeps whatever count
            // this constructor call sets: {} and {"count":null} both give that count, while
            // {"count":7} gives 7.
            EdgeFollowedBy edgeFollowedBy2 = new EdgeFollowedBy(0, 1);
            if (obj == null) {
                i = edgeFollowedBy2.getCount();
            }
            return edgeFollowedBy2.copy(i);
        }
        return edgeFollowedBy;
    }
}
