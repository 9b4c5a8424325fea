/*
 * Gson type adapter that turns a CacheForwardInfo into a JSON object and back, covering
 * conversation, conversationId, id, participant and participantId. Property names are never
 * literal strings: write hands a numeric key to the FieldNameWriter, which emits the name, and
 * read asks the FieldNameReader for a numeric key for each incoming name and branches on it.
 * Nested values go through Gson adapters, picked by AdapterResolver when writing and by
 * gson.getAdapter when reading. Every field is written or read only while
 * GsonExcluderAccess.requireExpose(gson) returns false.
 */
package o;

import com.fennolin.podchat.cachemodel.CacheForwardInfo;
import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.model.ConversationSummery;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CacheForwardInfoAdapter extends TypeAdapter implements MappedTypeAdapter {
   private Gson gson;
   /**
    * Turns each incoming property name into the integer key that the branches in read test.
    */
   private FieldNameReader fieldIds;
   private FieldNameWriter nameWriter;

   public CacheForwardInfoAdapter(Gson gson, FieldNameReader fieldIds, FieldNameWriter nameWriter) {
      this.gson = gson;
      this.fieldIds = fieldIds;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null object becomes JSON null rather than an empty object, and read turns that null back
      // into a null result.
      if (value == null) {
         writer.nullValue();
      } else {
         CacheForwardInfo info = (CacheForwardInfo)value;
         Gson gson = this.gson;
         FieldNameWriter nameWriter = this.nameWriter;
         writer.beginObject();
         // Conversation is written only when it is not the object being serialized itself and
         // requireExpose is false; participant and participantId use the same identity check.
         if (info != (Object)info.conversation && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(writer, 661);
            Class<ConversationSummery> conversationType = ConversationSummery.class;
            ConversationSummery conversation = info.conversation;
            AdapterResolver.resolve(gson, conversationType, conversation).write(writer, conversation);
         }

         if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(writer, 632);
            Class<Long> longType = long.class;
            Long conversationId = info.conversationId;
            AdapterResolver.resolve(gson, longType, conversationId).write(writer, conversationId);
         }

         if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(writer, 623);
            Class<Long> longType = long.class;
            Long id = info.id;
            AdapterResolver.resolve(gson, longType, id).write(writer, id);
         }

         if (info != (Object)info.participant && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(writer, 392);
            Class<CacheParticipant> participantType = CacheParticipant.class;
            CacheParticipant participant = info.participant;
            AdapterResolver.resolve(gson, participantType, participant).write(writer, participant);
         }

         if (info != (Object)info.participantId && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(writer, 660);
            Class<Long> boxedLongType = Long.class;
            Long participantId = info.participantId;
            AdapterResolver.resolve(gson, boxedLongType, participantId).write(writer, participantId);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // Consuming the null token before returning leaves the reader on the next value for the
      // caller.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         CacheForwardInfo info = new CacheForwardInfo();
         Gson gson = this.gson;
         FieldNameReader fieldIds = this.fieldIds;
         reader.beginObject();

         while(reader.hasNext()) {
            // Only the name has been read at this point, so every branch below must consume
            // exactly one value or the reader falls out of step with the object.
            int fieldId = fieldIds.readFieldId(reader);
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            if (!GsonExcluderAccess.requireExpose(gson)) {
               if (fieldId == 85) {
                  if (hasValue) {
                     // For the primitive fields conversationId and id, a JSON null is only
                     // consumed, and the field keeps the value the new CacheForwardInfo started
                     // with.
                     info.conversationId = gson.getAdapter(Long.class).read(reader).longValue();
                  } else {
                     reader.nextNull();
                  }
               } else if (fieldId == 317) {
                  if (hasValue) {
                     info.participant = gson.getAdapter(CacheParticipant.class).read(reader);
                  } else {
                     // Reference fields are set to null explicitly when the JSON value is null.
                     info.participant = null;
                     reader.nextNull();
                  }
               } else if (fieldId == 392) {
                  if (hasValue) {
                     info.id = gson.getAdapter(Long.class).read(reader).longValue();
                  } else {
                     reader.nextNull();
                  }
               } else if (fieldId == 565) {
                  if (hasValue) {
                     info.conversation = gson.getAdapter(ConversationSummery.class).read(reader);
                  } else {
                     info.conversation = null;
                     reader.nextNull();
                  }
               } else if (fieldId == 655) {
                  if (hasValue) {
                     info.participantId = gson.getAdapter(Long.class).read(reader);
                  } else {
                     info.participantId = null;
                     reader.nextNull();
                  }
               } else {
                  // Unknown keys are skipped, so extra properties in the input are tolerated.
                  reader.skipValue();
               }
            } else {
               // When requireExpose is true, every value is skipped and the object is returned
               // with only its initial values.
               reader.skipValue();
            }
         }

         reader.endObject();
         return info;
      }
   }
}
