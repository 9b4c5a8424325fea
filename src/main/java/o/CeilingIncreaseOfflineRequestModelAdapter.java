/*
 * Serializes CeilingIncreaseOfflineRequestModel with three properties of its own, fromDate, status
 * and toDate, and defers every other property to the model's writeBaseFields and readBaseField.
 * Property names travel as numeric ids: write emits them through the JsonNameWriter, and read
 * dispatches on whatever id the JsonNameReader returns. Both directions consult
 * GsonExcluderAccess.requireExpose on the shared Gson, and when it is true the three own
 * properties are neither written nor read here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingIncreaseOfflineRequestModel;

public final class CeilingIncreaseOfflineRequestModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameWriter fieldWriter;
    private JsonNameReader nameResolver;

    public CeilingIncreaseOfflineRequestModelAdapter(Gson gson2, JsonNameReader nameResolver2, JsonNameWriter fieldWriter2) {
        this.gson = gson2;
        this.nameResolver = nameResolver2;
        this.fieldWriter = fieldWriter2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        String str;
        String str2;
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CeilingIncreaseOfflineRequestModel ceilingIncreaseOfflineRequestModel = (CeilingIncreaseOfflineRequestModel) obj;
        Gson gson2 = this.gson;
        JsonNameWriter fieldWriter2 = this.fieldWriter;
        jsonWriter.beginObject();
        // The model is compared by reference with its own field, so string fields are written even when null
        if (!((Object) ceilingIncreaseOfflineRequestModel == (str = ceilingIncreaseOfflineRequestModel.fromDate) || GsonExcluderAccess.requireExpose(gson2))) {
            fieldWriter2.writeName(jsonWriter, 515);
            TypeAdapters.forClass(gson2, String.class, str).write(jsonWriter, str);
        }
        // status is a primitive int with no null case, so it is written whenever requireExpose is
        // false, even at its default of 0.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeName(jsonWriter, 185);
            int i = ceilingIncreaseOfflineRequestModel.status;
            TypeAdapters.forClass(gson2, int.class, Integer.valueOf(i)).write(jsonWriter, Integer.valueOf(i));
        }
        if (!((Object) ceilingIncreaseOfflineRequestModel == (str2 = ceilingIncreaseOfflineRequestModel.toDate) || GsonExcluderAccess.requireExpose(gson2))) {
            fieldWriter2.writeName(jsonWriter, 328);
            TypeAdapters.forClass(gson2, String.class, str2).write(jsonWriter, str2);
        }
        // Base properties are appended after the own ones inside the same object, before endObject
        // closes it.
        ceilingIncreaseOfflineRequestModel.writeBaseFields(gson2, jsonWriter, fieldWriter2);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean z;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CeilingIncreaseOfflineRequestModel ceilingIncreaseOfflineRequestModel = new CeilingIncreaseOfflineRequestModel();
        Gson gson2 = this.gson;
        JsonNameReader nameResolver2 = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nameId = nameResolver2.nextNameId(jsonReader);
            // Peeked after nextNameId has consumed the name, so z tells whether this property's
            // value is JSON null.
            if (jsonReader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            // With requireExpose true, every property goes to readBaseField, including fromDate,
            // status and toDate.
            if (GsonExcluderAccess.requireExpose(gson2)) {
                ceilingIncreaseOfflineRequestModel.readBaseField(gson2, jsonReader, nameId);
            } else if (nameId == 113) {
                if (!z) {
                    ceilingIncreaseOfflineRequestModel.fromDate = null;
                    jsonReader.nextNull();
                } else {
                    ceilingIncreaseOfflineRequestModel.fromDate = (String) gson2.getAdapter(String.class).read(jsonReader);
                }
            } else if (nameId != 480) {
                if (nameId != 595) {
                    // Ids other than 113, 480 and 595 fall through to the base model, which must
                    // consume the value itself.
                    ceilingIncreaseOfflineRequestModel.readBaseField(gson2, jsonReader, nameId);
                } else if (!z) {
                    // A null status is consumed but leaves status at the value the new model was
                    // constructed with, whereas a null fromDate or toDate is stored as null.
                    jsonReader.nextNull();
                } else {
                    ceilingIncreaseOfflineRequestModel.status = ((Integer) gson2.getAdapter(Integer.class).read(jsonReader)).intValue();
                }
            } else if (!z) {
                ceilingIncreaseOfflineRequestModel.toDate = null;
                jsonReader.nextNull();
            } else {
                ceilingIncreaseOfflineRequestModel.toDate = (String) gson2.getAdapter(String.class).read(jsonReader);
            }
        }
        jsonReader.endObject();
        return ceilingIncreaseOfflineRequestModel;
    }
}
