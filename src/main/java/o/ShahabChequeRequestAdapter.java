/*
 * Converts ShahabChequeRequestModel, whose single field is the nationalNumber string, to and from
 * a JSON object through the injected name writer and id reader. write emits the field under id
 * 139. read assigns nationalNumber only when an incoming key yields id 182 and requireExpose
 * returns false.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.ShahabChequeRequestModel;

public final class ShahabChequeRequestAdapter extends TypeAdapter<ShahabChequeRequestModel> implements JsonModelAdapter {

    private Gson gson;
    private FieldNameWriter  nameWriter;
    private FieldIdReader  idReader;

    public ShahabChequeRequestAdapter( Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, ShahabChequeRequestModel value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ShahabChequeRequestModel request =  value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        TypeAdapter adapter;
        out.beginObject();
        // Comparing request with a String field is true for any value, null included, so only
        // requireExpose decides whether the field is written.
        if (((Object) request != request.nationalNumber) && ( ! GsonExcluderAccess.requireExpose(gson))) {
            writer.writeFieldName(out, 139);

            adapter = AdapterProvider.adapterFor(gson, String.class, request.nationalNumber);
            adapter.write(out, request.nationalNumber);
        }
        out.endObject();
    }

    @Override
    public final ShahabChequeRequestModel read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ShahabChequeRequestModel instance = new ShahabChequeRequestModel();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        in.beginObject();
        while(in.hasNext()) {
            int fieldId = idReader.nextFieldId(in);
            // isTake is 1 when the value is not a JSON null; it selects between reading a String
            // and consuming the null.
            int isTake = (in.peek()) != JsonToken.NULL ? 1 : 0;
            if ((GsonExcluderAccess.requireExpose(gson) == false)) {
                if (fieldId == 182) {
                    if (isTake != 0) {
                        instance.nationalNumber = gson.getAdapter(String.class).read(in);
                        // Both branches continue, which bypasses the skipValue at the bottom of
                        // the loop.
                        continue;
                    } else {
                        instance.nationalNumber = null;
                        in.nextNull();
                        continue;
                    }
                }
            }
            // This is reached for any other id, or when requireExpose returns true. The value is
            // skipped so the reader moves on to the next key. For example, a key that yields 139
            // ends up here and leaves nationalNumber unset.
            in.peek();
            JsonToken jsonToken = JsonToken.NULL;
            boolean requireExpose = GsonExcluderAccess.requireExpose(gson);
            in.skipValue();
        }
        in.endObject();
        return instance;
    }
}
