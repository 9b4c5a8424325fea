/*
 * Gson adapter for RetrieveCardDepositEntityWithSubSystem that leaves field handling to the
 * entity. write passes the stored Gson and FieldNameWriter to its writeJson, and read builds an
 * empty entity and fills it with readJson and the FieldSelector. A null entity writes a JSON null,
 * and a JSON null token is consumed and read back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RetrieveCardDepositEntityWithSubSystem;

public final class RetrieveCardDepositEntityWithSubSystemTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldSelector fieldSelector;

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((RetrieveCardDepositEntityWithSubSystem) obj).writeJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    public RetrieveCardDepositEntityWithSubSystemTypeAdapter(Gson gson, FieldSelector fieldSelector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RetrieveCardDepositEntityWithSubSystem entity = new RetrieveCardDepositEntityWithSubSystem();
        // readJson is called only when the next token is known to be non-null.
        entity.readJson(this.gson, jsonReader, this.fieldSelector);
        return entity;
    }
}
