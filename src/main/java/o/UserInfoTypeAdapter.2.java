/*
 * Gson type adapter for UserInfo that leaves the per-field work to the UserInfo object. write
 * opens a JSON object and lets UserInfo write its fields through the key writer. read walks each
 * key of a JSON object, takes it through the key reader and passes it to UserInfo.readField. A
 * JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.UserInfo;

public final class UserInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonKeyReader factory;
    private JsonKeyWriter options;

    public UserInfoTypeAdapter(Gson gson, JsonKeyReader jsonKeyReader, JsonKeyWriter jsonKeyWriter) {
        this.gson = gson;
        this.factory = jsonKeyReader;
        this.options = jsonKeyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        UserInfo userInfo = (UserInfo) obj;
        Gson gson = this.gson;
        JsonKeyWriter jsonKeyWriter = this.options;
        // beginObject and endObject bracket the fields, so writeFields only has to emit name and
        // value pairs.
        jsonWriter.beginObject();
        userInfo.writeFields(gson, jsonWriter, jsonKeyWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed, so the reader is left positioned just after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UserInfo userInfo = new UserInfo();
        Gson gson = this.gson;
        JsonKeyReader jsonKeyReader = this.factory;
        jsonReader.beginObject();
        // Loops until the object has no more names; each key is taken from the key reader before
        // readField handles it.
        while (jsonReader.hasNext()) {
            userInfo.readField(gson, jsonReader, jsonKeyReader.readKey(jsonReader));
        }
        jsonReader.endObject();
        return userInfo;
    }
}
