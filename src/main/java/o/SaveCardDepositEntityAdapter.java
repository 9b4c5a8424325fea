/*
 * Gson type adapter for SaveCardDepositEntity that writes and parses the cardDepositList field
 * itself, as a list typed by CardDepositEntityListTypeToken, and delegates all other fields to the
 * entity's writeFields and readField. A JSON null for the whole object maps to a null result and
 * back.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.SaveCardDepositEntity;

public final class SaveCardDepositEntityAdapter extends TypeAdapter implements GsonAdapterMarker {
    private Gson gson;

    private FieldIdReader fieldIdReader;

    private FieldNameWriter fieldNameWriter;

    public SaveCardDepositEntityAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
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
        SaveCardDepositEntity saveCardDepositEntity = (SaveCardDepositEntity) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // An entity is never its own field, so only the expose setting decides here.
        if (saveCardDepositEntity != (Object) saveCardDepositEntity.cardDepositList && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 673);
            // The list goes through an adapter resolved from CardDepositEntityListTypeToken and
            // the current value, not from the raw ArrayList class.
            AdapterResolver.adapterForType(gson, new CardDepositEntityListTypeToken(), saveCardDepositEntity.cardDepositList).write(jsonWriter, saveCardDepositEntity.cardDepositList);
        }
        saveCardDepositEntity.writeFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean notNull;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SaveCardDepositEntity saveCardDepositEntity = new SaveCardDepositEntity();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldIdReader.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            // Field id 282 is the list only while expose is not required; with expose required it
            // falls through to readField like any other id. Output uses id 673 instead.
            if (!GsonExcluderAccess.requireExpose(gson) && readFieldId == 282) {
                if (notNull) {
                    // The parsed value is cast to ArrayList, so the token's adapter must return
                    // one or a ClassCastException is thrown.
                    saveCardDepositEntity.cardDepositList = (ArrayList) gson.getAdapter(new CardDepositEntityListTypeToken()).read(jsonReader);
                } else {
                    saveCardDepositEntity.cardDepositList = null;
                    // nextNull consumes the null so the loop resumes at the next name.
                    jsonReader.nextNull();
                }
                continue;
            }
            saveCardDepositEntity.readField(gson, jsonReader, readFieldId);
        }
        // Every value was consumed in the loop, so the reader now sits at the object's end.
        jsonReader.endObject();
        return saveCardDepositEntity;
    }
}
