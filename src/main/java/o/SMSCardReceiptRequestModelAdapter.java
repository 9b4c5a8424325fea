/*
 * Gson type adapter for SMSCardReceiptRequestModel that writes and reads the encryptedSMS and
 * mobileNumber strings itself and hands every other field to the model's writeFields and
 * readField. Field names go out through fieldNameWriter by numeric id and come in as ids from
 * fieldIdReader. When GsonExcluderAccess.requireExpose reports true for the Gson instance, both
 * strings are skipped on output and routed to readField on input.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.SMSCardReceiptRequestModel;

public final class SMSCardReceiptRequestModelAdapter extends TypeAdapter implements GsonAdapterMarker {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public SMSCardReceiptRequestModelAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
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
        SMSCardReceiptRequestModel model = (SMSCardReceiptRequestModel) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // A model is never its own field, so only the expose setting decides here.
        if (model != (Object) model.encryptedSMS && !GsonExcluderAccess.requireExpose(gson)) {
            // The write ids (426, 288) differ from the read ids (32, 74); each must match whatever
            // fieldNameWriter and fieldIdReader use.
            fieldNameWriter.writeFieldName(jsonWriter, 426);
            AdapterResolver.adapterFor(gson, String.class, model.encryptedSMS).write(jsonWriter, model.encryptedSMS);
        }
        if (model != (Object) model.mobileNumber && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 288);
            AdapterResolver.adapterFor(gson, String.class, model.mobileNumber).write(jsonWriter, model.mobileNumber);
        }
        // The model's remaining fields go into the same open object, so this call must come before
        // endObject.
        model.writeFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean notNull;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SMSCardReceiptRequestModel model = new SMSCardReceiptRequestModel();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldIdReader.readFieldId(jsonReader);
            // Peeking after the name tells each branch whether to parse a string or consume a
            // null.
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (readFieldId == 32) {
                    if (notNull) {
                        model.encryptedSMS = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        model.encryptedSMS = null;
                        jsonReader.nextNull();
                    }
                    // Each branch consumes exactly one value before continue; otherwise the next
                    // readFieldId would land on a value instead of a name.
                    continue;
                } else if (readFieldId == 74) {
                    if (notNull) {
                        model.mobileNumber = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        model.mobileNumber = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Ids not matched above, and all ids when expose is required, are left to the model.
            model.readField(gson, jsonReader, readFieldId);
        }
        jsonReader.endObject();
        return model;
    }
}
