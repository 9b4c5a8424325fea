/*
 * Converts a RegistrationRequest to and from a JSON object that carries at most its name property,
 * using the shared Gson instance for the String value. Field names are not spelled out here. On
 * output, the name writer emits a key from a numeric index. On input, the name indexer turns each
 * incoming key into an index. When GsonExcluderAccess.requireExpose(gson) is true, name is neither
 * written nor read, so the output is an empty object and the input yields a request with name left
 * unset.
 */
package o;

import com.fennolin.podasync.model.RegistrationRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RegistrationRequestTypeAdapter extends TypeAdapter<RegistrationRequest> implements GeneratedAdapter {
    private Gson gson;
    private JsonNameWriter fieldWriter;
    private JsonNameIndexer nameIndexer;

    public RegistrationRequestTypeAdapter(Gson gson, JsonNameIndexer nameIndexer, JsonNameWriter fieldWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, RegistrationRequest registrationRequest) throws IOException {
        // A null request becomes JSON null rather than an empty object.
        if (registrationRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        JsonNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // 35 is the name index of the "name" field
            fieldWriter.writeName(jsonWriter, 35);
            String name = registrationRequest.name;
            TypeAdapters.forClass(gson, String.class, name).write(jsonWriter, name);
        }
        jsonWriter.endObject();
    }

    @Override
    public final RegistrationRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RegistrationRequest registrationRequest = new RegistrationRequest();
        Gson gson = this.gson;
        JsonNameIndexer nameIndexer = this.nameIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The key is consumed here and only its index is kept, so the following peek sees that
            // key's value.
            int fieldIndex = nameIndexer.nextNameIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // 33 is the index under which the "name" field is read
            if (fieldIndex != 33 || GsonExcluderAccess.requireExpose(gson)) {
                jsonReader.skipValue();
            } else if (hasValue) {
                registrationRequest.name = gson.getAdapter(String.class).read(jsonReader);
            } else {
                registrationRequest.name = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return registrationRequest;
    }
}
