/*
 * Converts a RequestLoanInsuranceResponseModel to and from a JSON object holding only the string
 * amount. write emits it under id 50, and read recognises it as id 406 and skips every other
 * member. When requireExpose holds for the Gson, write emits {} and read skips all members,
 * returning a model with only the constructor's values.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel;

/** Gson type adapter for {@link RequestLoanInsuranceResponseModel}; JSON field names are handled as numeric ids. */
public final class RequestLoanInsuranceResponseModelTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The shared Gson is set in the constructor and used on each call for requireExpose and the
     * String adapter.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestLoanInsuranceResponseModelTypeAdapter(Gson gson, FieldNameReader fieldReader,
            FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes JSON null. Otherwise the value is cast, which throws for any type
        // but RequestLoanInsuranceResponseModel.
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestLoanInsuranceResponseModel model = (RequestLoanInsuranceResponseModel) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        if ((Object) model != model.amount) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 50);
                TypeAdapter<String> adapter = TypeAdapterLookup.forClass(gson, String.class, model.amount);
                String fieldValue = model.amount;
                adapter.write(out, fieldValue);
            }
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestLoanInsuranceResponseModel provide = new RequestLoanInsuranceResponseModel();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            int hashCode = fieldReader.nextFieldId(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // One test covers both the exclusion case and every id but 406, so such members are
            // skipped whole. A new member needs its own branch ahead of this test.
            if (GsonExcluderAccess.requireExpose(parent) || hashCode != 406) {
                in.skipValue();
            } else if (isPresent) {
                provide.amount = parent.getAdapter(String.class).read(in);
            } else {
                // An explicit null clears amount and consumes the token with nextNull.
                provide.amount = null;
                in.nextNull();
            }
        }
        in.endObject();
        return provide;
    }
}
