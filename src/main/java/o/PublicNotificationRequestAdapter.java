/*
 * Serialises FetchNotificationByCountAndOffsetPublicRequestEntity for Gson. JSON null is handled
 * here, and the entity reads or writes everything else, using this adapter's Gson plus the
 * FieldIdWriter for output or the FieldIdReader for input.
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

import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetPublicRequestEntity;

/**
 * Gson adapter that leaves field handling to the entity's own writePublicRequest and readPublicRequest, passing in
 * the name writer or reader.
 */
public final class PublicNotificationRequestAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Handed unchanged to writePublicRequest and readPublicRequest.
     */
    private Gson gson;
    /**
     * Used only by read, for incoming property names.
     */
    private FieldIdReader fieldNamer;
    /**
     * Used only by write, for outgoing property names.
     */
    private FieldIdWriter typeHelper;

    public PublicNotificationRequestAdapter( Gson gson,  FieldIdReader fieldNamingStrategy,  FieldIdWriter typeAdapterFactory) {
        super();
        this.gson = gson;
        this.fieldNamer = fieldNamingStrategy;
        this.typeHelper = typeAdapterFactory;
    }

    @Override
    public void write( JsonWriter writer,  Object value) throws IOException {
        // Null input produces JSON null without calling into the entity.
        if (value == null) {
            writer.nullValue();
        } else {
            // Casting to the public request entity throws ClassCastException for any other value.
            FetchNotificationByCountAndOffsetPublicRequestEntity o = (FetchNotificationByCountAndOffsetPublicRequestEntity) value;
            o.writePublicRequest(this.gson, writer, this.typeHelper);
        }

    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A null token is consumed and null is returned before any entity is created.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // A fresh entity is filled by readPublicRequest, starting at the object's opening token.
        FetchNotificationByCountAndOffsetPublicRequestEntity entity = new FetchNotificationByCountAndOffsetPublicRequestEntity();
        entity.readPublicRequest(this.gson, reader, this.fieldNamer);
        return entity;
    }

}
