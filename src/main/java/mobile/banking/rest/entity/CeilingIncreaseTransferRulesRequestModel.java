/*
 * Extends the transfer-rules request with an agent branch code, a comment and a one-time code, and
 * streams them through hand-written Gson routines. The write routine opens one object, emits its
 * own three strings, then lets writeTransferRulesRequestFields add the parent's fields before
 * closing it. The read routine takes each name as an integer id from FieldIdReader, handles the
 * three ids it knows, and passes every other id to readTransferRulesRequestField, so parent and
 * child keys may arrive in any order. Neither routine touches its own three fields while
 * GsonExcluderAccess.requireExpose reports true.
 */
package mobile.banking.rest.entity;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.AdapterLookup;
import shared.FieldIdReader;
import shared.FieldNameWriter;

public class CeilingIncreaseTransferRulesRequestModel extends
        CeilingTransferRulesRequest {
    @SerializedName("agentBranchCode")
    private String agentBranchCode;
    @SerializedName("comment")
    private String comment;
    @SerializedName("otp")
    private String otp;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAgentBranchCode() {
        return agentBranchCode;
    }

    public void setAgentBranchCode(String agentBranchCode) {
        this.agentBranchCode = agentBranchCode;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public final void writeIncreaseRequest(Gson gson, JsonWriter jw, FieldNameWriter fields) throws IOException {
        jw.beginObject();
        // A null field is left out entirely rather than written as a JSON null.
        if (!(this.agentBranchCode == null || GsonExcluderAccess.requireExpose(gson))) {
            fields.writeFieldName(jw, 48);
            AdapterLookup.adapterFor(gson, String.class, this.agentBranchCode).write(jw, this.agentBranchCode);
        }
        if (!(this.comment == null || GsonExcluderAccess.requireExpose(gson))) {
            fields.writeFieldName(jw, 455);
            TypeAdapter commentAdapter = AdapterLookup.adapterFor(gson, String.class, this.comment);
            String commentValue = this.comment;
            commentAdapter.write(jw, commentValue);
        }
        if (!(this.otp == null || GsonExcluderAccess.requireExpose(gson))) {
            fields.writeFieldName(jw, 668);
            AdapterLookup.adapterFor(gson, String.class, this.otp).write(jw, this.otp);
        }
        // Called inside the same beginObject/endObject pair, so the parent's fields share one flat
        // object with the three above.
        writeTransferRulesRequestFields(gson, jw, fields);
        jw.endObject();
    }

    public final void readIncreaseRequest(Gson gson, JsonReader jr, FieldIdReader fields) throws IOException {
        jr.beginObject();
        while (jr.hasNext()) {
            int id = fields.readFieldId(jr);
            // Peeked before dispatch, so a JSON null can be consumed with nextNull and the
            // matching field set to null.
            boolean notNull = jr.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // Id 145 feeds otp, 527 feeds agentBranchCode and 672 feeds comment. The continue
                // skips the parent call, which must not be handed a value that has already been
                // consumed.
                if (id == 145) {
                    if (notNull) {
                        this.otp = gson.getAdapter(String.class).read(jr);
                    } else {
                        this.otp = null;
                        jr.nextNull();
                    }
                    continue;
                } else if (id == 527) {
                    if (notNull) {
                        this.agentBranchCode = gson.getAdapter(String.class).read(jr);
                    } else {
                        this.agentBranchCode = null;
                        jr.nextNull();
                    }
                    continue;
                } else if (id == 672) {
                    if (notNull) {
                        this.comment = gson.getAdapter(String.class).read(jr);
                    } else {
                        this.comment = null;
                        jr.nextNull();
                    }
                    continue;
                }
            }
            // Reached for any other id, and for every id when requireExpose is true, leaving the
            // parent to read or skip the value.
            readTransferRulesRequestField(gson, jr, id);
        }
        jr.endObject();
    }
}
