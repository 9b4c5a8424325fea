/*
 * Extends the id type and code pair with a receiver name and an inquiry result, and converts all
 * four to and from JSON by hand. writeInquiryJson writes inquiryResult and receiverName, then the
 * inherited idCode and idType through writeFields, all in one object. readInquiryJson matches its
 * own two field ids and forwards the rest to the inherited readField, which handles idType and
 * idCode and skips anything else.
 */
package mobile.banking.rest.entity.sayyad;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import internal.JsonFieldWriter;
import o.GsonAdapters;
import internal.JsonFieldReader;

public class SayadReceiversInquiryModel extends SayadReceiversIdModel {

    @SerializedName("receiverName")
    private String receiverName;

    /**
     * idNo is stored as the inherited idCode through the parent constructor.
     */
    public SayadReceiversInquiryModel(String idType, String idNo, String receiverName) {
        super(idType, idNo);
        this.receiverName = receiverName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    @SerializedName("inquiryResult")
    private String inquiryResult;

    public String getInquiryResult() {
        return inquiryResult;
    }

    public void setInquiryResult(String inquiryResult) {
        this.inquiryResult = inquiryResult;
    }

    // Writes this model and the inherited id fields as one JSON object.
    public final void writeInquiryJson(Gson gson, JsonWriter writer, JsonFieldWriter fieldWriter)
            throws IOException {
        // The parent's readJson and writeJson are final and handle only idType and idCode, so
        // calling them on this class drops receiverName and inquiryResult; this pair of methods
        // covers the full model.
        writer.beginObject();
        if ((Object) this != this.inquiryResult && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(writer, 610);
            Class<String> type = String.class;
            String inquiryResult = this.inquiryResult;
            GsonAdapters.getAdapter(gson, type, inquiryResult).write(writer, inquiryResult);
        }
        if ((Object) this != this.receiverName && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(writer, 521);
            Class<String> type = String.class;
            String receiverName = this.receiverName;
            GsonAdapters.getAdapter(gson, type, receiverName).write(writer, receiverName);
        }
        // Inherited fields are written inside the same object, after the two own fields.
        writeFields(gson, writer, fieldWriter);
        writer.endObject();
    }

    // Reads this model from a JSON object; other ids are handled by the parent class.
    public final void readInquiryJson(Gson gson, JsonReader reader, JsonFieldReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldReader.nextFieldId(reader);
            int hasValue;
            if (reader.peek() != JsonToken.NULL) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // For example, id 158 sets receiverName, id 86 falls through to readField and sets
                // idType, and an id matched in neither place is skipped there.
                if (fieldId == 142) {
                    if (hasValue != 0) {
                        inquiryResult = gson.getAdapter(String.class).read(reader);
                        continue;
                    }
                    // A null clears the field, and nextNull consumes the token so the next id can
                    // be read.
                    inquiryResult = null;
                    reader.nextNull();
                    continue;
                }
                if (fieldId == 158) {
                    if (hasValue != 0) {
                        receiverName = gson.getAdapter(String.class).read(reader);
                        continue;
                    }
                    receiverName = null;
                    reader.nextNull();
                    continue;
                }
            }
            // Ids 142 and 158 also reach this call when requireExpose returns true, and readField
            // then skips their values.
            readField(gson, reader, fieldId);
        }
        reader.endObject();
    }


    /**
     * Leaves all four fields null.
     */
    public SayadReceiversInquiryModel() {
    }
}
