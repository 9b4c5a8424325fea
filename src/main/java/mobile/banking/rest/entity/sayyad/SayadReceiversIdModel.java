/*
 * Holds one identity as an id type and an id code, and converts it to and from JSON by hand
 * through the Gson streaming API. readJson loops over the object and sends every field id to
 * readField, which sets idType or idCode for the ids it knows and skips any other value. writeJson
 * wraps writeFields in beginObject and endObject. readField and writeFields are protected, and
 * SayadReceiversInquiryModel calls them for its inherited fields within its own object.
 */
package mobile.banking.rest.entity.sayyad;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import internal.JsonFieldWriter;
import o.GsonAdapters;
import internal.JsonFieldReader;

public class SayadReceiversIdModel implements Serializable {

    @SerializedName("idType")
    private String idType;
    @SerializedName("idCode")
    private String idCode;

    public String getIdType() {
        return idType;
    }


    /**
     * Leaves both fields null.
     */
    public SayadReceiversIdModel() {
    }

    /**
     * The second argument is stored as idCode.
     */
    public SayadReceiversIdModel(String idType, String code) {
        this.idType = idType;
        this.idCode = code;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    // Reads this model from a JSON object without reflection.
    public final void readJson(Gson gson, JsonReader reader, JsonFieldReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // nextFieldId reads the name and readField consumes exactly one value, which keeps the
            // reader aligned for the next hasNext.
            readField(gson, reader, fieldReader.nextFieldId(reader));
        }
        reader.endObject();
    }

    // Writes this model as a JSON object without reflection.
    public final void writeJson(Gson gson, JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        writer.beginObject();
        writeFields(gson, writer, fieldWriter);
        writer.endObject();
    }

    // Reads the value of one field by its numeric id; unknown ids are skipped.
    protected final void readField(Gson gson, JsonReader reader, int fieldId) throws IOException {
        int hasValue;
        // This check runs before anything is consumed, so a JSON null can be told apart from a
        // string.
        if (reader.peek() != JsonToken.NULL) {
            hasValue = 1;
        } else {
            hasValue = 0;
        }
        // When requireExpose returns true, both known ids fall through to skipValue, and the
        // fields keep their current values.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            if (fieldId == 86) {
                if (hasValue != 0) {
                    idType = gson.getAdapter(String.class).read(reader);
                    return;
                }
                // A null input clears the field, and nextNull consumes the token so the reader
                // moves on.
                idType = null;
                reader.nextNull();
                return;
            }
            if (fieldId == 409) {
                if (hasValue != 0) {
                    idCode = gson.getAdapter(String.class).read(reader);
                    return;
                }
                idCode = null;
                reader.nextNull();
                return;
            }
        }
        reader.skipValue();
    }

    /**
     * Writes only name/value pairs with no braces, so callers must already be inside an open
     * object; idCode is written first, then idType.
     */
    protected final void writeFields(Gson gson, JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        if ((Object) this != this.idCode && !GsonExcluderAccess.requireExpose(gson)) {
            // idCode is written under id 350 here, while readField matches it by 409, so the write
            // and read ids for one field are different numbers.
            fieldWriter.writeName(writer, 350);
            Class<String> type = String.class;
            String idCode = this.idCode;
            GsonAdapters.getAdapter(gson, type, idCode).write(writer, idCode);
        }
        if ((Object) this != this.idType && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(writer, 102);
            Class<String> type = String.class;
            String idType = this.idType;
            GsonAdapters.getAdapter(gson, type, idType).write(writer, idType);
        }
    }
}
