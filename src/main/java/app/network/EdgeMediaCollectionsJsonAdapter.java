/*
 * Maps an EdgeMediaCollections to and from a JSON object with page_info and count, using Moshi
 * streaming calls. Writing puts page_info first, delegating it to a PageInfo adapter, and then
 * writes count as an integer. Reading scans keys in any order, hands page_info to the same
 * delegate, and reads count directly. page_info is required: if it is missing or decodes to null,
 * reading throws a NullPointerException. A missing or null count falls back to the count of a
 * freshly constructed instance.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import insta.analyze.get.stats.and.likes.models.EdgeMediaCollections;
import insta.analyze.get.stats.and.likes.models.PageInfo;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class EdgeMediaCollectionsJsonAdapter extends NamedJsonAdapter {
    /**
     * Index 0 is "page_info" and index 1 is "count"; the switch cases in fromJson depend on this
     * order.
     */
    public static final JsonReader.Options options;
    /**
     * Looked up once in the constructor from the Moshi instance and then reused by both toJson and
     * fromJson for every page_info value.
     */
    public final JsonAdapter<PageInfo> pageInfoAdapter;

    static {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"page_info", "count"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n …\n                \"count\")");
        options = names;
    }

    public EdgeMediaCollectionsJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(EdgeMediaCollections)");
        // A null Moshi throws through the Kotlin parameter check, so the adapter is never built
        // without its PageInfo delegate.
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
        EdgeMediaCollections edgeMediaCollections = (EdgeMediaCollections) obj;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (edgeMediaCollections == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("page_info");
            // page_info is written before count, so output always has that key order no matter
            // what order the input had.
            this.pageInfoAdapter.toJson(writer, edgeMediaCollections.getPageInfo());
            writer.name("count");
            writer.value(Integer.valueOf(edgeMediaCollections.getCount()));
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        EdgeMediaCollections edgeMediaCollections = null;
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
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The delegate consumes the whole page_info value; a repeated page_info
                        // key replaces the earlier result.
                        pageInfo = this.pageInfoAdapter.fromJson(reader);
                        break;
                    case 1:
                        // A null count is consumed without setting obj, so it is treated as
                        // absent.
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
            // appendNullableError builds the error text naming pageInfo; throwing it here makes a
            // missing page_info fail with a clear NullPointerException before construction.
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
            // The instance is built with the decoded pageInfo and a placeholder count. copy then
            // swaps in the read count only if one was present: {"page_info":{…},"count":4} gives
            // count 4.
            EdgeMediaCollections edgeMediaCollections2 = new EdgeMediaCollections(pageInfo, 0);
            if (obj == null) {
                i = edgeMediaCollections2.getCount();
            }
            return edgeMediaCollections2.copy(edgeMediaCollections2.pageInfo, i);
        }
        return edgeMediaCollections;
    }
}
