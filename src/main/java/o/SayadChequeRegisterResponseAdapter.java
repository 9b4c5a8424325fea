/*
 * Gson TypeAdapter for SayadChequeRegisterResponseModel that handles JSON null itself and hands
 * every non-null object to the model's own writeFields and readFields. The shared Gson goes to
 * both calls, with the field name writer or the id reader injected at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseModel;

public final class SayadChequeRegisterResponseAdapter extends TypeAdapter<SayadChequeRegisterResponseModel> implements JsonModelAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldIdReader idReader;

    public SayadChequeRegisterResponseAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, SayadChequeRegisterResponseModel value) throws IOException {
        // A null model becomes a JSON null, so writeFields is only ever called on a real instance.
        if (value == null) {
            out.nullValue();
            return;
        }
        value.writeFields(gson, out, nameWriter);
    }

    @Override
    public final SayadChequeRegisterResponseModel read(JsonReader in) throws IOException {
        // The null token is consumed rather than left in the stream, so the enclosing reader stays
        // on the next token.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SayadChequeRegisterResponseModel instance = new SayadChequeRegisterResponseModel();
        instance.readFields(gson, in, idReader);
        return instance;
    }
}
