/*
 * Converts a RequestLoanAddRequestModel to and from JSON: amount, duration and two flags as
 * primitives, and three strings. write emits the model's members and then calls
 * writeCustomerNumber to add more members to the same object. read fills the fields whose
 * FieldNameReader ids it knows and hands every other id to readCustomerNumber. The read ids differ
 * from the write ids for every member.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RequestLoanAddRequestModel;

/** Gson type adapter for {@link RequestLoanAddRequestModel}; JSON field names are handled as numeric ids. */
public final class RequestLoanAddRequestModelTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The Gson passed to the constructor is used for requireExpose, for adapter lookups, and as
     * the argument to the model's customer-number methods.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestLoanAddRequestModelTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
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
        RequestLoanAddRequestModel model = (RequestLoanAddRequestModel) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        // amount is looked up under Double.TYPE and boxed for the write, so a value is present
        // even when it is zero.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 317);
            TypeAdapter<Double> adapter = TypeAdapterLookup.forClass(gson, Double.TYPE, model.amount);
            Double fieldValue = model.amount;
            adapter.write(out, fieldValue);
        }
        if ((Object) model != model.depositNumber) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 526);
                TypeAdapter<String> adapter2 = TypeAdapterLookup.forClass(gson, String.class, model.depositNumber);
                String fieldValue = model.depositNumber;
                adapter2.write(out, fieldValue);
            }
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 385);
            TypeAdapter<Boolean> adapter3 = TypeAdapterLookup.forClass(gson, Boolean.TYPE, model.depositToOther);
            Boolean fieldValue = model.depositToOther;
            adapter3.write(out, fieldValue);
        }
        if ((Object) model != model.description) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 133);
                TypeAdapter<String> adapter4 = TypeAdapterLookup.forClass(gson, String.class, model.description);
                String fieldValue = model.description;
                adapter4.write(out, fieldValue);
            }
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 463);
            TypeAdapter<Integer> adapter5 = TypeAdapterLookup.forClass(gson, Integer.TYPE, model.duration);
            Integer fieldValue = model.duration;
            adapter5.write(out, fieldValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 330);
            TypeAdapter<Boolean> adapter6 = TypeAdapterLookup.forClass(gson, Boolean.TYPE, model.lifeInsurance);
            Boolean fieldValue = model.lifeInsurance;
            adapter6.write(out, fieldValue);
        }
        if ((Object) model != model.validationCode) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 436);
                TypeAdapter<String> adapter7 = TypeAdapterLookup.forClass(gson, String.class, model.validationCode);
                String fieldValue = model.validationCode;
                adapter7.write(out, fieldValue);
            }
        }
        // writeCustomerNumber writes into the object that is still open, using the same name
        // writer. Calling it after endObject would put its members outside the object.
        model.writeCustomerNumber(gson, out, writers);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestLoanAddRequestModel model = new RequestLoanAddRequestModel();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            int hashCode = fieldReader.nextFieldId(in);
            // The id is compared against 167, 246, 263, 276, 336, 499 and 568 in ascending order.
            // For example, amount is 276 here but 317 in write.
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Under the @Expose rule every id goes to readCustomerNumber.
            if (GsonExcluderAccess.requireExpose(parent)) {
                model.readCustomerNumber(parent, in, hashCode);
            } else if (hashCode == 167) {
                if (isPresent) {
                    model.lifeInsurance = parent.getAdapter(Boolean.class).read(in);
                } else {
                    // A null for a primitive member only consumes the token. lifeInsurance keeps
                    // the value the model already held, and the same holds for amount,
                    // depositToOther and duration below.
                    in.nextNull();
                }
            } else if (hashCode == 246) {
                if (isPresent) {
                    model.depositNumber = parent.getAdapter(String.class).read(in);
                } else {
                    model.depositNumber = null;
                    in.nextNull();
                }
            } else if (hashCode == 263) {
                if (isPresent) {
                    model.validationCode = parent.getAdapter(String.class).read(in);
                } else {
                    model.validationCode = null;
                    in.nextNull();
                }
            } else if (hashCode == 276) {
                if (isPresent) {
                    // Any JSON number is accepted through the Double adapter and widened by
                    // doubleValue. For example, 1500000 becomes 1500000.0.
                    model.amount = ((Number) parent.getAdapter(Double.class).read(in)).doubleValue();
                } else {
                    in.nextNull();
                }
            } else if (hashCode == 336) {
                if (isPresent) {
                    model.depositToOther = parent.getAdapter(Boolean.class).read(in);
                } else {
                    in.nextNull();
                }
            } else if (hashCode == 499) {
                if (isPresent) {
                    // duration is narrowed with intValue from the Integer adapter's result.
                    model.duration = ((Number) parent.getAdapter(Integer.class).read(in)).intValue();
                } else {
                    in.nextNull();
                }
            } else if (hashCode != 568) {
                model.readCustomerNumber(parent, in, hashCode);
            } else if (isPresent) {
                model.description = parent.getAdapter(String.class).read(in);
            } else {
                model.description = null;
                in.nextNull();
            }
        }
        in.endObject();
        return model;
    }
}
