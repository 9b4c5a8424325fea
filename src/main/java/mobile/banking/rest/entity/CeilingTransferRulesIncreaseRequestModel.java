/*
 * Adds an unlimited flag to CeilingTransferRulesRequestModel and streams it by hand through Gson.
 * Writing puts the flag first, then lets writeTransferRulesRequestModelFields add the parent's
 * fields to the same object. Reading maps each name to an id, keeps id 395 for the flag and hands
 * every other id to readTransferRulesRequestModelField.
 */
package mobile.banking.rest.entity;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.AdapterLookup;
import shared.FieldIdReader;
import shared.FieldNameWriter;

public class CeilingTransferRulesIncreaseRequestModel extends
        CeilingTransferRulesRequestModel {

    @SerializedName("unlimited")
    private boolean unlimited;

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public final void writeRulesIncreaseRequest(Gson gson, JsonWriter jw, FieldNameWriter fields) throws IOException {
        jw.beginObject();
        // As a primitive, the flag is written on every call, false included, unless requireExpose
        // reports true.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fields.writeFieldName(jw, 535);
            AdapterLookup.adapterFor(gson, Boolean.TYPE, Boolean.valueOf(this.unlimited)).write(jw, Boolean.valueOf(this.unlimited));
        }
        writeTransferRulesRequestModelFields(gson, jw, fields);
        jw.endObject();
    }

    public final void readRulesIncreaseRequest(Gson gson, JsonReader jr, FieldIdReader fields) throws IOException {
        jr.beginObject();
        while (jr.hasNext()) {
            int id = fields.readFieldId(jr);
            boolean notNull = jr.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson) && id == 395) {
                if (notNull) {
                    this.unlimited = gson.getAdapter(Boolean.class).read(jr).booleanValue();
                } else {
                    // A JSON null is consumed and leaves unlimited at its previous value.
                    jr.nextNull();
                }
                continue;
            }
            readTransferRulesRequestModelField(gson, jr, id);
        }
        jr.endObject();
    }
}
