/*
 * Converts SayadReceiversChequeRequestModel, which holds a sayadId string and a receiversId list,
 * to and from a JSON object keyed through the injected name writer and id reader. The list is
 * handled by a Gson adapter built from a ReceiversIdListType token, so each of its elements goes
 * through the adapter Gson has for that element type. sayadId is written under id 320 and read
 * under 29; receiversId is written under 451 and read under 488.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadReceiversChequeRequestModel;
import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel;

public final class SayadReceiversChequeRequestAdapter extends TypeAdapter<SayadReceiversChequeRequestModel> implements JsonModelAdapter {

    private Gson gson;
    private FieldNameWriter  nameWriter;
    private FieldIdReader  idReader;
    public SayadReceiversChequeRequestAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }


    @Override
    public final void write(JsonWriter out, SayadReceiversChequeRequestModel value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        SayadReceiversChequeRequestModel request = value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        TypeAdapter adapter;
        out.beginObject();
        // The identity test against request is true for any list or String value. Each field, null
        // or not, is therefore written whenever requireExpose returns false.
        if (((Object) request != request.receiversId) && ( ! GsonExcluderAccess.requireExpose(gson))) {
            writer.writeFieldName(out, 451);
            // A new type token is created on each call, and AdapterProvider picks the adapter,
            // with the list value passed in as well.
            adapter = AdapterProvider.adapterForToken(gson, new ReceiversIdListType(), request.receiversId);
            adapter.write(out, request.receiversId);
        }
        if (((Object) request != request.sayadId) && ( ! GsonExcluderAccess.requireExpose(gson))) {
            writer.writeFieldName(out, 320);
            adapter =  AdapterProvider.adapterFor(gson, String.class, request.sayadId);
            adapter.write(out, request.sayadId);
        }
        out.endObject();
    }

    @Override
    public final SayadReceiversChequeRequestModel read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SayadReceiversChequeRequestModel instance = new SayadReceiversChequeRequestModel();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        in.beginObject();
        while(in.hasNext()) {
            int fieldId = idReader.nextFieldId(in);
            // isTake is true when the value is not a JSON null; a null value is consumed with
            // nextNull, and the field is set to null.
            boolean isTake = (in.peek()) != JsonToken.NULL ? true : false;
            if (GsonExcluderAccess.requireExpose(gson) == false) {

                if (fieldId == 29) {
                    if (isTake != false) {
                        instance.sayadId = gson.getAdapter(String.class).read(in);
                    }
                    else {
                        instance.sayadId = null;
                        in.nextNull();
                    }
                }
                else if (fieldId == 488) {
                    if (isTake != false) {
                        instance.receiversId = gson.getAdapter(new ReceiversIdListType()).read(in);
                    }
                    else {
                        instance.receiversId = null;
                        in.nextNull();
                    }
                }else {
                    // For an unmatched id the value is skipped, so the loop can continue with the
                    // next key.
                    in.peek();
                    JsonToken jsonToken = JsonToken.NULL;
                    boolean requireExpose = GsonExcluderAccess.requireExpose(gson);
                    in.skipValue();
                }
            }else {
                // When requireExpose returns true, every value is skipped, and both fields keep
                // the values set by the model's constructor.
                in.peek();
                JsonToken jsonToken = JsonToken.NULL;
                boolean requireExpose = GsonExcluderAccess.requireExpose(gson);
                in.skipValue();
            }
        }
        in.endObject();
        return instance;
    }

}
