/*
 * Gson TypeAdapter that converts MapItem to and from JSON field by field instead of through
 * reflection. write emits an object with up to seven fields, each written only while
 * GsonExcluderAccess.requireExpose(gson) is false, and picks each value's adapter through
 * RuntimeTypeAdapters. read turns each incoming name into an int through the JsonNameReader and
 * switches on it, while write names fields through the JsonNameWriter; the codes differ by
 * direction (address is 144 when written, 46 when read), so the name mapping lives in those
 * helpers. Unknown names are skipped, and a JSON null yields a null field or, at top level, a null
 * result.
 */
package o;

import com.fennolin.podchat.mainmodel.MapItem;
import com.fennolin.podchat.mainmodel.MapLocation;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MapItemTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   /**
    * Turns each incoming JSON name into the int that read's switch dispatches on.
    */
   private JsonNameReader nameSelector;
   /**
    * Writes a field name from its int code; write uses it for each of the seven names.
    */
   private JsonNameWriter fieldWriter;

   public MapItemTypeAdapter(Gson gson, JsonNameReader nameSelector, JsonNameWriter fieldWriter) {
      super();
      this.gson = gson;
      this.nameSelector = nameSelector;
      this.fieldWriter = fieldWriter;
   }

   @Override
   public final void write(JsonWriter jsonWriter, Object value) throws IOException {
      // A null item becomes JSON null, not an empty object.
      if (value == null) {
         jsonWriter.nullValue();
         return;
      }
      MapItem item = (MapItem) value;
      Gson gson = this.gson;
      JsonNameWriter fieldWriter = this.fieldWriter;
      jsonWriter.beginObject();
      if ((Object) item != item.address) {
         // When requireExpose is true the field is left out entirely, name and value, so the
         // object can end up as {}.
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 144);
            Class<String> type = String.class;
            String address = item.address;
            // The value goes to the adapter with no null check, so a null field is written by that
            // adapter rather than skipped.
            RuntimeTypeAdapters.getAdapter(gson, type, address).write(jsonWriter, address);
         }
      }
      if ((Object) item != item.category) {
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 353);
            Class<String> type = String.class;
            String category = item.category;
            RuntimeTypeAdapters.getAdapter(gson, type, category).write(jsonWriter, category);
         }
      }
      if ((Object) item != item.location) {
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 598);
            Class<MapLocation> type = MapLocation.class;
            MapLocation location = item.location;
            // The nested location object is encoded by whatever adapter Gson has for MapLocation.
            RuntimeTypeAdapters.getAdapter(gson, type, location).write(jsonWriter, location);
         }
      }
      if ((Object) item != item.neighbourhood) {
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 204);
            Class<String> type = String.class;
            String neighbourhood = item.neighbourhood;
            RuntimeTypeAdapters.getAdapter(gson, type, neighbourhood).write(jsonWriter, neighbourhood);
         }
      }
      if ((Object) item != item.region) {
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 54);
            Class<String> type = String.class;
            String region = item.region;
            RuntimeTypeAdapters.getAdapter(gson, type, region).write(jsonWriter, region);
         }
      }
      if ((Object) item != item.title) {
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 369);
            Class<String> type = String.class;
            String title = item.title;
            RuntimeTypeAdapters.getAdapter(gson, type, title).write(jsonWriter, title);
         }
      }
      if ((Object) item != item.type) {
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 73);
            Class<String> type = String.class;
            String itemType = item.type;
            RuntimeTypeAdapters.getAdapter(gson, type, itemType).write(jsonWriter, itemType);
         }
      }
      jsonWriter.endObject();
   }

   @Override
   public final Object read(JsonReader jsonReader) throws IOException {
      // skipValue consumes the null token so the reader stays aligned for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
         jsonReader.skipValue();
         return null;
      }
      MapItem map = new MapItem();
      Gson gson = this.gson;
      JsonNameReader nameSelector = this.nameSelector;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
         // Reading the name first leaves the reader on the value, which the next peek inspects.
         int nameIndex = nameSelector.readNameIndex(jsonReader);
         boolean hasValue = jsonReader.peek() != JsonToken.NULL;
         // With requireExpose true every value is skipped, giving a MapItem with no fields set.
         if (GsonExcluderAccess.requireExpose(gson)) {
            jsonReader.skipValue();
         } else {
            switch (nameIndex) {
               case 46: {
                  if (hasValue) {
                     map.address = gson.getAdapter(String.class).read(jsonReader);
                     // continue skips the trailing nextNull, since the adapter already consumed
                     // the value.
                     continue;
                  }
                  // A JSON null clears the field; the break leads to nextNull, which consumes that
                  // token.
                  map.address = null;
                  break;
               }
               case 102: {
                  if (hasValue) {
                     map.type = gson.getAdapter(String.class).read(jsonReader);
                     continue;
                  }
                  map.type = null;
                  break;
               }
               case 96: {
                  if (hasValue) {
                     map.region = gson.getAdapter(String.class).read(jsonReader);
                     continue;
                  }
                  map.region = null;
                  break;
               }
               case 288: {
                  if (hasValue) {
                     map.title = gson.getAdapter(String.class).read(jsonReader);
                     continue;
                  }
                  map.title = null;
                  break;
               }
               case 400: {
                  if (hasValue) {
                     map.category = gson.getAdapter(String.class).read(jsonReader);
                     continue;
                  }
                  map.category = null;
                  break;
               }
               case 233: {
                  if (hasValue) {
                     // A nested location object is decoded through Gson's MapLocation adapter.
                     map.location = gson.getAdapter(MapLocation.class).read(jsonReader);
                     continue;
                  }
                  map.location = null;
                  break;
               }
               case 304: {
                  if (hasValue) {
                     map.neighbourhood = gson.getAdapter(String.class).read(jsonReader);
                     continue;
                  }
                  map.neighbourhood = null;
                  break;
               }
               default: {
                  // skipValue consumes the value whether null or not, and continue keeps it away
                  // from nextNull.
                  jsonReader.skipValue();
                  continue;
               }
            }
            // Reached only for a known name with a null value: for a name mapped to 288 with null,
            // title is set to null, the switch breaks, and this consumes the null.
            jsonReader.nextNull();
         }
      }
      jsonReader.endObject();
      return map;
   }
}
