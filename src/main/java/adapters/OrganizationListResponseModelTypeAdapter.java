/*
 * Converts an OrganizationListResponseModel to and from a JSON object with the string members
 * code, depositNumber and name. Names are written through FieldNameWriter ids and recognised
 * through FieldNameReader ids, and the two sides use different numbers for the same field. read
 * builds a fresh model, fills the members whose ids it recognises and skips the rest. When
 * requireExpose holds for the Gson, write emits {} and read returns an unfilled model.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.OrganizationListResponseModel;

/** Gson type adapter for {@link OrganizationListResponseModel}; JSON field names are handled as numeric ids. */
public final class OrganizationListResponseModelTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The shared Gson is used for the requireExpose checks and to resolve the String adapters. The
     * constructor sets it and never replaces it.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public OrganizationListResponseModelTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Members come out in the order code (id 219), depositNumber (244), name (35), each under its
     * own requireExpose(gson) guard. A null value is cast first, so it never reaches those guards.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        OrganizationListResponseModel model = (OrganizationListResponseModel) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        if ((Object) model != model.code) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 219);
                TypeAdapter<String> adapter = TypeAdapterLookup.forClass(gson, String.class, model.code);
                String fieldValue = model.code;
                adapter.write(out, fieldValue);
            }
        }
        if ((Object) model != model.depositNumber) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 244);
                TypeAdapter<String> adapter2 = TypeAdapterLookup.forClass(gson, String.class, model.depositNumber);
                String fieldValue = model.depositNumber;
                adapter2.write(out, fieldValue);
            }
        }
        if ((Object) model != model.name) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 35);
                TypeAdapter<String> adapter3 = TypeAdapterLookup.forClass(gson, String.class, model.name);
                String fieldValue = model.name;
                adapter3.write(out, fieldValue);
            }
        }
        out.endObject();
    }

    /**
     * A JSON null is consumed and returns null instead of an empty model.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        OrganizationListResponseModel provide = new OrganizationListResponseModel();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            // The value after the name is still unread here. isPresent records whether it is JSON
            // null before any branch consumes it.
            int hashCode = fieldReader.nextFieldId(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // The exclusion test runs first, so when it holds even recognised ids such as 33 are
            // skipped.
            if (GsonExcluderAccess.requireExpose(parent)) {
                in.skipValue();
            } else if (hashCode == 33) {
                // On the read side, name is id 33, whereas write uses 35. Likewise depositNumber
                // is 321 here and 244 in write, and code is 423 here and 219 in write.
                if (isPresent) {
                    provide.name = parent.getAdapter(String.class).read(in);
                } else {
                    provide.name = null;
                    in.nextNull();
                }
            } else if (hashCode == 321) {
                if (isPresent) {
                    provide.depositNumber = parent.getAdapter(String.class).read(in);
                } else {
                    provide.depositNumber = null;
                    in.nextNull();
                }
            } else if (hashCode != 423) {
                in.skipValue();
            } else if (isPresent) {
                provide.code = parent.getAdapter(String.class).read(in);
            } else {
                // An explicit null clears code, and nextNull consumes the token.
                provide.code = null;
                in.nextNull();
            }
        }
        in.endObject();
        return provide;
    }
}
