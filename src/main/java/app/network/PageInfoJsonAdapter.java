/*
 * Converts PageInfo values to and from a JSON object holding has_next_page and end_cursor. The end
 * cursor is an untyped Object, so both directions pass it through an Object adapter obtained from
 * Moshi in the constructor. fromJson records with int flags which fields arrived and falls back to
 * a placeholder PageInfo's values for the rest.
 */
package app.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import insta.analyze.get.stats.and.likes.models.PageInfo;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

/**
 * Moshi Json Adapter for {@link insta.analyze.get.stats.and.likes.models.PageInfo} class.
 */
public final class PageInfoJsonAdapter extends NamedJsonAdapter<PageInfo> {
  /**
   * JSON names of the fields in {@link insta.analyze.get.stats.and.likes.models.PageInfo} class.
   */
  public static final JsonReader.Options PAGE_INFO_OPTIONS = JsonReader.Options.of("has_next_page", "end_cursor");

  /**
   * Reused for end_cursor on every call of toJson and fromJson.
   */
  public final JsonAdapter<Object> anyAdapter;

  /**
   * Constructs a new {@link PageInfoJsonAdapter} instance.
   *
   * @param moshi Moshi instance used to create the adapter for the end cursor.
   */
  public PageInfoJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(PageInfo)");
    JsonAdapter<Object> anyJsonAdapter = moshi.adapter(Object.class);
    this.anyAdapter = anyJsonAdapter;
  }

  @Override public void toJson(JsonWriter writer, PageInfo value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("has_next_page");
    writer.value(value.getHasNextPage());
    writer.name("end_cursor");
    anyAdapter.toJson(writer, value.getEndCursor());
    writer.endObject();
  }

  @Override public PageInfo fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // hasNextPage and endCursor are the presence flags; hasNextPage2 and endCursor3 hold the
    // values.
    int hasNextPage = 0;
    boolean hasNextPage2 = false;
    int endCursor = 0;
    Object endCursor3 = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(PAGE_INFO_OPTIONS)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A null has_next_page is skipped, so it behaves like a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            hasNextPage2 = reader.nextBoolean();
            hasNextPage = 1;
          }
          break;
        case 1:
          // Any value, null included, sets the flag, so "end_cursor": null gives null rather than
          // the placeholder's cursor.
          endCursor3 = anyAdapter.fromJson(reader);
          endCursor = 1;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Values missing from the JSON keep the defaults of the model.
    PageInfo __result = new PageInfo(false, null, 3);
    // Example: {"has_next_page":false} sets the flag and keeps false; without the key the flag
    // stays 0 and the placeholder's value is used.
    hasNextPage2 = hasNextPage != 0 ? hasNextPage2 : __result.getHasNextPage();
    endCursor3 = endCursor != 0 ? endCursor3 : __result.getEndCursor();
    return __result.copy(hasNextPage2, endCursor3);
  }
}
