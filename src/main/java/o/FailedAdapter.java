/*
 * Gson type adapter that maps Failed objects to and from JSON by handing the stream to Failed's
 * own writeFailed and readFailed methods, passing along the shared Gson and the field-name writer
 * or reader as method references. A Java null is written as JSON null, and a JSON null token is
 * read back as null.
 */
package o;

import com.fennolin.podchat.cachemodel.queue.Failed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FailedAdapter extends TypeAdapter implements TypeAdapterMarker {
   private Gson gson;
   private FieldNameReader fieldNameReader;
   private FieldNameWriter fieldNameWriter;

   public FailedAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.fieldNameReader = fieldNameReader;
      this.fieldNameWriter = fieldNameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ((Failed)value).writeFailed(this.gson, writer, this.fieldNameWriter::writeName);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         // The null token has to be consumed so the reader stays positioned on whatever follows
         // it.
         reader.skipValue();
         return null;
      } else {
         Failed failed = new Failed();
         failed.readFailed(this.gson, reader, this.fieldNameReader::readFieldId);
         return failed;
      }
   }
}
