/*
 * Converts a RequestLoanAddResponseMessage to and from a JSON object with the string members
 * requestVersion and serialNumber. write puts requestVersion under id 446 and serialNumber under
 * 441. read recognises them as 564 and 435 and skips any other member. When requireExpose holds
 * for the Gson, write emits {} and read skips everything, returning a model with only the
 * constructor's values.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RequestLoanAddResponseMessage;

/** Gson type adapter for {@link RequestLoanAddResponseMessage}; JSON field names are handled as numeric ids. */
public final class RequestLoanAddResponseMessageTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The shared Gson is set by the constructor. It decides exclusion through requireExpose and
     * supplies the String adapter.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestLoanAddResponseMessageTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null value is written as JSON null. Otherwise the value is cast to
     * RequestLoanAddResponseMessage, which throws for any other type.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestLoanAddResponseMessage model = (RequestLoanAddResponseMessage) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        if ((Object) model != model.requestVersion) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 446);
                TypeAdapter<String> adapter = TypeAdapterLookup.forClass(gson, String.class, model.requestVersion);
                String fieldValue = model.requestVersion;
                adapter.write(out, fieldValue);
            }
        }
        if ((Object) model != model.serialNumber) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 441);
                TypeAdapter<String> adapter2 = TypeAdapterLookup.forClass(gson, String.class, model.serialNumber);
                String fieldValue = model.serialNumber;
                adapter2.write(out, fieldValue);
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
        RequestLoanAddResponseMessage provide = new RequestLoanAddResponseMessage();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            // After nextFieldId consumes the name, the value is still pending, so each branch
            // below must read, skip or nextNull it.
            int hashCode = fieldReader.nextFieldId(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // The exclusion check runs first; under it, even the two known ids are skipped.
            if (GsonExcluderAccess.requireExpose(parent)) {
                in.skipValue();
            } else if (hashCode == 435) {
                if (isPresent) {
                    provide.serialNumber = parent.getAdapter(String.class).read(in);
                } else {
                    provide.serialNumber = null;
                    in.nextNull();
                }
            } else if (hashCode != 564) {
                in.skipValue();
            } else if (isPresent) {
                provide.requestVersion = parent.getAdapter(String.class).read(in);
            } else {
                // An explicit null clears requestVersion and consumes the null token.
                provide.requestVersion = null;
                in.nextNull();
            }
        }
        in.endObject();
        return provide;
    }
}
