/*
 * Converts a RequestLoanDepositListResponse to and from JSON: a string depositNumber, a nested
 * DepositKanonModel kanon, and members the model writes and reads itself. write emits
 * depositNumber (id 244) and kanon (333), then calls writeRemainingFields on the still-open
 * object. read fills depositNumber (321) and kanon (563) and passes every other id to
 * readRemainingField. When requireExpose holds, that method receives every id.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.DepositKanonModel;
import mobile.banking.rest.entity.RequestLoanDepositListResponse;

/** Gson type adapter for {@link RequestLoanDepositListResponse}; JSON field names are handled as numeric ids. */
public final class RequestLoanDepositListResponseTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The Gson from the constructor resolves the String and DepositKanonModel adapters and is
     * passed to the model's remaining-field methods.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestLoanDepositListResponseTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null and nothing else.
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestLoanDepositListResponse model = (RequestLoanDepositListResponse) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        if ((Object) model != model.depositNumber) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 244);
                TypeAdapter<String> adapter = TypeAdapterLookup.forClass(gson, String.class, model.depositNumber);
                String fieldValue = model.depositNumber;
                adapter.write(out, fieldValue);
            }
        }
        if ((Object) model != model.kanon) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // kanon is written by whatever adapter the Gson supplies for DepositKanonModel, so
                // its nested layout is defined there, not in this class.
                writers.writeFieldName(out, 333);
                TypeAdapter<DepositKanonModel> adapter2 = TypeAdapterLookup.forClass(gson, DepositKanonModel.class, model.kanon);
                DepositKanonModel fieldValue = model.kanon;
                adapter2.write(out, fieldValue);
            }
        }
        // The remaining members are appended before endObject closes the object.
        model.writeRemainingFields(gson, out, writers);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestLoanDepositListResponse provide = new RequestLoanDepositListResponse();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            int hashCode = fieldReader.nextFieldId(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Under the exclusion rule, every member is handed to readRemainingField instead of
            // being skipped, so the model decides what to keep.
            if (GsonExcluderAccess.requireExpose(parent)) {
                provide.readRemainingField(parent, in, hashCode);
            } else if (hashCode == 321) {
                if (isPresent) {
                    provide.depositNumber = (String) parent.getAdapter(String.class).read(in);
                } else {
                    provide.depositNumber = null;
                    in.nextNull();
                }
            } else if (hashCode != 563) {
                provide.readRemainingField(parent, in, hashCode);
            } else if (isPresent) {
                // The nested object is read by the DepositKanonModel adapter from the same Gson.
                provide.kanon = (DepositKanonModel) parent.getAdapter(DepositKanonModel.class).read(in);
            } else {
                provide.kanon = null;
                in.nextNull();
            }
        }
        in.endObject();
        return provide;
    }
}
