/*
 * Gson type adapter that writes and reads the five fields of ResultSignalMessage by hand. Field
 * names pass through FieldNameWriter and FieldNameReader as numeric ids, and each value is handled
 * by a Gson adapter for its type. Both directions leave a field out whenever
 * GsonExcluderAccess.requireExpose reports true for the shared Gson, and on reading, the values of
 * such fields and of unknown ids are skipped.
 */
package o;

import com.fennolin.podchat.model.ResultSignalMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResultSignalMessageAdapter extends TypeAdapter implements TypeAdapterMarker {
   private Gson gson;
   private FieldNameReader fieldNameReader;
   private FieldNameWriter fieldNameWriter;

   public ResultSignalMessageAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.fieldNameReader = fieldNameReader;
      this.fieldNameWriter = fieldNameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null message becomes a JSON null rather than an empty object.
      if (value == null) {
         writer.nullValue();
      } else {
         ResultSignalMessage message = (ResultSignalMessage)value;
         Gson gson = this.gson;
         FieldNameWriter nameWriter = this.fieldNameWriter;
         writer.beginObject();
         if (!GsonExcluderAccess.requireExpose(gson)) {
            // The numeric id picks the JSON name, and the ids are fixed per field: 534 coreUserId,
            // 114 smt, 321 ssoId, 387 user, 514 userId.
            nameWriter.writeFieldName(writer, 534);
            Class coreUserIdType = Integer.TYPE;
            Integer coreUserId = message.coreUserId;
            TypeAdapter coreUserIdAdapter = AdapterLookup.getAdapter(gson, coreUserIdType, coreUserId);
            coreUserIdAdapter.write(writer, coreUserId);
         }

         if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(writer, 114);
            Class smtType = Integer.TYPE;
            Integer smt = message.smt;
            TypeAdapter smtAdapter = AdapterLookup.getAdapter(gson, smtType, smt);
            smtAdapter.write(writer, smt);
         }

         if ((Object)message != message.ssoId && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(writer, 321);
            Class ssoIdType = String.class;
            String ssoId = message.ssoId;
            TypeAdapter ssoIdAdapter = AdapterLookup.getAdapter(gson, ssoIdType, ssoId);
            ssoIdAdapter.write(writer, ssoId);
         }

         if ((Object)message != message.user && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(writer, 387);
            Class userType = String.class;
            String user = message.user;
            TypeAdapter userAdapter = AdapterLookup.getAdapter(gson, userType, user);
            userAdapter.write(writer, user);
         }

         if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(writer, 514);
            Class userIdType = Integer.TYPE;
            Integer userId = message.userId;
            TypeAdapter userIdAdapter = AdapterLookup.getAdapter(gson, userIdType, userId);
            userIdAdapter.write(writer, userId);
         }

         // Pairs with beginObject; fields left out by the checks above are simply absent from the
         // output.
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // The null is consumed with skipValue so the stream stays aligned, and null is returned.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ResultSignalMessage message = new ResultSignalMessage();
         Gson gson = this.gson;
         FieldNameReader nameReader = this.fieldNameReader;
         reader.beginObject();

         while(reader.hasNext()) {
            // field ids used for reading differ from the ones used for writing
            int fieldId = nameReader.nextFieldId(reader);
            // Peeked before dispatch so that a null can be consumed explicitly instead of being
            // handed to a typed adapter.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
               // Read ids map 473 to coreUserId, 410 to smt, 333 to ssoId, 597 to user and 491 to
               // userId.
               if (fieldId == 473) {
                  if (hasValue) {
                     TypeAdapter coreUserIdAdapter = gson.getAdapter(Integer.class);
                     message.coreUserId = (Integer)coreUserIdAdapter.read(reader);
                     continue;
                  }

                  // For the Integer fields a JSON null is consumed, and the field keeps the value
                  // the new message started with.
                  reader.nextNull();
                  continue;
               }

               if (fieldId == 410) {
                  if (hasValue) {
                     TypeAdapter smtAdapter = gson.getAdapter(Integer.class);
                     message.smt = (Integer)smtAdapter.read(reader);
                     continue;
                  }

                  reader.nextNull();
                  continue;
               }

               if (fieldId == 333) {
                  if (hasValue) {
                     TypeAdapter ssoIdAdapter = gson.getAdapter(String.class);
                     message.ssoId = (String)ssoIdAdapter.read(reader);
                     continue;
                  }

                  // The String fields are set to null explicitly before the null token is
                  // consumed.
                  message.ssoId = null;
                  reader.nextNull();
                  continue;
               }

               if (fieldId == 597) {
                  if (hasValue) {
                     TypeAdapter userAdapter = gson.getAdapter(String.class);
                     message.user = (String)userAdapter.read(reader);
                     continue;
                  }

                  message.user = null;
                  reader.nextNull();
                  continue;
               }

               if (fieldId == 491) {
                  if (hasValue) {
                     TypeAdapter userIdAdapter = gson.getAdapter(Integer.class);
                     message.userId = (Integer)userIdAdapter.read(reader);
                     continue;
                  }

                  reader.nextNull();
                  continue;
               }
            }

            // Reached for unknown ids and whenever the expose check is true; skipping the value
            // keeps the reader on the next name.
            reader.skipValue();
         }

         // endObject needs every member value consumed first, which each branch above does by
         // reading, by nextNull or by skipValue.
         reader.endObject();
         return message;
      }
   }
}
