/*
 * Gson adapter for SayadChequeAcceptResponseModel. It converts JSON null itself and passes every
 * other value to the model's writeJson or readJson, together with its Gson and either the
 * JsonNameWriter or the JsonNameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseModel;

public final class SayadChequeAcceptAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonNameReader fieldNamer;
    private JsonNameWriter typeHelper;

    public SayadChequeAcceptAdapter( Gson gson,  JsonNameReader fieldNamingStrategy,  JsonNameWriter typeAdapterFactory) {
        super();
        this.gson = gson;
        this.fieldNamer = fieldNamingStrategy;
        this.typeHelper = typeAdapterFactory;
    }

    @Override
    public void write( JsonWriter writer,  Object value) throws IOException {
        // Null is written as JSON null, and the model is never asked to handle it.
        if (value == null) {
            writer.nullValue();
        } else {
            SayadChequeAcceptResponseModel o = (SayadChequeAcceptResponseModel) value;
            // The cast throws ClassCastException for other types.
            o.writeJson(this.gson, writer, this.typeHelper);
        }

    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A null token is skipped and null is returned; otherwise readJson fills a new model
        // starting at the current object.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        SayadChequeAcceptResponseModel entity = new SayadChequeAcceptResponseModel();
        entity.readJson(this.gson, reader, this.fieldNamer);
        return entity;
    }

}
