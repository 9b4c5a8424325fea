/*
 * Gson adapter for CeilingCancelOfflineRequestModel that leaves the field work to the model: write
 * passes the stored Gson and FieldNameWriter to its writeJson, and read creates an empty model and
 * fills it through readJson with the FieldSelector. A null model writes a JSON null, and a JSON
 * null reads as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingCancelOfflineRequestModel;

public final class CeilingCancelOfflineRequestModelTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldSelector fieldSelector;

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((CeilingCancelOfflineRequestModel) obj).writeJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    public CeilingCancelOfflineRequestModelTypeAdapter(Gson gson, FieldSelector fieldSelector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed here, so readJson only ever starts on a non-null value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new instance is created for each read, so results share no state.
        CeilingCancelOfflineRequestModel ceilingCancelOfflineRequestModel = new CeilingCancelOfflineRequestModel();
        ceilingCancelOfflineRequestModel.readJson(this.gson, jsonReader, this.fieldSelector);
        return ceilingCancelOfflineRequestModel;
    }
}
