/*
 * Converts ResultPinMessage objects to and from JSON for Gson, covering messageId, notifyAll,
 * participant, text and time. write emits an object whose keys come from FieldNameWriter by
 * integer id, and read maps each incoming key to an id through FieldIndex and fills the matching
 * field, delegating each value to the Gson adapter for its type. When
 * GsonExcluderAccess.requireExpose returns true no field is written, and read skips every value
 * and returns an object holding its initial values.
 */
package o;

import com.fennolin.podchat.chat.pin.pin_message.model.ResultPinMessage;
import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResultPinMessageTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIndex fieldIndex;
    private FieldNameWriter fieldNameWriter;

    public ResultPinMessageTypeAdapter(Gson gson, FieldIndex fieldIndex, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultPinMessage resultPinMessage = (ResultPinMessage) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Primitive fields are boxed for the looked-up adapter and need no self-reference check,
        // since a boxed value can never be the object itself.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.write(jsonWriter, 17);
            Class<?> type = Integer.TYPE;
            Integer messageId = Integer.valueOf(resultPinMessage.messageId);
            TypeAdapterLookup.adapterFor(gson, type, messageId).write(jsonWriter, messageId);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.write(jsonWriter, 315);
            Class<?> type = Boolean.TYPE;
            Boolean notifyAll = Boolean.valueOf(resultPinMessage.notifyAll);
            TypeAdapterLookup.adapterFor(gson, type, notifyAll).write(jsonWriter, notifyAll);
        }
        // a field that refers back to the object itself is not written
        if ((Object) resultPinMessage != resultPinMessage.participant && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.write(jsonWriter, 112);
            Class<?> type = Participant.class;
            Participant participant = resultPinMessage.participant;
            TypeAdapterLookup.adapterFor(gson, type, participant).write(jsonWriter, participant);
        }
        if ((Object) resultPinMessage != resultPinMessage.text && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.write(jsonWriter, 261);
            Class<?> type = String.class;
            String text = resultPinMessage.text;
            TypeAdapterLookup.adapterFor(gson, type, text).write(jsonWriter, text);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.write(jsonWriter, 518);
            Class<?> type = Long.TYPE;
            Long time = Long.valueOf(resultPinMessage.time);
            TypeAdapterLookup.adapterFor(gson, type, time).write(jsonWriter, time);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultPinMessage resultPinMessage = new ResultPinMessage();
        Gson gson = this.gson;
        FieldIndex fieldIndex = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIndex.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The gate is checked once per key; when it holds, that key's value is skipped
            // whatever its id.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // Ids 116, 377, 542, 578 and 604 fill text, notifyAll, participant, time and
                // messageId; keys may arrive in any order.
                if (fieldId == 116) {
                    if (hasValue) {
                        resultPinMessage.text = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        // The object-typed fields text and participant are set to null explicitly
                        // when the JSON holds null.
                        resultPinMessage.text = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 377) {
                    if (hasValue) {
                        resultPinMessage.notifyAll = gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        // For notifyAll, time and messageId a JSON null is consumed and the field
                        // keeps the value from the constructor or an earlier key.
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 542) {
                    if (hasValue) {
                        resultPinMessage.participant = gson.getAdapter(Participant.class).read(jsonReader);
                    } else {
                        resultPinMessage.participant = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 578) {
                    if (hasValue) {
                        // Read only when the token is not null, then unboxed into the long field.
                        resultPinMessage.time = gson.getAdapter(Long.class).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 604) {
                    if (hasValue) {
                        resultPinMessage.messageId = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else {
                    // An unknown key has its value skipped so the next hasNext sees the following
                    // key.
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A key repeated in the input overwrites the value from its earlier occurrence.
        return resultPinMessage;
    }
}
