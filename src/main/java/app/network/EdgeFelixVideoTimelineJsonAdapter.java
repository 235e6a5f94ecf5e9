/*
 * Converts EdgeFelixVideoTimeline to and from a JSON object with page_info and count. The nested
 * page_info is handled by an adapter taken from the Moshi instance, and count is read directly as
 * an int. On read, page_info is required: if it is missing or null, an error message is built and
 * a NullPointerException is thrown. A missing or null count falls back to the value on a
 * default-built instance.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;
import kotlin.jvm.internal.Intrinsics;

import insta.analyze.get.stats.and.likes.models.EdgeFelixVideoTimeline;
import insta.analyze.get.stats.and.likes.models.PageInfo;

public final class EdgeFelixVideoTimelineJsonAdapter extends NamedJsonAdapter {
    public static final JsonReader.Options options;
    /**
     * The field is resolved once in the constructor from Moshi. With ModelAdapterFactory
     * installed, Moshi resolves PageInfo to PageInfoJsonAdapter.
     */
    public final JsonAdapter<PageInfo> pageInfoAdapter;

    static {
        // The order gives index 0 to page_info and 1 to count in selectName.
        JsonReader.Options names = JsonReader.Options.of("page_info", "count");
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n \u2026\n                \"count\")");
        options = names;
    }

    /**
     * A null moshi throws through the Kotlin parameter check before any adapter is looked up.
     */
    public EdgeFelixVideoTimelineJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(EdgeFelixVideoTimeline)");
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        JsonAdapter<PageInfo> adapter = moshi.adapter(PageInfo.class);
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(PageInfo::class.javaObjectType)");
        this.pageInfoAdapter = adapter;
    }

    public void toJson(JsonWriter writer, Object value) throws IOException {
        EdgeFelixVideoTimeline edgeFelixVideoTimeline = (EdgeFelixVideoTimeline) value;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (edgeFelixVideoTimeline == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("page_info");
            // pageInfo is written through the delegated adapter, so its nested shape is whatever
            // that adapter produces.
            this.pageInfoAdapter.toJson(writer, edgeFelixVideoTimeline.getPageInfo());
            writer.name("count");
            writer.value(Integer.valueOf(edgeFelixVideoTimeline.getCount()));
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        int _count;
        if (reader != null) {
            PageInfo pageInfo = null;
            boolean countSet = false;
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                return null;
            }
            int count = 0;
            reader.beginObject();
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                            } else {
                                count = reader.nextInt();
                                countSet = true;
                            }
                        }
                    } else {
                        // Unlike count, page_info is passed straight to the delegate even when the
                        // token is null, and a null result is caught by the check after the loop.
                        pageInfo = this.pageInfoAdapter.fromJson(reader);
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            StringBuilder sb = null;
            // The KotshiUtils helper starts or extends a message naming each required field that
            // is missing. This adapter has only one such field, pageInfo.
            if (pageInfo == null) {
                sb = KotshiUtils.appendNullableError(sb, "pageInfo");
            }
            // A null sb means every required field is present. For example, {"count":4} has no
            // page_info and ends in the NullPointerException further down.
            if (sb == null) {
                if (pageInfo != null) {
                    // The 0 here is only a placeholder count. When countSet is true, the copy
                    // below replaces it with the parsed value.
                    EdgeFelixVideoTimeline edgeFelixVideoTimeline = new EdgeFelixVideoTimeline(pageInfo, 0);
                    if (countSet) {
                        _count = count;
                    } else {
                        _count = edgeFelixVideoTimeline.getCount();
                    }
                    return edgeFelixVideoTimeline.copy(edgeFelixVideoTimeline.pageInfo, _count);
                }
                Intrinsics.throwNpe();
                throw null;
            }
            throw new NullPointerException(sb.toString());
        }
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        throw null;
    }
}
