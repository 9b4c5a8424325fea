/*
 * Converts SayadReasonModel to and from a JSON object whose keys go through the injected
 * FieldNameWriter when writing and yield an int id through FieldIdReader when reading. Both
 * directions check GsonExcluderAccess.requireExpose before each field: when it returns true, write
 * emits an empty object and read skips every value. The ids differ by direction: code is written
 * as 219 and read as 423, name as 35 and 33, order as 286 and 99.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.SayadReasonModel;

public final class SayadReasonAdapter extends TypeAdapter<SayadReasonModel> implements JsonModelAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldIdReader idReader;

    public SayadReasonAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter compat) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = compat;
    }

    @Override
    public final void write(JsonWriter out, SayadReasonModel value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // No null check guards these fields, so a null code or name is still passed to the adapter
        // that AdapterProvider returns.
        SayadReasonModel user = value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        TypeAdapter stringAdapter;
        Object objectValue;
        out.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 219);
            stringAdapter = AdapterProvider.adapterFor(gson, String.class, user.code);
            objectValue = user.code;
            stringAdapter.write(out, objectValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 35);
            stringAdapter = AdapterProvider.adapterFor(gson, String.class, user.name);
            objectValue = user.name;
            stringAdapter.write(out, objectValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(out, 286);
            // The int order is boxed to Integer before the lookup, although the adapter is
            // requested for primitive int.
            Integer order = user.order;
            stringAdapter = AdapterProvider.adapterFor(gson, int.class, order);
            objectValue = order;
            stringAdapter.write(out, objectValue);
        }

        out.endObject();
    }

    @Override
    public final SayadReasonModel read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // isTake records whether the value after the key is non-null, which decides between
        // reading it through a Gson adapter and consuming the null.
        boolean isTake = false;
        SayadReasonModel instance = new SayadReasonModel();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        String strObject;
        Integer intObject;
        in.beginObject();
        while (in.hasNext()) {
            boolean hasNext = true;
            // nextFieldId has to consume the key before peek, so that isTake describes the value
            // and not the name.
            int fieldId = idReader.nextFieldId(in);
            isTake = (in.peek()) != JsonToken.NULL ? true : false;
            if (GsonExcluderAccess.requireExpose(gson) == false) {
                if (fieldId == 33) {
                    if (isTake != false) {
                        strObject = (String) gson.getAdapter(String.class).read(in);
                        instance.name = strObject;
                    } else {
                        instance.name = null;
                        in.nextNull();
                    }
                }
                else if (fieldId == 99) {
                    if (isTake != false) {
                        intObject = (Integer) gson.getAdapter(Integer.class).read(in);
                        // The value is unboxed with intValue. A JSON null for order leaves the
                        // field at whatever the SayadReasonModel constructor set, whereas code and
                        // name are explicitly set to null.
                        instance.order = intObject.intValue();
                    } else {
                        in.nextNull();
                    }
                }
                else if (fieldId == 423) {
                    if (isTake != false) {
                        strObject = (String) gson.getAdapter(String.class).read(in);
                        instance.code = strObject;
                    } else {
                        instance.code = null;
                        in.nextNull();
                    }
                } else {
                    // An unknown id is skipped rather than failing. For example, an incoming key
                    // that yields 35 is skipped, because read expects 33 for name.
                    hasNext = false;
                }
            }
            else {
                hasNext = false;
            }
            // Each value is consumed by exactly one of a read, nextNull or skipValue, which keeps
            // the reader in step for the next hasNext.
            if (hasNext == false) {
                in.skipValue();
            }
        }
        in.endObject();
        return instance;
    }
}
