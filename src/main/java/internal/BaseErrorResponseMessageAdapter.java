/*
 * Converts BaseErrorResponseMessage objects, an error code plus an error message, to and from JSON
 * for Gson. write emits each property as a numeric id through the FieldNameWriter, then a value
 * written by the adapter RuntimeAdapters picks. read asks the FieldNameResolver for each property
 * name's id and passes the decoded value to the matching setter. Before every property
 * GsonExcluderAccess.requireExpose is consulted with the shared Gson, and a true result leaves
 * that property out on write and skips its value on read.
 */
package internal;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.BaseErrorResponseMessage;
import o.FieldNameResolver;
import o.GeneratedAdapter;
import o.RuntimeAdapters;

public final class BaseErrorResponseMessageAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameResolver nameResolver;
    private FieldNameWriter fieldWriter;

    public BaseErrorResponseMessageAdapter(Gson gson, FieldNameResolver nameResolver, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null message becomes JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BaseErrorResponseMessage baseErrorResponseMessage = (BaseErrorResponseMessage) obj;

        final Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        TypeAdapter adapter;
        jsonWriter.beginObject();
        Integer errorCode = (baseErrorResponseMessage.getErrorCode());
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // The error code is written under id 4 here but matched under id 573 on read, since
            // the two sides take their ids from different collaborators.
            fieldWriter.writeFieldId(jsonWriter, 4);
            adapter = RuntimeAdapters.forValue(gson, Integer.class, (baseErrorResponseMessage.getErrorCode()));

            adapter.write(jsonWriter, (baseErrorResponseMessage.getErrorCode()));

        }
        String errorMessage = (baseErrorResponseMessage.getErrorMessage());
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldId(jsonWriter, 335);
            adapter = RuntimeAdapters.forValue(gson, String.class, (baseErrorResponseMessage.getErrorMessage()));

            adapter.write(jsonWriter, (baseErrorResponseMessage.getErrorMessage()));

        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BaseErrorResponseMessage baseErrorResponseMessage = new BaseErrorResponseMessage();
        final Gson gson = this.gson;
        final FieldNameResolver nameResolver = this.nameResolver;


        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // nextFieldId consumes the property name, so the peek below sees the value token.
            int fieldId = nameResolver.nextFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (fieldId == 298) {
                    if (hasValue) {
                        baseErrorResponseMessage.setErrorMessage(gson.getAdapter(String.class).read(jsonReader));
                    } else {
                        // An explicit null clears the field and must still be consumed with
                        // nextNull before the next name can be read.
                        baseErrorResponseMessage.setErrorMessage(null);
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 573) {
                    if (hasValue) {
                        baseErrorResponseMessage.setErrorCode(gson.getAdapter(Integer.class).read(jsonReader));
                    } else {
                        baseErrorResponseMessage.setErrorCode(null);
                        jsonReader.nextNull();
                    }
                } else {
                    // Unknown ids are skipped. A repeated name is overwritten by its last value,
                    // and an absent one keeps the new message's initial value.
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }


        }
        jsonReader.endObject();
        return baseErrorResponseMessage;
    }
}
