/*
 * Converts ThumbnailResourcesItem values to and from a JSON object with a src string and the ints
 * config_height and config_width. fromJson skips unknown names and null values, tracks each int
 * with a flag, and merges what was read into a placeholder item through copy.
 */
package app.network;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import insta.analyze.get.stats.and.likes.models.ThumbnailResourcesItem;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

/**
 * Moshi Json Adapter for {@link insta.analyze.get.stats.and.likes.models.ThumbnailResourcesItem} class.
 */
public final class ThumbnailResourcesItemJsonAdapter extends NamedJsonAdapter<ThumbnailResourcesItem> {
  /**
   * JSON names of the fields in {@link insta.analyze.get.stats.and.likes.models.ThumbnailResourcesItem} class.
   */
  public static final JsonReader.Options THUMBNAIL_OPTIONS =
      JsonReader.Options.of("src", "config_height", "config_width");


  public ThumbnailResourcesItemJsonAdapter() {
    super("KotshiJsonAdapter(ThumbnailResourcesItem)");
  }

  @Override public void toJson(JsonWriter writer, ThumbnailResourcesItem value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("src");
    writer.value(value.getSrc());
    writer.name("config_height");
    // The dimensions are boxed so that writer.value takes them as Numbers.
    writer.value(Integer.valueOf(value.getConfigHeight()));
    writer.name("config_width");
    writer.value(Integer.valueOf(value.getConfigWidth()));
    writer.endObject();
  }

  @Override public ThumbnailResourcesItem fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String src = null;
    int configHeight = 0;
    // config_height and config_width are flags that mark the matching int as read, since 0 is a
    // valid size and cannot signal absence.
    int config_height = 0;
    int configWidth = 0;
    int config_width = 0;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(THUMBNAIL_OPTIONS)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            src = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            // nextInt throws if the number is not a whole value within the int range.
            configHeight = reader.nextInt();
            config_height = 1;
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
          } else {
            configWidth = reader.nextInt();
            config_width = 1;
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Values missing from the JSON keep the defaults of the model.
    ThumbnailResourcesItem __result = new ThumbnailResourcesItem(null, 0, 0, 7);
    src = src != null ? src : __result.getSrc();
    // Example: {"src":"a","config_height":120} keeps "a" and 120, while the width, whose flag
    // stays 0, takes __result.getConfigWidth().
    configHeight = config_height != 0 ? configHeight : __result.getConfigHeight();
    configWidth = config_width != 0 ? configWidth : __result.getConfigWidth();
    return __result.copy(src, configHeight, configWidth);
  }
}
