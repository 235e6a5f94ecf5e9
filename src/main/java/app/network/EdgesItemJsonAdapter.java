/*
 * Maps an EdgesItem to and from a JSON object with a single field, node, whose value is handled by
 * a Node adapter obtained from Moshi. toJson writes the node through that delegate, or a JSON null
 * when the item itself is null. fromJson returns null for a JSON null and otherwise requires node.
 * If node is absent or decodes to null, it throws a NullPointerException instead of building an
 * item.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import insta.analyze.get.stats.and.likes.models.EdgesItem;
import insta.analyze.get.stats.and.likes.models.Node;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class EdgesItemJsonAdapter extends NamedJsonAdapter {
    /**
     * Only "node" is listed, at index 0; every other key makes selectName return -1.
     */
    public static final JsonReader.Options options;
    /**
     * Looked up once from Moshi and reused for every item, which matters when a whole edges list
     * is decoded with one adapter.
     */
    public final JsonAdapter<Node> nodeAdapter;

    static {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"node"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n                \"node\")");
        options = names;
    }

    public EdgesItemJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(EdgesItem)");
        // A null Moshi fails the Kotlin check, so nodeAdapter is always set once construction
        // finishes.
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        JsonAdapter adapter = moshi.adapter(Node.class);
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(Node::class.javaObjectType)");
        this.nodeAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        EdgesItem edgesItem = (EdgesItem) obj;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (edgesItem == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("node");
            // The Node delegate writes the nested node value in full.
            this.nodeAdapter.toJson(writer, edgesItem.getNode());
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        EdgesItem edgesItem = null;
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        } else if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
        } else {
            reader.beginObject();
            Node node = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The delegate consumes the entire node subtree; with duplicate node keys
                        // the last one wins.
                        node = this.nodeAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            StringBuilder builder;
            // Unlike the count fields in sibling adapters, node has no fallback: {} or
            // {"node":null} throws a NullPointerException with the message built by
            // appendNullableError.
            if (node == null) {
                builder = KotshiUtils.appendNullableError(null, "node");
            } else {
                builder = null;
            }
            if (builder != null) {
                throw new NullPointerException(builder.toString());
            }
            if (node == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Reached only with a non-null node, which is passed straight to the constructor.
            return new EdgesItem(node);
        }
        return edgesItem;
    }
}
