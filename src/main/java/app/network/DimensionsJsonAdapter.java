/*
 * Converts Dimensions to and from a JSON object with integer width and height keys. A JSON null
 * maps to a null object in both directions. On read, unknown keys are skipped, and a missing or
 * null field takes its value from a freshly built default Dimensions.
 */
package app.network;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import se.ansman.kotshi.NamedJsonAdapter;
import kotlin.jvm.internal.Intrinsics;

import insta.analyze.get.stats.and.likes.models.Dimensions;

public final class DimensionsJsonAdapter extends NamedJsonAdapter {
    public static final JsonReader.Options options;

    static {
        // The order here fixes the indices selectName returns: 0 means width and 1 means height.
        JsonReader.Options names = JsonReader.Options.of("width", "height");
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n \u2026                \"height\")");
        options = names;
    }

    public DimensionsJsonAdapter() {
        super("KotshiJsonAdapter(Dimensions)");
    }

    /**
     * A null writer fails the Kotlin parameter check and throws. Otherwise both fields are always
     * written, even when they are zero.
     */
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Dimensions dimensions = (Dimensions) value;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (dimensions == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("width");
            writer.value(Integer.valueOf(dimensions.getWidth()));
            writer.name("height");
            writer.value(Integer.valueOf(dimensions.getHeight()));
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        int _height;
        int _width;
        int width = 0;
        if (reader != null) {
            boolean widthSet = false;
            // Whether the value is null has to be checked before beginObject, or reading a null
            // value would throw instead of returning null.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            boolean heightSet = false;
            int height = 0;
            while (reader.hasNext()) {
                // An index of -1 means the key is not in options, so both its name and its value
                // are skipped to keep the reader in step.
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // A null height is consumed with skipValue but leaves heightSet false,
                            // so it falls back to the default like a missing key.
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                            } else {
                                height = reader.nextInt();
                                heightSet = true;
                            }
                        }
                    } else if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        width = reader.nextInt();
                        widthSet = true;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The default instance supplies values for any field not read. For example,
            // {"width":5} yields width 5 and the default height.
            Dimensions defaults = new Dimensions(0, 0, 3);
            if (widthSet) {
                _width = width;
            } else {
                _width = defaults.getWidth();
            }
            if (heightSet) {
                _height = height;
            } else {
                _height = defaults.getHeight();
            }
            return defaults.copy(_width, _height);
        }
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        throw null;
    }
}
