/*
 * Converts a PaymentReportWithCardAuthRequestModel to and from JSON: eight string members, the int
 * member type, and further members that the model itself writes and reads. write puts every member
 * into one object, then hands the still-open writer to model.writeFields. read maps each member id
 * from the FieldNameReader onto a model field, and passes ids it does not own to model.readField.
 * The ids used on the read side differ from those in write, so each direction has its own table.
 */
package adapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.PaymentReportWithCardAuthRequestModel;

/** Gson type adapter for {@link PaymentReportWithCardAuthRequestModel}; JSON field names are handled as numeric ids. */
public final class PaymentReportWithCardAuthRequestModelTypeAdapter extends TypeAdapter implements ModelTypeAdapter {
    /**
     * The shared Gson is set by the constructor and used for requireExpose and adapter lookups. It
     * is also passed on to writeFields and readField.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public PaymentReportWithCardAuthRequestModelTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes eight string fields, then type, then whatever the model adds through
     * writeFields (UserInfo's), all inside one object.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null and nothing else; writeFields is not reached.
        if (value == null) {
            out.nullValue();
            return;
        }
        // Cast from the raw TypeAdapter signature. A value of another type throws
        // ClassCastException here.
        PaymentReportWithCardAuthRequestModel model = (PaymentReportWithCardAuthRequestModel) value;
        Gson gson = this.gson;
        FieldNameWriter writers = this.nameWriter;
        out.beginObject();
        if ((Object) model != model.cardNumber) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // cardNumber goes out under id 649, but read recognises it as 352. Every string
                // member in this method has a write id that differs from its read id.
                writers.writeFieldName(out, 649);
                TypeAdapter<String> adapter = TypeAdapterLookup.forClass(gson, String.class, model.cardNumber);
                String fieldValue = model.cardNumber;
                adapter.write(out, fieldValue);
            }
        }
        if ((Object) model != model.cvv2) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 147);
                TypeAdapter<String> adapter2 = TypeAdapterLookup.forClass(gson, String.class, model.cvv2);
                String fieldValue = model.cvv2;
                adapter2.write(out, fieldValue);
            }
        }
        if ((Object) model != model.dateFrom) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 460);
                TypeAdapter<String> adapter3 = TypeAdapterLookup.forClass(gson, String.class, model.dateFrom);
                String fieldValue = model.dateFrom;
                adapter3.write(out, fieldValue);
            }
        }
        if ((Object) model != model.dateTo) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 327);
                TypeAdapter<String> adapter4 = TypeAdapterLookup.forClass(gson, String.class, model.dateTo);
                String fieldValue = model.dateTo;
                adapter4.write(out, fieldValue);
            }
        }
        if ((Object) model != model.expDate) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 326);
                TypeAdapter<String> adapter5 = TypeAdapterLookup.forClass(gson, String.class, model.expDate);
                String fieldValue = model.expDate;
                adapter5.write(out, fieldValue);
            }
        }
        if ((Object) model != model.pin2) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 208);
                TypeAdapter<String> adapter6 = TypeAdapterLookup.forClass(gson, String.class, model.pin2);
                String fieldValue = model.pin2;
                adapter6.write(out, fieldValue);
            }
        }
        if ((Object) model != model.timeFrom) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 466);
                TypeAdapter<String> adapter7 = TypeAdapterLookup.forClass(gson, String.class, model.timeFrom);
                String fieldValue = model.timeFrom;
                adapter7.write(out, fieldValue);
            }
        }
        if ((Object) model != model.timeTo) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                writers.writeFieldName(out, 577);
                TypeAdapter<String> adapter8 = TypeAdapterLookup.forClass(gson, String.class, model.timeTo);
                String fieldValue = model.timeTo;
                adapter8.write(out, fieldValue);
            }
        }
        // type is an int, so it is boxed with Integer.valueOf before the adapter lookup and the
        // write. Unlike the string fields, it can never hand the adapter a null.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writers.writeFieldName(out, 73);
            TypeAdapter<Integer> adapter9 = TypeAdapterLookup.forClass(gson, int.class, Integer.valueOf(model.type));
            Integer fieldValue = Integer.valueOf(model.type);
            adapter9.write(out, fieldValue);
        }
        // writeFields (UserInfo's) writes into the still-open object with the same name writer, so it
        // must stay before endObject.
        model.writeFields(gson, out, writers);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // The model exists before the loop, so readField works on the same instance that is
        // returned, filling it alongside the branches below.
        PaymentReportWithCardAuthRequestModel model = new PaymentReportWithCardAuthRequestModel();
        Gson parent = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            // The id is compared against 58, 102, 111, 279, 301, 352, 359, 418 and 484, in
            // ascending order. Each branch must consume the member's value before the loop calls
            // hasNext again.
            int hashCode = fieldReader.nextFieldId(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Under the @Expose rule every id goes to readField (UserInfo's) instead of being skipped,
            // so the model decides what it keeps.
            if (GsonExcluderAccess.requireExpose(parent)) {
                model.readField(parent, in, hashCode);
            } else if (hashCode == 58) {
                if (isPresent) {
                    model.dateFrom = parent.getAdapter(String.class).read(in);
                } else {
                    model.dateFrom = null;
                    in.nextNull();
                }
            } else if (hashCode == 102) {
                if (isPresent) {
                    // The Integer adapter's result is narrowed with intValue. For example, a JSON
                    // 3 sets type to 3.
                    model.type = ((Number) parent.getAdapter(Integer.class).read(in)).intValue();
                } else {
                    // An int cannot hold null. The null token is only consumed, and type keeps
                    // whatever value the model already had.
                    in.nextNull();
                }
            } else if (hashCode == 111) {
                if (isPresent) {
                    model.timeTo = parent.getAdapter(String.class).read(in);
                } else {
                    model.timeTo = null;
                    in.nextNull();
                }
            } else if (hashCode == 279) {
                if (isPresent) {
                    model.dateTo = parent.getAdapter(String.class).read(in);
                } else {
                    model.dateTo = null;
                    in.nextNull();
                }
            } else if (hashCode == 301) {
                if (isPresent) {
                    model.cvv2 = parent.getAdapter(String.class).read(in);
                } else {
                    model.cvv2 = null;
                    in.nextNull();
                }
            } else if (hashCode == 352) {
                if (isPresent) {
                    model.cardNumber = parent.getAdapter(String.class).read(in);
                } else {
                    model.cardNumber = null;
                    in.nextNull();
                }
            } else if (hashCode == 359) {
                if (isPresent) {
                    model.timeFrom = parent.getAdapter(String.class).read(in);
                } else {
                    model.timeFrom = null;
                    in.nextNull();
                }
            } else if (hashCode == 418) {
                if (isPresent) {
                    model.expDate = parent.getAdapter(String.class).read(in);
                } else {
                    model.expDate = null;
                    in.nextNull();
                }
            } else if (hashCode != 484) {
                model.readField(parent, in, hashCode);
            } else if (isPresent) {
                model.pin2 = parent.getAdapter(String.class).read(in);
            } else {
                model.pin2 = null;
                // An explicit null clears pin2 and consumes the token.
                in.nextNull();
            }
        }
        in.endObject();
        return model;
    }
}
