/*
 * Converts a DepositBillStructureModel to and from a JSON object whose only member is
 * depositNumber. Member names pass through the shared FieldNameWriter on output and the
 * FieldNameReader on input, both of which work with numeric ids. write emits the member under id
 * 244, while read picks it up as id 321 and skips every other member. When
 * GsonExcluderAccess.requireExpose reports true for the Gson, write emits an empty object and read
 * skips every member.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.DepositBillStructureModel;

/** Gson type adapter for {@link DepositBillStructureModel}; JSON field names are handled as numeric ids. */
public final class DepositBillStructureModelTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The shared Gson is set once by the constructor and used on every call, both for the
     * requireExpose check and to fetch the String adapter.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public DepositBillStructureModelTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null value becomes JSON null. Any other value is cast to DepositBillStructureModel, so an
     * object of another type throws ClassCastException.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        DepositBillStructureModel model = (DepositBillStructureModel) value;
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
        out.endObject();
    }

    /**
     * A JSON null is consumed and yields null, not an empty model.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        DepositBillStructureModel provide = new DepositBillStructureModel();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            // nextFieldId consumes the member name and returns its id. The branch that follows
            // must consume the value, so the next hasNext or endObject finds the reader past it.
            int hashCode = fieldReader.nextFieldId(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // One test covers both the exclusion case and any id other than 321. For example, an
            // unrecognised member holding a nested object is skipped whole by skipValue.
            if (GsonExcluderAccess.requireExpose(parent) || hashCode != 321) {
                in.skipValue();
            } else if (isPresent) {
                provide.depositNumber = parent.getAdapter(String.class).read(in);
            } else {
                provide.depositNumber = null;
                in.nextNull();
            }
        }
        in.endObject();
        return provide;
    }
}
