/*
 * Converts a RequestLoanInsuranceRequestModel to and from JSON with the string members amount and
 * duration, plus members handled by the model's customer-number methods. write emits amount under
 * id 50 and duration under 276, then calls writeCustomerNumber. read recognises duration as 231
 * and amount as 406 and gives every other id to readCustomerNumber. Under requireExpose,
 * readCustomerNumber receives every id.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RequestLoanInsuranceRequestModel;

/** Gson type adapter for {@link RequestLoanInsuranceRequestModel}; JSON field names are handled as numeric ids. */
public final class RequestLoanInsuranceRequestModelTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The Gson held here is used for requireExpose, for the String adapter, and as the argument to
     * the customer-number methods. It is set by the constructor.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestLoanInsuranceRequestModelTypeAdapter(Gson gson, FieldNameReader fieldReader,
            FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes JSON null. Any other value must be a
        // RequestLoanInsuranceRequestModel, or the cast throws.
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestLoanInsuranceRequestModel model = (RequestLoanInsuranceRequestModel) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        // In this model amount is a String, not a number, so it is looked up and written with the
        // String adapter.
        if ((Object) model != model.amount) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 50);
                TypeAdapter<String> adapter = TypeAdapterLookup.forClass(gson, String.class, model.amount);
                String fieldValue = model.amount;
                adapter.write(out, fieldValue);
            }
        }
        if ((Object) model != model.duration) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 276);
                TypeAdapter<String> adapter2 = TypeAdapterLookup.forClass(gson, String.class, model.duration);
                String fieldValue = model.duration;
                adapter2.write(out, fieldValue);
            }
        }
        // writeCustomerNumber adds its members to the object before it is closed.
        model.writeCustomerNumber(gson, out, writers);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestLoanInsuranceRequestModel model = new RequestLoanInsuranceRequestModel();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            // The member's value is still unread after nextFieldId, and the chosen branch must
            // consume it.
            int hashCode = fieldReader.nextFieldId(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Under the @Expose rule every id goes to readCustomerNumber.
            if (GsonExcluderAccess.requireExpose(parent)) {
                model.readCustomerNumber(parent, in, hashCode);
            } else if (hashCode == 231) {
                if (isPresent) {
                    model.duration = parent.getAdapter(String.class).read(in);
                } else {
                    model.duration = null;
                    in.nextNull();
                }
            } else if (hashCode != 406) {
                model.readCustomerNumber(parent, in, hashCode);
            } else if (isPresent) {
                model.amount = parent.getAdapter(String.class).read(in);
            } else {
                model.amount = null;
                in.nextNull();
            }
        }
        in.endObject();
        return model;
    }
}
