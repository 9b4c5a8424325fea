/*
 * Converts SimpleEntity to and from JSON with three String properties: code, title and value.
 * Property names are handled as numeric ids: write gives FieldNameWriter an id per field, and read
 * asks FieldIdReader for the id of each incoming name. Reading and writing use different id sets.
 * Both directions consult GsonExcluderAccess.requireExpose on the shared Gson, and a JSON null
 * maps to a null entity.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SimpleEntityTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public SimpleEntityTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null entity is written as JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SimpleEntity entity = (SimpleEntity) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Each property is written only when its guard lets it through. Ids 50, 258 and 512 name
        // code, title and value, and each value goes through the adapter AdapterResolver picks for
        // that String.
        if (!((Object) entity == entity.code || GsonExcluderAccess.requireExpose(gson))) {
            fieldWriter.writeFieldName(jsonWriter, 50);
            AdapterResolver.resolve(gson, String.class, entity.code).write(jsonWriter, entity.code);
        }
        if (!((Object) entity == entity.title || GsonExcluderAccess.requireExpose(gson))) {
            fieldWriter.writeFieldName(jsonWriter, 258);
            AdapterResolver.resolve(gson, String.class, entity.title).write(jsonWriter, entity.title);
        }
        if (!((Object) entity == entity.value || GsonExcluderAccess.requireExpose(gson))) {
            fieldWriter.writeFieldName(jsonWriter, 512);
            AdapterResolver.resolve(gson, String.class, entity.value).write(jsonWriter, entity.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SimpleEntity entity = new SimpleEntity();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId must consume the property name, since the next peek inspects the value.
            // Here id 117 fills value, 226 fills title and 406 fills code.
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose returns true, no field is matched and every value is skipped,
            // giving an entity with default fields.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (fieldId == 117) {
                    if (hasValue) {
                        entity.value = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        entity.value = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
                if (fieldId == 226) {
                    if (hasValue) {
                        entity.title = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        entity.title = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
                if (fieldId == 406) {
                    if (hasValue) {
                        entity.code = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        entity.code = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Unknown ids and excluded fields fall through to skipValue, which drops the whole
            // value, nested or not, so the loop stays aligned on the next name.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return entity;
    }
}
