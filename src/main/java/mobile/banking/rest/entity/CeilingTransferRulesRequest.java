package mobile.banking.rest.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import o.GsonExcluderAccess;
import shared.FieldNameWriter;

/**
 * Extends UserInfo with a rules list; the getter and setter share that list rather than copying
 * it.
 */
public class CeilingTransferRulesRequest extends UserInfo {

    @SerializedName("transferRules")
    private ArrayList<CeilingTransferRulesRequestModel> transferRules;

    public ArrayList<CeilingTransferRulesRequestModel> getTransferRules() {
        return transferRules;
    }

    public void setTransferRules(ArrayList<CeilingTransferRulesRequestModel> transferRules) {
        this.transferRules = transferRules;
    }

    /** Field id of transferRules in the JSON form that the increase request writes by hand. */
    static final int FIELD_TRANSFER_RULES = 640;

    private static final TypeToken<ArrayList<CeilingTransferRulesRequestModel>> RULES_TYPE =
            new TypeToken<ArrayList<CeilingTransferRulesRequestModel>>() {
            };

    /**
     * Writes transferRules and then UserInfo's fields into the object that the subclass has
     * opened (no braces of its own).
     */
    public final void writeTransferRulesRequestFields(Gson gson, JsonWriter jw, FieldNameWriter fields) throws IOException {
        if (transferRules != null && !GsonExcluderAccess.requireExpose(gson)) {
            fields.writeFieldName(jw, FIELD_TRANSFER_RULES);
            gson.getAdapter(RULES_TYPE).write(jw, transferRules);
        }
        writeFields(gson, jw, fields::writeFieldName);
    }

    /** Reads transferRules; any other id goes to UserInfo's reader, which skips what it doesn't know. */
    public final void readTransferRulesRequestField(Gson gson, JsonReader jr, int id) throws IOException {
        if (id == FIELD_TRANSFER_RULES && !GsonExcluderAccess.requireExpose(gson)) {
            if (jr.peek() == JsonToken.NULL) {
                jr.nextNull();
                transferRules = null;
            } else {
                transferRules = gson.getAdapter(RULES_TYPE).read(jr);
            }
            return;
        }
        readField(gson, jr, id);
    }
}
