/*
 * Gson type adapter that writes and reads SayadChequeRegisterRequestModel as a JSON object holding
 * only its issueChequeList. Field names go through the injected name writer and reader as numeric
 * indices. The list itself is handled by the adapter Gson resolves for ChequeListTypeToken. Both
 * directions consult GsonExcluderAccess.requireExpose on the shared Gson: when it returns true,
 * write emits an empty object and read skips every value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel;
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterRequestModel;

public final class SayadChequeRegisterRequestModelAdapter extends TypeAdapter implements GeneratedAdapter {
    private JsonNameWriter nameWriter;
    private JsonNameReader nameSelector;
    private Gson gson;

    public SayadChequeRegisterRequestModelAdapter(Gson gson, JsonNameReader nameSelector, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        SayadChequeRegisterRequestModel modelobject = (SayadChequeRegisterRequestModel) value;
        Gson context = this.gson;
        JsonNameWriter dolphinWriter = this.nameWriter;
        out.beginObject();
        // The list is written unless requireExpose is true or the list reference equals the model;
        // a null list is still passed to the list adapter.
        if (!((Object) modelobject == modelobject.issueChequeList || GsonExcluderAccess.requireExpose(context))) {
            dolphinWriter.writeName(out, 380);
            ChequeListTypeToken chequeListTypeToken = new ChequeListTypeToken();
            ArrayList<SayadChequeRegisterModel> arrayList = modelobject.issueChequeList;
            AdapterLookup.find(context, chequeListTypeToken, arrayList).write(out, arrayList);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields null instead of an empty model.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SayadChequeRegisterRequestModel model = new SayadChequeRegisterRequestModel();
        Gson context = this.gson;
        JsonNameReader typeSelector = this.nameSelector;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = typeSelector.readNameIndex(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            if (GsonExcluderAccess.requireExpose(context)) {
                in.skipValue();
                continue;
            } else if (fieldIndex == 653) {
                // An explicit JSON null sets the list to null and consumes the token, so the loop
                // can move on to the next name.
                if (hasValue) {
                    model.issueChequeList = context.getAdapter(new ChequeListTypeToken()).read(in);
                } else {
                    model.issueChequeList = null;
                    in.nextNull();
                }
            } else {
                // Any other index is skipped, so unknown keys do not stop parsing.
                in.peek();
                JsonToken jsonToken = JsonToken.NULL;
                in.skipValue();
            }
        }
        in.endObject();
        return model;
    }
}
