/*
 * Bridges Gson's TypeAdapter contract to FetchNotificationByCountAndOffsetRequestEntity. JSON null
 * is handled here in both directions, and every other value goes to the entity along with the
 * stored Gson and either the FieldIdWriter or the FieldIdReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import support.FieldIdReader;
import support.FieldIdWriter;

import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetRequestEntity;

/**
 * Gson adapter that delegates to the request entity's own writeRequest and readRequest with the shared
 * name writer and reader.
 */
public final class NotificationRequestAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Passed unchanged into the entity's methods.
     */
    private Gson gson;
    private FieldIdReader fieldNamer;
    private FieldIdWriter typeHelper;

    public NotificationRequestAdapter( Gson gson,  FieldIdReader fieldNamingStrategy,  FieldIdWriter typeAdapterFactory) {
        super();
        this.gson = gson;
        this.fieldNamer = fieldNamingStrategy;
        this.typeHelper = typeAdapterFactory;
    }

    @Override
    public void write( JsonWriter writer,  Object value) throws IOException {
        // A null value is written as JSON null and never reaches the entity.
        if (value == null) {
            writer.nullValue();
        } else {
            FetchNotificationByCountAndOffsetRequestEntity o = (FetchNotificationByCountAndOffsetRequestEntity) value;
            // The cast throws ClassCastException for any other type.
            o.writeRequest(this.gson, writer, this.typeHelper);
        }

    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null token is skipped and null is returned, so readRequest never sees a null
        // token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        FetchNotificationByCountAndOffsetRequestEntity entity = new FetchNotificationByCountAndOffsetRequestEntity();
        // readRequest expects the reader at the start of the object.
        entity.readRequest(this.gson, reader, this.fieldNamer);
        // Returns the entity that readRequest filled in.
        return entity;
    }

}
