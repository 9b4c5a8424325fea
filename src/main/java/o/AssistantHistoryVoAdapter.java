/*
 * Converts AssistantHistoryVo objects to and from JSON with Gson, using numeric field ids instead
 * of name strings. FieldNameReader turns each incoming name into an id, and FieldNameWriter writes
 * the name for a given id. Reading fills a new object field by field and skips names it does not
 * recognize; writing emits up to four fields. Nested values go through the adapters Gson supplies
 * for String, Long, Integer and Participant. The ids matched when reading differ from those used
 * when writing, so each direction depends on its own id mapping.
 */
package o;

import com.fennolin.podchat.chat.assistant.model.AssistantHistoryVo;
import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AssistantHistoryVoAdapter extends TypeAdapter implements OptimizedTypeAdapter
{
    private Gson gson;
    private FieldNameWriter fieldWriter;
    private FieldNameReader idReader;
    
    public AssistantHistoryVoAdapter(final Gson gson, final FieldNameReader idReader, final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.fieldWriter = fieldWriter;
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null yields a null result rather than an empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final AssistantHistoryVo vo = new AssistantHistoryVo();
        final Gson gson = this.gson;
        final FieldNameReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each member name is reduced to an id. An id that matches no branch below has its
            // value skipped, which keeps the reader positioned on the next name.
            final int fieldId = idReader.readFieldId(jsonReader);
            final JsonToken peek = jsonReader.peek();
            boolean hasValue = true;
            if (peek == JsonToken.NULL) {
                hasValue = false;
            }
            // When GsonExcluderAccess.requireExpose returns true for this Gson, every value is
            // skipped and the new object keeps its defaults.
            if (GsonExcluderAccess.requireExpose(gson)) {
                jsonReader.skipValue();
            }
            else if (fieldId == 574) {
                if (hasValue) {
                    vo.RemoteActionCompatParcelizer = gson.getAdapter(String.class).read(jsonReader);
                }
                else {
                    vo.RemoteActionCompatParcelizer = null;
                    jsonReader.nextNull();
                }
            }
            else if (fieldId == 581) {
                if (hasValue) {
                    // A JSON null for this primitive long is consumed but leaves the field
                    // unchanged, so onTransact stays at 0 on a fresh object; asBinder below works
                    // the same way.
                    vo.onTransact = (long)gson.getAdapter(Long.class).read(jsonReader);
                }
                else {
                    jsonReader.nextNull();
                }
            }
            else if (fieldId == 253) {
                if (hasValue) {
                    vo.asInterface = gson.getAdapter(Participant.class).read(jsonReader);
                }
                else {
                    vo.asInterface = null;
                    jsonReader.nextNull();
                }
            }
            else if (fieldId == 13) {
                if (hasValue) {
                    vo.asBinder = (int)gson.getAdapter(Integer.class).read(jsonReader);
                }
                else {
                    jsonReader.nextNull();
                }
            }
            else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return vo;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null object is written as the JSON null literal.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final AssistantHistoryVo vo = (AssistantHistoryVo)o;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Reference fields that point back to the object itself are not written.
        if ((Object)vo != vo.RemoteActionCompatParcelizer && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldName(jsonWriter, 516);
            RuntimeTypeAdapters.forValue(gson, String.class, vo.RemoteActionCompatParcelizer).write(jsonWriter, vo.RemoteActionCompatParcelizer);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldName(jsonWriter, 444);
            // The two primitive fields have no self-reference check and are written whenever not
            // excluded, with Long.TYPE and Integer.TYPE passed as the declared types.
            RuntimeTypeAdapters.forValue(gson, Long.TYPE, vo.onTransact).write(jsonWriter, vo.onTransact);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldName(jsonWriter, 496);
            RuntimeTypeAdapters.forValue(gson, Integer.TYPE, vo.asBinder).write(jsonWriter, vo.asBinder);
        }
        // The Participant field gets the same self-reference and exclusion checks as the String
        // field above.
        if ((Object)vo != vo.asInterface && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldName(jsonWriter, 177);
            RuntimeTypeAdapters.forValue(gson, Participant.class, vo.asInterface).write(jsonWriter, vo.asInterface);
        }
        jsonWriter.endObject();
    }
}
