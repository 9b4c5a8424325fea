/*
 * Gson adapter for UserCustomerInfo that leaves field-level work to the entity. write opens a JSON
 * object and lets writeFields emit its members with the stored JsonFieldWriter. read walks the
 * object's members, asking the JsonFieldReader for an id per member and passing it to readField.
 */
package common;

import internal.JsonFieldReader;
import internal.JsonFieldWriter;
import o.GeneratedTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.UserCustomerInfo;

public final class UserCustomerInfoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldReader fieldAdapterProvider;
    private JsonFieldWriter options;

    public UserCustomerInfoTypeAdapter(Gson gson, JsonFieldReader fieldReader, JsonFieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldAdapterProvider = fieldReader;
        this.options = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value is written as JSON null, not as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        UserCustomerInfo userCustomerInfo = (UserCustomerInfo) value;
        Gson gson = this.gson;
        JsonFieldWriter fieldWriter = this.options;
        jsonWriter.beginObject();
        userCustomerInfo.writeFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the reader is positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UserCustomerInfo userCustomerInfo = new UserCustomerInfo();
        Gson gson = this.gson;
        JsonFieldReader fieldReader = this.fieldAdapterProvider;
        jsonReader.beginObject();
        // Each pass handles one member: nextFieldId gives the id that readField uses to read the
        // value into the new object.
        while (jsonReader.hasNext()) {
            userCustomerInfo.readField(gson, jsonReader, fieldReader.nextFieldId(jsonReader));
        }
        jsonReader.endObject();
        return userCustomerInfo;
    }
}
