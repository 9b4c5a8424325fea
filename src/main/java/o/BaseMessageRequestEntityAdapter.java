/*
 * Gson type adapter that maps BaseMessageRequestEntity to and from JSON by handing the work to the
 * entity's own toJson and fromJson methods. Along with the reader or writer, it passes the Gson
 * instance and the collaborator stored by the constructor. A null value is written as JSON null,
 * and a JSON null reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.notification.BaseMessageRequestEntity;

public final class BaseMessageRequestEntityAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private DrawableContainerCompat options;
    private Gson gson;
    private TypeInfo typeInfo;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null)
            jsonWriter.nullValue();
        else
            ((BaseMessageRequestEntity)obj).toJson(gson,jsonWriter,options);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The NULL token has to be consumed so that the reader moves past it before null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }else {
            BaseMessageRequestEntity entity = new BaseMessageRequestEntity();
            entity.fromJson(gson,jsonReader,typeInfo);
            return entity;
        }
    }

    public BaseMessageRequestEntityAdapter(Gson gson, TypeInfo typeInfo, DrawableContainerCompat compat){
        this.gson = gson;
        this.typeInfo = typeInfo;
        this.options = compat;
    }
}
