/*
 * Converts Owner values to and from a JSON object holding id and username strings. It needs no
 * nested adapters; fromJson skips unknown names, treats a null string like a missing one, and
 * fills either gap from a placeholder Owner before copying it with the final values.
 */
package app.network;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import insta.analyze.get.stats.and.likes.models.Owner;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

/**
 * Moshi Json Adapter for {@link insta.analyze.get.stats.and.likes.models.Owner} class.
 */
public final class OwnerJsonAdapter extends NamedJsonAdapter<Owner> {
  /**
   * JSON names of the fields in {@link insta.analyze.get.stats.and.likes.models.Owner} class.
   */
  public static final JsonReader.Options OWNER_OPTIONS = JsonReader.Options.of("id", "username");


  public OwnerJsonAdapter() {
    super("KotshiJsonAdapter(Owner)");
  }

  @Override public void toJson(JsonWriter writer, Owner value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    // The JSON name id is written from the user id getter.
    writer.value(value.getUserId());
    writer.name("username");
    writer.value(value.getUsername());
    writer.endObject();
  }

  @Override public Owner fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String id = null;
    String username = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // Case numbers follow the order of the names in OWNER_OPTIONS.
      switch (reader.selectName(OWNER_OPTIONS)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            id = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            username = reader.nextString();
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Values missing from the JSON keep the defaults of the model.
    Owner __result = new Owner(null, null, 3);
    // Example: {"username":"x"} leaves id null, so id takes __result.getUserId() while username
    // stays "x".
    id = id != null ? id : __result.getUserId();
    username = username != null ? username : __result.getUsername();
    return __result.copy(id, username);
  }
}
