/*
 * Gson adapter for DeleteNotificationRequestEntity that hands field-level work to the entity's own
 * writeJson and readJson methods. A JSON null maps to a Java null in both directions. Otherwise,
 * writing passes the name writer to the entity, and reading creates a fresh entity and fills it
 * using the name reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.notification.DeleteNotificationRequestEntity;

public final class DeleteNotificationRequestTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * The Gson instance is passed on so the entity can look up adapters for its nested values.
     */
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter boundFieldMap;

    public DeleteNotificationRequestTypeAdapter(Gson gson, FieldNameReader jsonIds, FieldNameWriter bindingMap) {
        this.gson = gson;
        this.fieldNames = jsonIds;
        this.boundFieldMap = bindingMap;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((DeleteNotificationRequestEntity) obj).writeJson(this.gson, jsonWriter, this.boundFieldMap);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader stays positioned for the next value.
            jsonReader.skipValue();
            return null;
        }
        DeleteNotificationRequestEntity deleteNotificationRequestEntity = new DeleteNotificationRequestEntity();
        deleteNotificationRequestEntity.readJson(this.gson, jsonReader, this.fieldNames);
        return deleteNotificationRequestEntity;
    }
}
