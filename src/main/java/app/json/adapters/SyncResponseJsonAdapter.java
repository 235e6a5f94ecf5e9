/*
 * Converts a SyncResponse to and from a JSON object with four string keys: "last_seen", "coins",
 * "signature" and "nonce". Reading keeps only the non-null values of these keys, fills any gap
 * from a SyncResponse built with its defaults, and returns a copy of that instance. No key is
 * required, so {} yields the default object.
 */
package app.json.adapters;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import insta.analyze.get.stats.and.likes.response.SyncResponse;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.NamedJsonAdapter;

public final class SyncResponseJsonAdapter extends NamedJsonAdapter {
    /**
     * Indexes 0 to 3 follow this order, and the branches in fromJson test for those numbers.
     */
    public static final JsonReader.Options OPTIONS;

    static {
        JsonReader.Options options = JsonReader.Options.of("last_seen", "coins", "signature", "nonce");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026\n                \"nonce\")");
        OPTIONS = options;
    }

    /**
     * Needs no Moshi instance, because every field is a plain string that is read and written
     * directly.
     */
    public SyncResponseJsonAdapter() {
        super("KotshiJsonAdapter(SyncResponse)");
    }

    /**
     * Writes JSON null for a null value; otherwise the four keys in OPTIONS order, each through
     * value(String), so coins is written as a JSON string.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SyncResponse syncResponse = (SyncResponse) value;
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        if (syncResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("last_seen");
        jsonWriter.value(syncResponse.getLastSeen());
        jsonWriter.name("coins");
        jsonWriter.value(syncResponse.getCoins());
        jsonWriter.name("signature");
        jsonWriter.value(syncResponse.getSignature());
        jsonWriter.name("nonce");
        jsonWriter.value(syncResponse.getNonce());
        jsonWriter.endObject();
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        String lastSeen = null;
        String signature = null;
        String coins = null;
        String nonce = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(OPTIONS);
            // -1 means an unknown key that selectName did not consume, so skipName must come
            // before skipValue.
            if (index != -1) {
                if (index == 0) {
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        lastSeen = jsonReader.nextString();
                    } else {
                        // An explicit null is skipped and the variable stays null, so the default
                        // is used below.
                        jsonReader.skipValue();
                    }
                } else if (index == 1) {
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        // nextString also accepts a number token, so "coins": 5 is read as the
                        // string "5".
                        coins = jsonReader.nextString();
                    } else {
                        jsonReader.skipValue();
                    }
                } else if (index == 2) {
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        signature = jsonReader.nextString();
                    } else {
                        jsonReader.skipValue();
                    }
                } else if (index == 3) {
                    if (jsonReader.peek() != JsonReader.Token.NULL) {
                        nonce = jsonReader.nextString();
                    } else {
                        jsonReader.skipValue();
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Instance with every constructor parameter left at its default
        SyncResponse defaults = new SyncResponse(null, null, null, null, 15);
        // Trace: for {"coins":"7"}, coins stays "7", while lastSeen, signature and nonce come from
        // the defaults instance's getters.
        if (lastSeen == null) {
            lastSeen = defaults.getLastSeen();
        }
        if (coins == null) {
            coins = defaults.getCoins();
        }
        if (signature == null) {
            signature = defaults.getSignature();
        }
        if (nonce == null) {
            nonce = defaults.getNonce();
        }
        // copy receives the merged values, so only keys that were absent or null in the JSON keep
        // their default.
        return defaults.copy(lastSeen, coins, signature, nonce);
    }
}
