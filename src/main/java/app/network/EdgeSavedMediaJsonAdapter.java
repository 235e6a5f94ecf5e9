/*
 * Reads and writes an EdgeSavedMedia as a JSON object with page_info and count, using Moshi's
 * streaming API. A PageInfo adapter obtained once from Moshi handles page_info in both directions,
 * while count is written and read as a plain integer. page_info is required on input: if it is
 * missing or decodes to null, reading throws a NullPointerException. Unknown keys are skipped, and
 * a missing or null count keeps the count of a freshly constructed instance.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import insta.analyze.get.stats.and.likes.models.EdgeSavedMedia;
import insta.analyze.get.stats.and.likes.models.PageInfo;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class EdgeSavedMediaJsonAdapter extends NamedJsonAdapter {
    /**
     * Order matters: "page_info" is index 0 and "count" index 1, matching the switch cases in
     * fromJson.
     */
    public static final JsonReader.Options options;
    /**
     * Shared by toJson and fromJson and fixed at construction time.
     */
    public final JsonAdapter<PageInfo> pageInfoAdapter;

    static {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"page_info", "count"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n …\n                \"count\")");
        options = names;
    }

    public EdgeSavedMediaJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(EdgeSavedMedia)");
        // Rejects a null Moshi through the Kotlin check before the delegate lookup.
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        JsonAdapter adapter = moshi.adapter(PageInfo.class);
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(PageInfo::class.javaObjectType)");
        this.pageInfoAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        EdgeSavedMedia edgeSavedMedia = (EdgeSavedMedia) obj;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (edgeSavedMedia == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("page_info");
            // The PageInfo delegate writes the page_info value itself; count follows as an
            // integer.
            this.pageInfoAdapter.toJson(writer, edgeSavedMedia.getPageInfo());
            writer.name("count");
            writer.value(Integer.valueOf(edgeSavedMedia.getCount()));
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        EdgeSavedMedia edgeSavedMedia = null;
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        } else if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
        } else {
            reader.beginObject();
            // non-null once a count value has been read
            Object obj = null;
            PageInfo pageInfo = null;
            int i = 0;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // A key outside options gives -1 and is skipped with its value, so extra
                    // fields do not break the parse.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        pageInfo = this.pageInfoAdapter.fromJson(reader);
                        break;
                    case 1:
                        // A null count leaves obj unset and is treated as missing; a repeated
                        // count key overwrites i with the later value.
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
            StringBuilder builder;
            // A missing or null page_info is reported here, and the NullPointerException below
            // stops the parse before any object is built.
            if (pageInfo == null) {
                builder = KotshiUtils.appendNullableError(null, "pageInfo");
            } else {
                builder = null;
            }
            if (builder != null) {
                throw new NullPointerException(builder.toString());
            }
            if (pageInfo == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // count starts as 0 in this call, and copy then puts in the read count if there was
            // one. For example, {"page_info":{…}} with no count keeps the constructed count.
            EdgeSavedMedia edgeSavedMedia2 = new EdgeSavedMedia(pageInfo, 0);
            if (obj == null) {
                i = edgeSavedMedia2.getCount();
            }
            return edgeSavedMedia2.copy(edgeSavedMedia2.pageInfo, i);
        }
        return edgeSavedMedia;
    }
}
