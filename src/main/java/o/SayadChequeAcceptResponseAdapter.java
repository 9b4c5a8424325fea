/*
 * Serializes and parses SayadChequeAcceptResponseEntity, whose only mapped content is a list of
 * SayadChequeAcceptResponseModel. write emits an object holding that list under id 2 through
 * FieldIdWriter, and read takes the list only from the entry FieldIdReader maps to id 583,
 * skipping every other entry. Converting the list's elements is left to the Gson adapter for
 * SayadChequeAcceptResponseModelListType.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseEntity;
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseModel;

public final class SayadChequeAcceptResponseAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldIdWriter idWriter;

    public SayadChequeAcceptResponseAdapter(Gson gson, FieldIdReader fieldIdReader, FieldIdWriter idWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        SayadChequeAcceptResponseEntity sayadChequeAcceptResponseEntity = (SayadChequeAcceptResponseEntity) obj;
        Gson gson = this.gson;
        FieldIdWriter idWriter = this.idWriter;
        // A null entity becomes JSON null rather than an empty object.
        if (sayadChequeAcceptResponseEntity == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Field names are written by numeric id through the id writer.
        if ((Object) sayadChequeAcceptResponseEntity != sayadChequeAcceptResponseEntity.getChangeChequeStatusResultList() && !GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeFieldName(jsonWriter, 2);
            ArrayList<SayadChequeAcceptResponseModel> resultList = sayadChequeAcceptResponseEntity.getChangeChequeStatusResultList();
            // A fresh type token instance is built on each write to look up the list adapter along
            // with the list value.
            TypeAdapter adapter = AdapterResolver.forTypeToken(gson, new SayadChequeAcceptResponseModelListType(), resultList);
            adapter.write(jsonWriter, resultList);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int nonNull;
        // A null token is skipped and null returned, leaving the reader positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SayadChequeAcceptResponseEntity sayadChequeAcceptResponseEntity = new SayadChequeAcceptResponseEntity();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric ids by the id reader.
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                nonNull = 1;
            } else {
                nonNull = 0;
            }
            // When the exclusion check is true or the id differs, control falls to the skipValue
            // branch, so only one id can fill the list.
            if (!GsonExcluderAccess.requireExpose(gson) && fieldId == 583) {
                if (nonNull != 0) {
                    Object read = gson.getAdapter(new SayadChequeAcceptResponseModelListType()).read(jsonReader);
                    // The parsed value is cast to a raw ArrayList before it is stored through the
                    // setter.
                    sayadChequeAcceptResponseEntity.setChangeChequeStatusResultList((ArrayList) read);
                } else {
                    sayadChequeAcceptResponseEntity.setChangeChequeStatusResultList(null);
                    // The explicit null is consumed so the loop's next readFieldId starts at a
                    // name.
                    jsonReader.nextNull();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return sayadChequeAcceptResponseEntity;
    }
}
