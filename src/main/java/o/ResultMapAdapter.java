/*
 * Converts a ResultMap to and from a JSON object whose single handled member is the maps list.
 * Writing gets the member name from FieldNameWriter by numeric id. Reading maps each incoming name
 * to an id through FieldNameReader. The list itself goes through the MapItem-list adapter that
 * Gson resolves. When GsonExcluderAccess.requireExpose reports true, the list is neither written
 * nor read.
 */
package o;

import com.fennolin.podchat.mainmodel.MapItem;
import com.fennolin.podchat.model.ResultMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ResultMapAdapter extends TypeAdapter<ResultMap> implements GeneratedTypeAdapter {
   private Gson gson;
   private final FieldNameWriter nameWriter;
   private FieldNameReader fieldNames;

   public ResultMapAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
      
      this.gson = gson;
      this.fieldNames = fieldNames;
      this.nameWriter = nameWriter;
   }

   @Override
   public void write(JsonWriter writer, ResultMap map) throws IOException {
      if (map == null) {
         // A null ResultMap becomes JSON null rather than an empty object.
         writer.nullValue();
         return;
      }
      Gson gson = this.gson;
      FieldNameWriter nameWriter = this.nameWriter;
      writer.beginObject();
      if (map != map.maps && !GsonExcluderAccess.requireExpose(gson)) {
         // Writes the member name chosen for id 137, and then the list through the resolved
         // adapter.
         nameWriter.writeFieldName(writer, 137);
         MapItemListToken token = new MapItemListToken();
         List<MapItem> maps = map.maps;
         AdapterResolver.resolve(gson, token, maps).write(writer, maps);
      }
      writer.endObject();
   }

   @Override
   public ResultMap read(JsonReader reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ResultMap map = new ResultMap();
         Gson gson = this.gson;
         FieldNameReader fieldNames = this.fieldNames;
         reader.beginObject();
         while (reader.hasNext()) {
            // Reading the id consumes the member name, so the reader is positioned on that
            // member's value.
            int fieldId = fieldNames.nextFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // Id 368 is the only member read; any other member, or this one when exposure is
            // required, is skipped by skipValue.
            if (!GsonExcluderAccess.requireExpose(gson) && fieldId == 368) {
               if (notNull) {
                  map.maps = (List) gson.getAdapter(new MapItemListToken()).read(reader);
                  continue;
               }
               map.maps = null;
               // An explicit JSON null sets maps to null and must still be consumed before the
               // next member.
               reader.nextNull();
               continue;
            }
            reader.skipValue();
         }
         reader.endObject();
         return map;
      }
   }
}
