/*
 * Converts UserResponse objects to and from JSON with Moshi. It delegates the nested graphql
 * object to a Graphql adapter and the loosely typed toast_content_on_load to a general Object
 * adapter. Reading requires graphql, fills every other absent property from a UserResponse built
 * with placeholder values, and merges the two through copy. Writing emits all five names in the
 * order of OPTIONS.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import insta.analyze.get.stats.and.likes.models.Graphql;
import insta.analyze.get.stats.and.likes.models.UserResponse;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class UserResponseJsonAdapter extends NamedJsonAdapter {
    /**
     * The position of each name is its case label in fromJson, for example 'graphql' is 3.
     */
    public static final JsonReader.Options OPTIONS;
    public final JsonAdapter<Object> anyAdapter;
    public final JsonAdapter<Graphql> graphqlAdapter;

    static {
        JsonReader.Options options = JsonReader.Options.of("logging_page_id", "toast_content_on_load", "show_suggested_profiles", "graphql", "show_follow_dialog");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026    \"show_follow_dialog\")");
        OPTIONS = options;
    }

    /**
     * Both delegates are looked up once, each checked for null as it is stored; a null moshi fails
     * before any lookup.
     */
    public UserResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(UserResponse)");
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        JsonAdapter<Object> anyAdapter = moshi.adapter(Object.class);
        Intrinsics.checkExpressionValueIsNotNull(anyAdapter, "moshi.adapter(Any::class.javaObjectType)");
        this.anyAdapter = anyAdapter;
        JsonAdapter<Graphql> graphqlAdapter = moshi.adapter(Graphql.class);
        Intrinsics.checkExpressionValueIsNotNull(graphqlAdapter, "moshi.adapter(Graphql::class.javaObjectType)");
        this.graphqlAdapter = graphqlAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast throws ClassCastException for anything that is not a UserResponse.
        UserResponse userResponse = (UserResponse) obj;
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        } else if (userResponse == null) {
            // A null UserResponse becomes a JSON null, which fromJson turns back into null.
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("logging_page_id");
            writer.value(userResponse.getLoggingPageId());
            writer.name("toast_content_on_load");
            this.anyAdapter.toJson(writer, userResponse.getToastContentOnLoad());
            writer.name("show_suggested_profiles");
            writer.value(userResponse.getShowSuggestedProfiles());
            writer.name("graphql");
            this.graphqlAdapter.toJson(writer, userResponse.getGraphql());
            writer.name("show_follow_dialog");
            writer.value(userResponse.getShowFollowDialog());
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        UserResponse userResponse = null;
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        } else if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
        } else {
            reader.beginObject();
            Graphql graphql = null;
            String loggingPageId = null;
            Object toastContentOnLoad = null;
            boolean wasSetToastContentOnLoad = false;
            boolean wasSetShowSuggestedProfiles = false;
            boolean showSuggestedProfilesVar = false;
            boolean wasSetShowFollowDialog = false;
            boolean showFollowDialogVar = false;
            while (reader.hasNext()) {
                // Unknown names make selectName return -1 and reach the default branch, which
                // skips the name and its value, nested content included.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        // A JSON null leaves loggingPageId null, which the fallback step treats
                        // the same as an absent key.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        loggingPageId = reader.nextString();
                        break;
                    case 1:
                        // The flag is set whatever anyAdapter returns, even for a JSON null, so
                        // that result is kept instead of the placeholder's.
                        toastContentOnLoad = this.anyAdapter.fromJson(reader);
                        wasSetToastContentOnLoad = true;
                        break;
                    case 2:
                        // A null boolean is skipped without setting its flag, so the placeholder's
                        // value is used.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        showSuggestedProfilesVar = reader.nextBoolean();
                        wasSetShowSuggestedProfiles = true;
                        break;
                    case 3:
                        // Required: a missing key or a null result throws below, after the object
                        // has been consumed.
                        graphql = this.graphqlAdapter.fromJson(reader);
                        break;
                    case 4:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            break;
                        }
                        showFollowDialogVar = reader.nextBoolean();
                        wasSetShowFollowDialog = true;
                        break;
                    default:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            StringBuilder fieldsNotSet = null;
            if (graphql == null) {
                fieldsNotSet = KotshiUtils.appendNullableError(null, "graphql");
            }
            if (fieldsNotSet != null) {
                // Only graphql is required, so the message names only graphql.
                throw new NullPointerException(fieldsNotSet.toString());
            }
            if (graphql == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            
            // The placeholder fills every position but graphql; the properties read from JSON
            // replace these values through copy.
            UserResponse instance = new UserResponse("", null, false, graphql, false);
            // Properties missing from the JSON keep the defaults of the instance built above
            if (loggingPageId == null) {
                loggingPageId = instance.getLoggingPageId();
            }
            if (!wasSetToastContentOnLoad) {
                toastContentOnLoad = instance.getToastContentOnLoad();
            }
            if (!wasSetShowSuggestedProfiles) {
                showSuggestedProfilesVar = instance.getShowSuggestedProfiles();
            }
            if (!wasSetShowFollowDialog) {
                showFollowDialogVar = instance.getShowFollowDialog();
            }
            // graphql comes from the instance and the other four positions come from the merged
            // locals, in constructor order.
            userResponse = instance.copy(loggingPageId, toastContentOnLoad, showSuggestedProfilesVar, instance.graphql, showFollowDialogVar);
            return userResponse;
        }
        // Reached only after a leading JSON null.
        return null;
    }
}
