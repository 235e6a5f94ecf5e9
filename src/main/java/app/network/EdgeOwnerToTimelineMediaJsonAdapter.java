/*
 * Converts an EdgeOwnerToTimelineMedia to and from a JSON object with page_info, count and edges,
 * driving Moshi's streaming reader and writer. Two delegate adapters are fetched once from Moshi
 * in the constructor: one for PageInfo and one for a List of EdgesItem. Both toJson and fromJson
 * route those fields through the delegates. When reading, page_info is mandatory and throws if it
 * is missing or decodes to null. A missing edges value is passed on as null, and count falls back
 * to the count of a freshly constructed instance when it is absent or null.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.Moshi;
import insta.analyze.get.stats.and.likes.models.EdgeOwnerToTimelineMedia;
import insta.analyze.get.stats.and.likes.models.EdgesItem;
import insta.analyze.get.stats.and.likes.models.PageInfo;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class EdgeOwnerToTimelineMediaJsonAdapter extends NamedJsonAdapter {
    /**
     * Index 0 is "page_info", 1 is "count" and 2 is "edges"; fromJson's cases 0 to 2 follow this
     * order.
     */
    public static final JsonReader.Options options;
    /**
     * Built from a parameterized List<EdgesItem> type so Moshi supplies an adapter for the list as
     * a whole; it reads and writes the entire edges array in one call.
     */
    public final JsonAdapter<List<EdgesItem>> edgesAdapter;
    public final JsonAdapter<PageInfo> pageInfoAdapter;

    static {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"page_info", "count", "edges"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n …\n                \"edges\")");
        options = names;
    }

    public EdgeOwnerToTimelineMediaJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(EdgeOwnerToTimelineMedia)");
        // A null Moshi throws in the Kotlin check, so the adapter cannot exist without both
        // delegates.
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        // Delegates are created in the constructor rather than per call, so each toJson or
        // fromJson reuses the same instances.
        JsonAdapter adapter = moshi.adapter(PageInfo.class);
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(PageInfo::class.javaObjectType)");
        this.pageInfoAdapter = adapter;
        JsonAdapter listAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{EdgesItem.class}));
        Intrinsics.checkExpressionValueIsNotNull(listAdapter, "moshi.adapter(Types.newP…m::class.javaObjectType))");
        this.edgesAdapter = listAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia = (EdgeOwnerToTimelineMedia) obj;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (edgeOwnerToTimelineMedia == null) {
            writer.nullValue();
        } else {
            // Output order is always page_info, count, edges, regardless of the input's key order.
            writer.beginObject();
            writer.name("page_info");
            this.pageInfoAdapter.toJson(writer, edgeOwnerToTimelineMedia.getPageInfo());
            writer.name("count");
            writer.value(Integer.valueOf(edgeOwnerToTimelineMedia.getCount()));
            writer.name("edges");
            this.edgesAdapter.toJson(writer, edgeOwnerToTimelineMedia.getEdges());
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia = null;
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
            List<EdgesItem> list = null;
            int i = 0;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The delegate reads the whole page_info subtree; if the key appears
                        // twice, the last result is kept.
                        pageInfo = this.pageInfoAdapter.fromJson(reader);
                        break;
                    case 1:
                        // A JSON null count is consumed without setting obj, which the code later
                        // treats as an absent count.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        } else {
                            i = reader.nextInt();
                            obj = 1;
                            break;
                        }
                    case 2:
                        // edges is optional: if the key never appears, list stays null and is
                        // passed to the constructor as null, with no error.
                        list = this.edgesAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            StringBuilder builder;
            // Only pageInfo is checked here; a missing page_info leads to a NullPointerException
            // whose message comes from appendNullableError.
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
            // The object is built with a placeholder count of 0. copy keeps pageInfo and edges and
            // substitutes the read count when obj is set: {"page_info":{…},"count":9} gives 9.
            EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia2 = new EdgeOwnerToTimelineMedia(pageInfo, 0, list);
            if (obj == null) {
                i = edgeOwnerToTimelineMedia2.getCount();
            }
            return edgeOwnerToTimelineMedia2.copy(edgeOwnerToTimelineMedia2.pageInfo, i, edgeOwnerToTimelineMedia2.edges);
        }
        return edgeOwnerToTimelineMedia;
    }
}
