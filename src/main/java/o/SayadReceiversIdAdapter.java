/*
 * Gson TypeAdapter for SayadReceiversIdModel that handles JSON null itself and otherwise lets the
 * model serialize and deserialize itself. It passes method references to the injected name writer
 * and id reader as callbacks.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel;

public final class SayadReceiversIdAdapter extends TypeAdapter<SayadReceiversIdModel> implements JsonModelAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldIdReader idReader;

    public SayadReceiversIdAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter compat) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = compat;
    }
    @Override
    public final void write(JsonWriter out, SayadReceiversIdModel value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // nameWriter::writeName is bound to this adapter's writer, so the model chooses which ids
        // to emit and in what order.
        value.writeJson(gson, out, nameWriter::writeName);
    }


    @Override
    public final SayadReceiversIdModel read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SayadReceiversIdModel instance = new SayadReceiversIdModel();
        // idReader::nextFieldId lets the model turn each key into an id while it drives the reader
        // itself.
        instance.readJson(gson,  in,  idReader::nextFieldId);
        return instance;
    }
}
