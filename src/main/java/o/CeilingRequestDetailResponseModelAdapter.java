/*
 * Maps CeilingRequestDetailResponseModel to and from a flat JSON object of ten properties: action
 * code and name, ceiling limitation type, currency, destination and source deposit numbers, period
 * kind, request amount, transfer kind and the unlimited flag. Unlike adapters that defer to a base
 * model, both directions handle exactly these properties and nothing else. Names are exchanged as
 * numeric ids, written through the JsonNameWriter and dispatched on the id the JsonNameReader
 * returns. GsonExcluderAccess.requireExpose on the shared Gson switches every property off when it
 * is true.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;

public final class CeilingRequestDetailResponseModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameWriter fieldWriter;
    private JsonNameReader nameResolver;

    public CeilingRequestDetailResponseModelAdapter(Gson gson2, JsonNameReader nameResolver2, JsonNameWriter fieldWriter2) {
        this.gson = gson2;
        this.nameResolver = nameResolver2;
        this.fieldWriter = fieldWriter2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        String str;
        String str2;
        String str3;
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CeilingRequestDetailResponseModel ceilingRequestDetailResponseModel = (CeilingRequestDetailResponseModel) obj;
        Gson gson2 = this.gson;
        JsonNameWriter fieldWriter2 = this.fieldWriter;
        jsonWriter.beginObject();
        // Each primitive property is boxed and written through the adapter that
        // TypeAdapters.forClass returns for its primitive class, so a zero actionCode is still
        // emitted with its name.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeName(jsonWriter, 658);
            int i = ceilingRequestDetailResponseModel.actionCode;
            TypeAdapters.forClass(gson2, int.class, Integer.valueOf(i)).write(jsonWriter, Integer.valueOf(i));
        }
        // The model is compared by reference with its own field, so string fields are written even when null
        if (!((Object) ceilingRequestDetailResponseModel == (str = ceilingRequestDetailResponseModel.actionName) || GsonExcluderAccess.requireExpose(gson2))) {
            fieldWriter2.writeName(jsonWriter, 516);
            TypeAdapters.forClass(gson2, String.class, str).write(jsonWriter, str);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeName(jsonWriter, 297);
            int i2 = ceilingRequestDetailResponseModel.ceilingLimitationType;
            TypeAdapters.forClass(gson2, int.class, Integer.valueOf(i2)).write(jsonWriter, Integer.valueOf(i2));
        }
        // currency is held as a double, so it goes through the double adapter, unlike the int,
        // long and Boolean properties around it.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeName(jsonWriter, 70);
            double d = ceilingRequestDetailResponseModel.currency;
            TypeAdapters.forClass(gson2, double.class, Double.valueOf(d)).write(jsonWriter, Double.valueOf(d));
        }
        if (!((Object) ceilingRequestDetailResponseModel == (str2 = ceilingRequestDetailResponseModel.destDepositNumber) || GsonExcluderAccess.requireExpose(gson2))) {
            fieldWriter2.writeName(jsonWriter, 268);
            TypeAdapters.forClass(gson2, String.class, str2).write(jsonWriter, str2);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeName(jsonWriter, 199);
            int i3 = ceilingRequestDetailResponseModel.periodKind;
            TypeAdapters.forClass(gson2, int.class, Integer.valueOf(i3)).write(jsonWriter, Integer.valueOf(i3));
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeName(jsonWriter, 14);
            // requestAmount is a long; one boxed Long serves both to choose the adapter and as the
            // value written.
            long j = ceilingRequestDetailResponseModel.requestAmount;
            Long valueOf = Long.valueOf(j);
            TypeAdapters.forClass(gson2, long.class, valueOf).write(jsonWriter, valueOf);
        }
        if (!((Object) ceilingRequestDetailResponseModel == (str3 = ceilingRequestDetailResponseModel.sourceDepositNumber) || GsonExcluderAccess.requireExpose(gson2))) {
            fieldWriter2.writeName(jsonWriter, 601);
            TypeAdapters.forClass(gson2, String.class, str3).write(jsonWriter, str3);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeName(jsonWriter, 386);
            int i4 = ceilingRequestDetailResponseModel.transferKind;
            TypeAdapters.forClass(gson2, int.class, Integer.valueOf(i4)).write(jsonWriter, Integer.valueOf(i4));
        }
        // unlimited is a Boolean object rather than a primitive and is the last property written
        // before the object closes.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeName(jsonWriter, 535);
            Boolean z = ceilingRequestDetailResponseModel.unlimited;
            TypeAdapters.forClass(gson2, boolean.class, z).write(jsonWriter, z);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean z;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CeilingRequestDetailResponseModel ceilingRequestDetailResponseModel = new CeilingRequestDetailResponseModel();
        Gson gson2 = this.gson;
        JsonNameReader nameResolver2 = this.nameResolver;
        jsonReader.beginObject();
        // The loop covers every property of the object, and JSON order does not matter because
        // each value is routed by its id.
        while (jsonReader.hasNext()) {
            int nameId = nameResolver2.nextNameId(jsonReader);
            // Peeked after nextNameId has consumed the name, so z tells whether this property's
            // value is JSON null.
            if (jsonReader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            // When requireExpose is true, no property is read: each value is skipped and the model
            // keeps what its constructor set.
            if (!GsonExcluderAccess.requireExpose(gson2)) {
                switch (nameId) {
                    // Read-side ids differ from the numbers passed to writeName in write, e.g.
                    // periodKind is read as 103 but written as 199.
                    case 103:
                        // For primitive and Boolean properties, a null is consumed with nextNull
                        // and the field keeps its earlier value, so a null under id 103 leaves
                        // periodKind as constructed.
                        if (!z) {
                            jsonReader.nextNull();
                            break;
                        } else {
                            ceilingRequestDetailResponseModel.periodKind = gson2.getAdapter(Integer.class).read(jsonReader).intValue();
                            break;
                        }
                    case 110:
                        // String properties take null explicitly, so a JSON null clears
                        // destDepositNumber instead of leaving it untouched.
                        if (z) {
                            ceilingRequestDetailResponseModel.destDepositNumber = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            ceilingRequestDetailResponseModel.destDepositNumber = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 395:
                        if (!z) {
                            jsonReader.nextNull();
                            break;
                        } else {
                            // unlimited is read through the Boolean adapter and stored as the
                            // boxed object, without unboxing.
                            ceilingRequestDetailResponseModel.unlimited = gson2.getAdapter(Boolean.class).read(jsonReader);
                            break;
                        }
                    case 438:
                        if (z) {
                            ceilingRequestDetailResponseModel.sourceDepositNumber = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            ceilingRequestDetailResponseModel.sourceDepositNumber = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 439:
                        if (!z) {
                            jsonReader.nextNull();
                            break;
                        } else {
                            ceilingRequestDetailResponseModel.currency = gson2.getAdapter(Double.class).read(jsonReader).doubleValue();
                            break;
                        }
                    case 494:
                        if (!z) {
                            jsonReader.nextNull();
                            break;
                        } else {
                            ceilingRequestDetailResponseModel.transferKind = gson2.getAdapter(Integer.class).read(jsonReader).intValue();
                            break;
                        }
                    case 574:
                        if (z) {
                            ceilingRequestDetailResponseModel.actionName = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            ceilingRequestDetailResponseModel.actionName = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 611:
                        if (!z) {
                            jsonReader.nextNull();
                            break;
                        } else {
                            ceilingRequestDetailResponseModel.actionCode = gson2.getAdapter(Integer.class).read(jsonReader).intValue();
                            break;
                        }
                    case 618:
                        if (!z) {
                            jsonReader.nextNull();
                            break;
                        } else {
                            ceilingRequestDetailResponseModel.requestAmount = gson2.getAdapter(Long.class).read(jsonReader).longValue();
                            break;
                        }
                    case 625:
                        if (!z) {
                            jsonReader.nextNull();
                            break;
                        } else {
                            ceilingRequestDetailResponseModel.ceilingLimitationType = gson2.getAdapter(Integer.class).read(jsonReader).intValue();
                            break;
                        }
                    // An unrecognised id skips the whole value, including nested objects or
                    // arrays, which keeps the reader aligned on the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            } else {
                jsonReader.skipValue();
            }
        }
        // endObject only succeeds once every property has been consumed, which each branch above
        // ensures by reading, nulling or skipping exactly one value.
        jsonReader.endObject();
        return ceilingRequestDetailResponseModel;
    }
}
