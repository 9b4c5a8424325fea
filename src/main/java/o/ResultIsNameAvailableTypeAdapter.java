/*
 * Converts ResultIsNameAvailable objects to and from JSON for Gson, covering the single string
 * field uniqueName. Field names are not spelled out: FieldNameWriter writes a name chosen by an
 * integer id, and FieldIndex reads each incoming name back as an id. Both directions are gated by
 * GsonExcluderAccess.requireExpose, so when it returns true the field is neither written nor read.
 */
package o;

import com.fennolin.podchat.chat.thread.public_thread.ResultIsNameAvailable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResultIsNameAvailableTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIndex fieldIndex;
    private FieldNameWriter fieldNameWriter;

    public ResultIsNameAvailableTypeAdapter(Gson gson, FieldIndex fieldIndex, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultIsNameAvailable resultIsNameAvailable = (ResultIsNameAvailable) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // a field that refers back to the object itself is not written
        if ((Object) resultIsNameAvailable != resultIsNameAvailable.uniqueName && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.write(jsonWriter, 628);
            Class<?> type = String.class;
            String uniqueName = resultIsNameAvailable.uniqueName;
            // The adapter is looked up for the declared String type and the current value, which
            // may itself be null.
            TypeAdapterLookup.adapterFor(gson, type, uniqueName).write(jsonWriter, uniqueName);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and mapped to a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultIsNameAvailable resultIsNameAvailable = new ResultIsNameAvailable();
        Gson gson = this.gson;
        FieldIndex fieldIndex = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Only id 407 fills uniqueName; any other key has its value skipped so the reader
            // stays on the next key.
            int fieldId = fieldIndex.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson) && fieldId == 407) {
                if (hasValue) {
                    resultIsNameAvailable.uniqueName = gson.getAdapter(String.class).read(jsonReader);
                } else {
                    // An explicit JSON null clears the field and must still be consumed with
                    // nextNull.
                    resultIsNameAvailable.uniqueName = null;
                    jsonReader.nextNull();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return resultIsNameAvailable;
    }
}
