/*
 * Gson adapter that turns CacheCallParticipant objects into JSON objects and back. write opens the
 * object, writes callId itself when GsonExcluderAccess.requireExpose returns false, and then lets
 * the participant's RemoteActionCompatParcelizer write the other fields into the same object. read
 * does the reverse: it fills a new participant field by field, taking callId itself under the same
 * condition and handing every other field to the participant's asInterface. Both directions use
 * the Gson instance passed to the constructor. Writing uses nameWriter and reading uses idReader.
 */
package support;

import o.GsonExcluderAccess;
import o.RuntimeTypeAdapters;


import com.fennolin.podchat.call.persist.CacheCallParticipant;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CallParticipantTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  private FieldNameWriter nameWriter;
  private FieldNameReader idReader;

  public CallParticipantTypeAdapter(Gson gson, FieldNameReader idReader, FieldNameWriter nameWriter) {
    this.gson = gson;
    this.idReader = idReader;
    this.nameWriter = nameWriter;
  }

  public final void write(JsonWriter writer, Object value) throws IOException {
    // A null participant becomes JSON null, which read turns back into null.
    if (value == null) {
      writer.nullValue();
    } else {
      CacheCallParticipant participant = (CacheCallParticipant)value;
      Gson gson = this.gson;
      FieldNameWriter nameWriter = this.nameWriter;
      writer.beginObject();
      // When requireExpose returns true, callId is not written here at all. The participant's own
      // writer still runs below.
      if (!GsonExcluderAccess.requireExpose(gson) ) {
        // 364 is the name id of the callId field
        nameWriter.writeName(writer, 364);
        Class callIdType = Long.TYPE;
        Long callId = participant.callId;
        RuntimeTypeAdapters.adapterFor(gson, (Class)callIdType, callId).write(writer, callId);
      }

      // This runs between beginObject and endObject, so its fields land in the same JSON object as
      // callId.
      participant.RemoteActionCompatParcelizer(gson, writer, nameWriter);
      writer.endObject();
    }
  }

  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      // skipValue consumes the null token, so the caller's reader is left past this value.
      reader.skipValue();
      return null;
    } else {
      CacheCallParticipant participant = new CacheCallParticipant();
      Gson gson = this.gson;
      FieldNameReader idReader = this.idReader;
      reader.beginObject();

      while(reader.hasNext()) {
        int fieldId = idReader.readFieldId(reader);
        // A JSON null for callId is consumed with nextNull, and the field keeps the value the new
        // participant started with.
        boolean hasValue = reader.peek() != JsonToken.NULL ? true : false;
        if (!GsonExcluderAccess.requireExpose(gson)) {
          switch (fieldId) {
            // 651 is the field id of callId
            case 651:
              if (hasValue) {
                participant.callId = ((Long)gson.getAdapter(Long.class).read(reader)).longValue();
              } else {
                reader.nextNull();
              }
              // continue skips the fallback below, so callId is never passed to the participant as
              // well.
              continue;
            default:
              break;
          }
        }

        // Fields the switch did not take are read here, which means all fields when requireExpose
        // is true. The next loop pass calls readFieldId, so the value must have been consumed by
        // then.
        participant.asInterface(gson, reader, fieldId);
      }

      reader.endObject();
      return participant;
    }
  }
}
