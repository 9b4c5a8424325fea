/*
 * Holds a response with a sayadId, bankCode and requestTraceId, and converts it to and from JSON
 * by hand through the Gson streaming API. writeJson emits the three own fields and then calls the
 * inherited writeFields inside the same object. readJson matches each incoming numeric field id
 * against these three fields and passes every other id to the inherited readField. Both directions
 * check GsonExcluderAccess.requireExpose(gson) for each field, and when it returns true none of
 * the own fields is written or read here.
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

public class SayadChequeRegisterResponseModel extends BaseSayadResponseModel {
    @SerializedName("sayadId")
    private String sayadId;
    @SerializedName("bankCode")
    private String bankCode;
    @SerializedName("requestTraceId")
    private String requestTraceId;

    public String getSayadId() {
        return sayadId;
    }

    public void setSayadId(String sayadId) {
        this.sayadId = sayadId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    // Writes this model as a JSON object without reflection; field names are looked up by numeric id.
    public final void writeJson(Gson gson, JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        writer.beginObject();
        // The field is written only when requireExpose returns false, and its value is passed to
        // the String adapter from GsonAdapters.getAdapter even when it is null.
        if ((Object) this != this.bankCode && !GsonExcluderAccess.requireExpose(gson)) {
            // The name is written through fieldWriter as id 195, but readJson matches bankCode by
            // a different id, 36, so the write and read sides are kept separately.
            fieldWriter.writeName(writer, 195);
            Class<String> type = String.class;
            String bankCode = this.bankCode;
            GsonAdapters.getAdapter(gson, type, bankCode).write(writer, bankCode);
        }
        if ((Object) this != this.requestTraceId && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(writer, 429);
            Class<String> type = String.class;
            String requestTraceId = this.requestTraceId;
            GsonAdapters.getAdapter(gson, type, requestTraceId).write(writer, requestTraceId);
        }
        if ((Object) this != this.sayadId && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(writer, 320);
            Class<String> type = String.class;
            String sayadId = this.sayadId;
            GsonAdapters.getAdapter(gson, type, sayadId).write(writer, sayadId);
        }
        // Inherited fields are written after the own ones and before endObject, so they land
        // inside the same JSON object.
        writeFields(gson, writer, fieldWriter);
        writer.endObject();
    }

    // Reads this model from a JSON object; unknown ids are passed to the base class.
    public final void readJson(Gson gson, JsonReader reader, JsonFieldReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldReader.nextFieldId(reader);
            int hasValue;
            // The null check has to happen before the value is consumed, because the later
            // branches read or skip that same value.
            if (reader.peek() != JsonToken.NULL) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }
            // When requireExpose returns true, every id falls through to readField, including 29,
            // 36 and 152.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (fieldId == 29) {
                    if (hasValue != 0) {
                        sayadId = gson.getAdapter(String.class).read(reader);
                        continue;
                    }
                    // A JSON null clears the field, and nextNull consumes the token; without it
                    // the reader would still be on the value when the next name is read.
                    sayadId = null;
                    reader.nextNull();
                    continue;
                }
                if (fieldId == 36) {
                    if (hasValue != 0) {
                        bankCode = gson.getAdapter(String.class).read(reader);
                        continue;
                    }
                    bankCode = null;
                    reader.nextNull();
                    continue;
                }
                if (fieldId == 152) {
                    if (hasValue != 0) {
                        requestTraceId = gson.getAdapter(String.class).read(reader);
                        continue;
                    }
                    requestTraceId = null;
                    reader.nextNull();
                    continue;
                }
            }
            // Ids not matched above, such as ones for inherited fields, arrive here with the
            // reader positioned on that field's value.
            readField(gson, reader, fieldId);
        }
        reader.endObject();
    }
}
