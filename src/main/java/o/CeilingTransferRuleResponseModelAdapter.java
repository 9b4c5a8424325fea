/*
 * Serializes and parses CeilingTransferRuleResponseModel objects as JSON objects with fourteen
 * string, integer, double, long and boolean properties. On output the name writer turns a numeric
 * index into each property name. On input the name reader turns each name into an index that read
 * switches on. The two directions use different numbers for the same property: action is 229 in
 * write and 669 in read. Every property is guarded by GsonExcluderAccess.requireExpose, and value
 * encoding is delegated to adapters from the shared Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;

// Field names are written and matched by numeric index through the name writer and reader.
public final class CeilingTransferRuleResponseModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Writes a property name for a numeric index; only write uses it.
     */
    private JsonNameWriter fieldWriter;
    /**
     * Supplies the value adapters and the exclusion setting that is checked before every property
     * in both directions.
     */
    private Gson gson;
    /**
     * Consumes the next property name and returns the integer index that read switches on.
     */
    private JsonNameReader fieldSelector;

    /**
     * All three collaborators are stored as given and reused on every call, so one adapter
     * instance serves any number of reads and writes.
     */
    public CeilingTransferRuleResponseModelAdapter(Gson gson, JsonNameReader fieldSelector, JsonNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Emits the properties in a fixed order, each as a name followed by its value, between
     * beginObject and endObject.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null model becomes a JSON null rather than an empty object, which matches read
        // returning null for a null token.
        if (value == null) {
            out.nullValue();
            return;
        }
        CeilingTransferRuleResponseModel object = (CeilingTransferRuleResponseModel) value;
        // Copied to locals so every property block below works with the same instances.
        Gson gson = this.gson;
        JsonNameWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        // The property is emitted only when requireExpose returns false, and then both its name
        // and its value are written, so the output never holds a name without a value.
        if ((Object) object != object.action && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 229);
            Class<String> type = String.class;
            String action = object.action;
            // TypeAdapters.forClass chooses an adapter from the declared type and the value, and
            // that adapter then writes the value.
            TypeAdapters.forClass(gson, type, action).write(out, action);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 658);
            // Numeric and boolean properties look up their adapter by the primitive class, here
            // Integer.TYPE, while the value is passed boxed.
            Class type = Integer.TYPE;
            Integer actionCode = object.actionCode;
            TypeAdapters.forClass(gson, type, actionCode).write(out, actionCode);
        }
        if ((Object) object != object.actionName && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 516);
            Class<String> type = String.class;
            String actionName = object.actionName;
            TypeAdapters.forClass(gson, type, actionName).write(out, actionName);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 70);
            Class type = Double.TYPE;
            Double currency = object.currency;
            TypeAdapters.forClass(gson, type, currency).write(out, currency);
        }
        if ((Object) object != object.destDepositNumber && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 268);
            Class<String> type = String.class;
            String destDepositNumber = object.destDepositNumber;
            TypeAdapters.forClass(gson, type, destDepositNumber).write(out, destDepositNumber);
        }
        if ((Object) object != object.periodKind && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 199);
            Class<String> type = String.class;
            String periodKind = object.periodKind;
            TypeAdapters.forClass(gson, type, periodKind).write(out, periodKind);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 522);
            Class type = Double.TYPE;
            Double periodKindCode = object.periodKindCode;
            TypeAdapters.forClass(gson, type, periodKindCode).write(out, periodKindCode);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 14);
            Class type = Long.TYPE;
            Long requestAmount = object.requestAmount;
            TypeAdapters.forClass(gson, type, requestAmount).write(out, requestAmount);
        }
        if ((Object) object != object.sourceDepositNumber && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 601);
            Class<String> type = String.class;
            String sourceDepositNumber = object.sourceDepositNumber;
            TypeAdapters.forClass(gson, type, sourceDepositNumber).write(out, sourceDepositNumber);
        }
        if ((Object) object != object.transferKind && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 386);
            Class<String> type = String.class;
            String transferKind = object.transferKind;
            TypeAdapters.forClass(gson, type, transferKind).write(out, transferKind);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 0);
            Class type = Integer.TYPE;
            Integer transferKindCode = object.transferKindCode;
            TypeAdapters.forClass(gson, type, transferKindCode).write(out, transferKindCode);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 535);
            Class type = Boolean.TYPE;
            Boolean unlimited = object.unlimited;
            TypeAdapters.forClass(gson, type, unlimited).write(out, unlimited);
        }
        if ((Object) object != object.valueKind && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 575);
            Class<String> type = String.class;
            String valueKind = object.valueKind;
            TypeAdapters.forClass(gson, type, valueKind).write(out, valueKind);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(out, 93);
            Class type = Integer.TYPE;
            Integer valueKindCode = object.valueKindCode;
            TypeAdapters.forClass(gson, type, valueKindCode).write(out, valueKindCode);
        }
        out.endObject();
    }

    /**
     * Builds a new model and fills it one property at a time; a property that is absent from the
     * input keeps whatever the new model already holds.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        // The null token is consumed so the reader ends up past it, and the caller gets a null
        // model.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        CeilingTransferRuleResponseModel model = new CeilingTransferRuleResponseModel();
        Gson gson = this.gson;
        JsonNameReader fieldSelector = this.fieldSelector;
        in.beginObject();
        // A property that repeats is assigned again each time, so its last occurrence wins; a null
        // does not overwrite a numeric property.
        while (in.hasNext()) {
            // This call consumes the name, so each pass of the loop must consume exactly one value
            // below or the reader falls out of step.
            int fieldIndex = fieldSelector.nextNameIndex(in);
            // Checked before any value is read, so a null token can be consumed with nextNull
            // instead of being handed to an adapter.
            boolean hasValue = in.peek() != JsonToken.NULL;
            // When requireExpose returns true, every value is skipped and the model is returned as
            // it was constructed.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                switch (fieldIndex) {
                    // In string properties a JSON null sets the field to null; a present value is
                    // read by the String adapter.
                    case 103:
                        if (hasValue) {
                            model.periodKind = gson.getAdapter(String.class).read(in);
                            break;
                        } else {
                            model.periodKind = null;
                            in.nextNull();
                            break;
                        }
                    case 110:
                        if (hasValue) {
                            model.destDepositNumber = gson.getAdapter(String.class).read(in);
                            break;
                        } else {
                            model.destDepositNumber = null;
                            in.nextNull();
                            break;
                        }
                    // Numeric and boolean values are read with the boxed adapter and then unboxed.
                    // A null is only consumed, so a null mapped to 236 leaves periodKindCode
                    // unchanged, while one mapped to 103 sets periodKind to null.
                    case 236:
                        if (hasValue) {
                            model.periodKindCode = gson.getAdapter(Double.class).read(in).doubleValue();
                            break;
                        } else {
                            in.nextNull();
                            break;
                        }
                    case 266:
                        if (hasValue) {
                            model.transferKindCode = gson.getAdapter(Integer.class).read(in).intValue();
                            break;
                        } else {
                            in.nextNull();
                            break;
                        }
                    case 395:
                        if (hasValue) {
                            model.unlimited = gson.getAdapter(Boolean.class).read(in);
                            break;
                        } else {
                            in.nextNull();
                            break;
                        }
                    case 438:
                        if (hasValue) {
                            model.sourceDepositNumber = gson.getAdapter(String.class).read(in);
                            break;
                        } else {
                            model.sourceDepositNumber = null;
                            in.nextNull();
                            break;
                        }
                    case 439:
                        if (hasValue) {
                            model.currency = gson.getAdapter(Double.class).read(in).doubleValue();
                            break;
                        } else {
                            in.nextNull();
                            break;
                        }
                    case 494:
                        if (hasValue) {
                            model.transferKind = gson.getAdapter(String.class).read(in);
                            break;
                        } else {
                            model.transferKind = null;
                            in.nextNull();
                            break;
                        }
                    case 526:
                        if (hasValue) {
                            model.valueKind = gson.getAdapter(String.class).read(in);
                            break;
                        } else {
                            model.valueKind = null;
                            in.nextNull();
                            break;
                        }
                    case 540:
                        if (hasValue) {
                            model.valueKindCode = gson.getAdapter(Integer.class).read(in).intValue();
                            break;
                        } else {
                            in.nextNull();
                            break;
                        }
                    case 574:
                        if (hasValue) {
                            model.actionName = gson.getAdapter(String.class).read(in);
                            break;
                        } else {
                            model.actionName = null;
                            in.nextNull();
                            break;
                        }
                    case 611:
                        if (hasValue) {
                            model.actionCode = gson.getAdapter(Integer.class).read(in).intValue();
                            break;
                        } else {
                            in.nextNull();
                            break;
                        }
                    case 618:
                        if (hasValue) {
                            // requestAmount is the only property read through the Long adapter; it
                            // is unboxed with longValue.
                            model.requestAmount = gson.getAdapter(Long.class).read(in).longValue();
                            break;
                        } else {
                            in.nextNull();
                            break;
                        }
                    case 669:
                        if (hasValue) {
                            model.action = gson.getAdapter(String.class).read(in);
                            break;
                        } else {
                            model.action = null;
                            in.nextNull();
                            break;
                        }
                    // Indices not listed here are unknown properties, and their values are skipped
                    // whole, including nested objects or arrays.
                    default:
                        in.skipValue();
                        break;
                }
            } else {
                in.skipValue();
            }
        }
        // Requires the loop to have consumed every property; the model is returned only after the
        // closing brace is read.
        in.endObject();
        return model;
    }
}
