/*
 * A Gson adapter for SayadChequeInquiryResponseModel. It writes JSON null for a null value and
 * otherwise leaves writing and reading of fields to the model. It passes the model the Gson
 * instance plus the bindings or the type info given at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;

public final class ResponseModelAdapter extends TypeAdapter implements AdapterMarker {
    private FieldBindings bindings;
    private Gson gson;
    private TypeInfo typeInfo;

    public ResponseModelAdapter(Gson gson, TypeInfo typeInfo, FieldBindings bindings) {
        this.gson = gson;
        this.typeInfo = typeInfo;
        this.bindings = bindings;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A non-null value must be a SayadChequeInquiryResponseModel, otherwise the cast throws
        // ClassCastException.
        if (value == null) {
            writer.nullValue();
        } else {
            ((SayadChequeInquiryResponseModel) value).writeTo(this.gson, writer, this.bindings);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
        // instead of an empty model.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        SayadChequeInquiryResponseModel model = new SayadChequeInquiryResponseModel();
        model.readFrom(this.gson, reader, this.typeInfo);
        return model;
    }
}
