/*
 * Gson type adapter for SendFeedbackEntity that handles the comment and subject strings and the
 * topic number itself, leaving every other field to the entity's writeFields and readField. On
 * output the three go first, under ids 455, 88 and 8; on input they are recognised by ids 672, 614
 * and 561 from fieldIdReader. A true GsonExcluderAccess.requireExpose skips all three on output
 * and routes them to readField on input.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.SendFeedbackEntity;

public final class SendFeedbackEntityAdapter extends TypeAdapter implements GsonAdapterMarker {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public SendFeedbackEntityAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SendFeedbackEntity sendFeedbackEntity = (SendFeedbackEntity) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // An entity is never its own field, so only the expose setting decides here.
        if (sendFeedbackEntity != (Object) sendFeedbackEntity.comment && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 455);
            AdapterResolver.adapterFor(gson, String.class, sendFeedbackEntity.comment).write(jsonWriter, sendFeedbackEntity.comment);
        }
        if (sendFeedbackEntity != (Object) sendFeedbackEntity.subject && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 88);
            AdapterResolver.adapterFor(gson, String.class, sendFeedbackEntity.subject).write(jsonWriter, sendFeedbackEntity.subject);
        }
        // Unlike the strings, topic has no identity check, so it is written whenever expose is not
        // required.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 8);
            Integer topic = sendFeedbackEntity.topic;
            // The adapter is asked for the primitive int type while the value passed is a boxed
            // Integer.
            AdapterResolver.adapterFor(gson, Integer.TYPE, topic).write(jsonWriter, topic);
        }
        sendFeedbackEntity.writeFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean notNull;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SendFeedbackEntity sendFeedbackEntity = new SendFeedbackEntity();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read first, so the following peek sees the field's value, not its name.
            int readFieldId = fieldIdReader.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (readFieldId == 561) {
                    if (notNull) {
                        // Gson's Integer adapter parses the number, and intValue unboxes it before
                        // it is stored in topic.
                        sendFeedbackEntity.topic = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                    } else {
                        // A JSON null only consumes the token, so topic keeps whatever value the
                        // new entity started with.
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (readFieldId == 614) {
                    if (notNull) {
                        sendFeedbackEntity.subject = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        sendFeedbackEntity.subject = null;
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (readFieldId == 672) {
                    if (notNull) {
                        sendFeedbackEntity.comment = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        sendFeedbackEntity.comment = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Unrecognised ids, and every id when expose is required, go to the entity's own
            // readField.
            sendFeedbackEntity.readField(gson, jsonReader, readFieldId);
        }
        // endObject pairs with beginObject once hasNext reports no more names.
        jsonReader.endObject();
        return sendFeedbackEntity;
    }
}
