/*
 * Gson type adapter for RetrieveCardDepositEntity that handles JSON null itself and otherwise lets
 * the entity write or read its own fields, passing along the Gson instance and the field-name
 * writer or field-id reader it was built with.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RetrieveCardDepositEntity;

public final class RetrieveCardDepositEntityAdapter extends TypeAdapter implements GsonAdapterMarker {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public RetrieveCardDepositEntityAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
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
        ((RetrieveCardDepositEntity) obj).writeJson(this.gson, jsonWriter, this.fieldNameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and the result is
        // null rather than an entity.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh entity is filled by its own readJson, which is given fieldIdReader.
        RetrieveCardDepositEntity retrieveCardDepositEntity = new RetrieveCardDepositEntity();
        retrieveCardDepositEntity.readJson(this.gson, jsonReader, this.fieldIdReader);
        return retrieveCardDepositEntity;
    }
}
