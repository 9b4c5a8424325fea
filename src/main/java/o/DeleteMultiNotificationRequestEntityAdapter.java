/*
 * Gson adapter for DeleteMultiNotificationRequestEntity that leaves all JSON layout to the entity.
 * writeTo and readFrom receive the shared Gson together with the name writer or the name resolver.
 * Only the null case is handled here, as a JSON null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.notification.DeleteMultiNotificationRequestEntity;

public final class DeleteMultiNotificationRequestEntityAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameWriter fieldWriter;
    private JsonNameReader nameResolver;

    public DeleteMultiNotificationRequestEntityAdapter(Gson gson2, JsonNameReader nameResolver2, JsonNameWriter fieldWriter2) {
        this.gson = gson2;
        this.nameResolver = nameResolver2;
        this.fieldWriter = fieldWriter2;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        ((DeleteMultiNotificationRequestEntity) obj).writeTo(this.gson, writer, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A fresh entity is filled in place by readFrom and then returned as is.
        DeleteMultiNotificationRequestEntity deleteMultiNotificationRequestEntity = new DeleteMultiNotificationRequestEntity();
        deleteMultiNotificationRequestEntity.readFrom(this.gson, reader, this.nameResolver);
        return deleteMultiNotificationRequestEntity;
    }
}
