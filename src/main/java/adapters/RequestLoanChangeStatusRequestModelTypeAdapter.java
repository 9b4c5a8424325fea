/*
 * Converts a RequestLoanChangeStatusRequestModel to and from JSON: three strings, a long
 * requestVersion and an int status. write then calls writeCustomerNumber to append more members
 * into the same object. read maps FieldNameReader ids onto the five fields and passes every other
 * id, or every id when requireExpose holds, to readCustomerNumber. Read ids and write ids differ
 * for each member.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RequestLoanChangeStatusRequestModel;

/** Gson type adapter for {@link RequestLoanChangeStatusRequestModel}; JSON field names are handled as numeric ids. */
public final class RequestLoanChangeStatusRequestModelTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The Gson is held for requireExpose, adapter lookups, and the writeCustomerNumber and
     * readCustomerNumber calls. It is set in the constructor.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestLoanChangeStatusRequestModelTypeAdapter(Gson gson, FieldNameReader fieldReader,
            FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestLoanChangeStatusRequestModel model = (RequestLoanChangeStatusRequestModel) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        if ((Object) model != model.comment) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 411);
                TypeAdapter<String> adapter = TypeAdapterLookup.forClass(gson, String.class, model.comment);
                String fieldValue = model.comment;
                adapter.write(out, fieldValue);
            }
        }
        if ((Object) model != model.panelType) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 553);
                TypeAdapter<String> adapter2 = TypeAdapterLookup.forClass(gson, String.class, model.panelType);
                String fieldValue = model.panelType;
                adapter2.write(out, fieldValue);
            }
        }
        // requestVersion is looked up under Long.TYPE and boxed for the write.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 438);
            TypeAdapter<Long> adapter3 = TypeAdapterLookup.forClass(gson, Long.TYPE, model.requestVersion);
            Long fieldValue = model.requestVersion;
            adapter3.write(out, fieldValue);
        }
        if ((Object) model != model.serialNumber) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 232);
                TypeAdapter<String> adapter4 = TypeAdapterLookup.forClass(gson, String.class, model.serialNumber);
                String fieldValue = model.serialNumber;
                adapter4.write(out, fieldValue);
            }
        }
        // status is an int and is boxed in the same way as requestVersion.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 666);
            TypeAdapter<Integer> adapter5 = TypeAdapterLookup.forClass(gson, Integer.TYPE, model.status);
            Integer fieldValue = model.status;
            adapter5.write(out, fieldValue);
        }
        // The model's extra members go into the object while it is still open, so this call has to
        // precede endObject.
        model.writeCustomerNumber(gson, out, writers);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestLoanChangeStatusRequestModel model = new RequestLoanChangeStatusRequestModel();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            int hashCode = fieldReader.nextFieldId(in);
            // The ids are comment 218, status 285, requestVersion 325, panelType 503 and
            // serialNumber 615. In write they are 411, 666, 438, 553 and 232.
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Under the @Expose rule every id goes to readCustomerNumber.
            if (GsonExcluderAccess.requireExpose(parent)) {
                model.readCustomerNumber(parent, in, hashCode);
            } else if (hashCode == 218) {
                if (isPresent) {
                    model.comment = parent.getAdapter(String.class).read(in);
                } else {
                    model.comment = null;
                    in.nextNull();
                }
            } else if (hashCode == 285) {
                if (isPresent) {
                    // status is narrowed from the Integer adapter's result with intValue.
                    model.status = ((Number) parent.getAdapter(Integer.class).read(in)).intValue();
                } else {
                    // A null for the int status only consumes the token, leaving the field as it
                    // was. The same applies to requestVersion below.
                    in.nextNull();
                }
            } else if (hashCode == 325) {
                if (isPresent) {
                    // Unlike the other loan adapters here, requestVersion is a long in this model,
                    // so it is read through the Long adapter and longValue.
                    model.requestVersion = ((Number) parent.getAdapter(Long.class).read(in)).longValue();
                } else {
                    in.nextNull();
                }
            } else if (hashCode == 503) {
                if (isPresent) {
                    model.panelType = parent.getAdapter(String.class).read(in);
                } else {
                    model.panelType = null;
                    in.nextNull();
                }
            } else if (hashCode != 615) {
                model.readCustomerNumber(parent, in, hashCode);
            } else if (isPresent) {
                model.serialNumber = parent.getAdapter(String.class).read(in);
            } else {
                model.serialNumber = null;
                in.nextNull();
            }
        }
        in.endObject();
        return model;
    }
}
