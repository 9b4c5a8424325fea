/*
 * Converts BaseRequestEntity values to and from JSON for Gson by letting the entity handle its own
 * object body. Both write and read deal with JSON null first. Otherwise they delegate to the
 * entity's writeTo or readFrom, passing the shared Gson and the id writer or reader given at
 * construction.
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

import mobile.banking.rest.entity.notification.BaseRequestEntity;

public final class BaseRequestEntityAdapter extends TypeAdapter implements ModelTypeAdapter {

    private FieldIdWriter fieldWriter;
    private FieldIdReader nameReader;
    private Gson gson;

    public BaseRequestEntityAdapter(Gson gson, FieldIdReader nameReader, FieldIdWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object instance)
            throws IOException {
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }
        BaseRequestEntity model = (BaseRequestEntity) instance;
        // the entity writes its own object, including the braces
        model.writeTo(gson, jsonWriter, fieldWriter);

    }


    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        BaseRequestEntity requestBaseModel;
        // A JSON null is consumed with skipValue so the reader moves past it, and the adapter
        // returns null instead of an empty entity.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        requestBaseModel = new BaseRequestEntity();
        requestBaseModel.readFrom(gson, jsonReader, nameReader);

        return requestBaseModel;
    }

}
