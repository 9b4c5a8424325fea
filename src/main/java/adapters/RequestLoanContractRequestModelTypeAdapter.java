/*
 * Converts a RequestLoanContractRequestModel to and from JSON. Its own members are the strings
 * requestVersion and serialNumber; the model adds further members through writeCustomerNumber and
 * readCustomerNumber. write emits requestVersion under id 438 and serialNumber under 232 before
 * delegating. read recognises them as 325 and 615 and delegates every other id.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RequestLoanContractRequestModel;

/** Gson type adapter for {@link RequestLoanContractRequestModel}; JSON field names are handled as numeric ids. */
public final class RequestLoanContractRequestModelTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The shared Gson, set once by the constructor, is used for requireExpose and the String
     * adapter, and is passed on to the model's methods.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestLoanContractRequestModelTypeAdapter(Gson gson, FieldNameReader fieldReader,
            FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes JSON null. Other values are cast, and a value of the wrong type
        // throws ClassCastException.
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestLoanContractRequestModel model = (RequestLoanContractRequestModel) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        if ((Object) model != model.requestVersion) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 438);
                TypeAdapter<String> adapter = TypeAdapterLookup.forClass(gson, String.class, model.requestVersion);
                String fieldValue = model.requestVersion;
                adapter.write(out, fieldValue);
            }
        }
        if ((Object) model != model.serialNumber) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 232);
                TypeAdapter<String> adapter2 = TypeAdapterLookup.forClass(gson, String.class, model.serialNumber);
                String fieldValue = model.serialNumber;
                adapter2.write(out, fieldValue);
            }
        }
        // The model writes its extra members into the same open object before it is closed.
        model.writeCustomerNumber(gson, out, writers);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and returns null without calling readCustomerNumber.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestLoanContractRequestModel model = new RequestLoanContractRequestModel();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            // nextFieldId leaves the member's value unread. Each branch, including the delegate,
            // must consume it before the loop continues.
            int hashCode = fieldReader.nextFieldId(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Under the @Expose rule every field, including the two listed here, is handed to
            // readCustomerNumber.
            if (GsonExcluderAccess.requireExpose(parent)) {
                model.readCustomerNumber(parent, in, hashCode);
            } else if (hashCode == 325) {
                if (isPresent) {
                    model.requestVersion = parent.getAdapter(String.class).read(in);
                } else {
                    model.requestVersion = null;
                    in.nextNull();
                }
            } else if (hashCode != 615) {
                model.readCustomerNumber(parent, in, hashCode);
            } else if (isPresent) {
                model.serialNumber = parent.getAdapter(String.class).read(in);
            } else {
                model.serialNumber = null;
                // An explicit null clears serialNumber and consumes the token.
                in.nextNull();
            }
        }
        in.endObject();
        return model;
    }
}
