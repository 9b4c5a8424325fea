/*
 * Converts a ResultMessage, made of three long ids for conversation, message and participant, to
 * and from a JSON object. write emits each field's id from FieldNameWriter, followed by the boxed
 * value through RuntimeTypeAdapters. read maps member names to ids with FieldIdReader and unboxes
 * matching values into a new ResultMessage. A true result from GsonExcluderAccess.requireExpose
 * omits a field on write and skips it on read.
 */
package o;

import com.fennolin.podchat.model.ResultMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and read as numeric ids through FieldNameWriter and FieldIdReader.
public final class ResultMessageTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ResultMessageTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null message is written as JSON null, and read maps a JSON null back to null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultMessage resultMessage = (ResultMessage) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // The write ids are 632, 17 and 660, while read matches 85, 604 and 655, so the two
            // sides map names independently.
            fieldNameWriter.writeFieldName(jsonWriter, 632);
            Class<Long> type = long.class;
            Long conversationId = resultMessage.conversationId;
            RuntimeTypeAdapters.forClass(gson, type, conversationId).write(jsonWriter, conversationId);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 17);
            Class<Long> type = long.class;
            Long messageId = resultMessage.messageId;
            RuntimeTypeAdapters.forClass(gson, type, messageId).write(jsonWriter, messageId);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 660);
            Class<Long> type = long.class;
            Long participantId = resultMessage.participantId;
            RuntimeTypeAdapters.forClass(gson, type, participantId).write(jsonWriter, participantId);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultMessage resultMessage = new ResultMessage();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // The token is peeked first, so a JSON null is consumed by nextNull and never unboxed
            // with longValue.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (fieldId == 85) {
                    if (hasValue) {
                        resultMessage.conversationId = gson.getAdapter(Long.class).read(jsonReader).longValue();
                    } else {
                        // On a JSON null the long keeps its constructor value because nothing is
                        // assigned, and nextNull only consumes the token.
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 604) {
                    if (hasValue) {
                        resultMessage.messageId = gson.getAdapter(Long.class).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 655) {
                    if (hasValue) {
                        resultMessage.participantId = gson.getAdapter(Long.class).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else {
                    // Ids other than 85, 604 and 655 have their whole value skipped, keeping the
                    // reader on the next name.
                    jsonReader.skipValue();
                }
            } else {
                // With requireExpose true, all three ids stay at their constructor defaults.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return resultMessage;
    }
}
