/*
 * Converts a Graphql to and from a JSON object with one field, user, whose value is delegated to a
 * User adapter obtained from Moshi. Writing wraps the delegate's output under the user key, or
 * writes a JSON null for a null model. Reading returns null for a JSON null, skips unknown keys,
 * and requires user. A missing or null user ends in a NullPointerException rather than a partly
 * built object.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import insta.analyze.get.stats.and.likes.models.Graphql;
import insta.analyze.get.stats.and.likes.models.User;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class GraphqlJsonAdapter extends NamedJsonAdapter {
    /**
     * "user" is the single entry at index 0, handled by case 0 in fromJson.
     */
    public static final JsonReader.Options options;
    /**
     * Obtained once in the constructor and shared by both directions of conversion.
     */
    public final JsonAdapter<User> userAdapter;

    static {
        JsonReader.Options names = JsonReader.Options.of(new String[]{"user"});
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\n                \"user\")");
        options = names;
    }

    public GraphqlJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(Graphql)");
        // The Kotlin null check throws for a null Moshi, so userAdapter is never left unset.
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        JsonAdapter adapter = moshi.adapter(User.class);
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(User::class.javaObjectType)");
        this.userAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Graphql graphql = (Graphql) obj;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (graphql == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("user");
            // The User delegate is responsible for writing the nested user object.
            this.userAdapter.toJson(writer, graphql.getUser());
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Graphql graphql = null;
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        } else if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
        } else {
            reader.beginObject();
            User user = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The whole user subtree is read by the delegate; if user appears twice,
                        // the later value replaces the earlier one.
                        user = this.userAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            StringBuilder builder;
            // With no user decoded, appendNullableError supplies a message naming user, and the
            // throw below aborts the parse: {} and {"user":null} both fail.
            if (user == null) {
                builder = KotshiUtils.appendNullableError(null, "user");
            } else {
                builder = null;
            }
            if (builder != null) {
                throw new NullPointerException(builder.toString());
            }
            if (user == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Only a non-null user reaches this point, and a Graphql is created from it.
            return new Graphql(user);
        }
        return graphql;
    }
}
