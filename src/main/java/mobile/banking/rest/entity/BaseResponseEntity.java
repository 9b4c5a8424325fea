/*
 * Carries the success flag, message and message code, with hand-written streaming read and write
 * routines built on Gson's JsonReader and JsonWriter. Reading walks the object's names through
 * FieldIdReader, which turns each name into an integer id, and readField dispatches on that id.
 * Writing hands integer ids to FieldNameWriter to emit each name before its value. Both paths
 * check GsonExcluderAccess.requireExpose first and read or write no field when it reports true.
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

public class BaseResponseEntity {
    /**
     * When Gson binds this class by reflection, the key "isSuccess" is accepted in place of
     * "success" on input.
     */
    @SerializedName(alternate = "isSuccess", value = "success")
    protected boolean success;
    @SerializedName("message")
    protected String message;
    @SerializedName("messageCode")
    protected int messageCode;

    public boolean isSuccess() {
        return this.success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessageCode() {
        return this.messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    /**
     * Expects the reader to be positioned at the start of an object. Each name is mapped to an id
     * and handed to readField, which must consume the value so the loop lands on the next name.
     */
    public final void readFields(Gson gson, JsonReader jr, FieldIdReader fields) throws IOException {
        jr.beginObject();
        while (jr.hasNext()) {
            readField(gson, jr, fields.readFieldId(jr));
        }
        jr.endObject();
    }

    public final void readField(Gson gson, JsonReader jr, int id) throws IOException {
        // Peeked once up front, so each branch knows whether to consume a JSON null instead of
        // calling an adapter.
        boolean notNull = jr.peek() != JsonToken.NULL;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // Ids 146 and 648 both set success, 453 sets messageCode and 524 sets message. Any
            // other id is passed over with skipValue, so unknown keys are tolerated.
            if (id != 146) {
                if (id != 453) {
                    if (id == 524) {
                        if (notNull) {
                            this.message = gson.getAdapter(String.class).read(jr);
                            return;
                        }
                        // A null message clears the field. A null for success or messageCode is
                        // consumed and leaves the current value unchanged.
                        this.message = null;
                        jr.nextNull();
                    } else if (id != 648) {
                        jr.skipValue();
                    } else if (notNull) {
                        this.success = gson.getAdapter(Boolean.class).read(jr).booleanValue();
                    } else {
                        jr.nextNull();
                    }
                } else if (notNull) {
                    this.messageCode = gson.getAdapter(Integer.class).read(jr).intValue();
                } else {
                    jr.nextNull();
                }
            } else if (notNull) {
                this.success = gson.getAdapter(Boolean.class).read(jr).booleanValue();
            } else {
                jr.nextNull();
            }
        } else {
            jr.skipValue();
        }
    }

    /**
     * Writes only names and values, with no braces, so the output can sit inside the object that
     * write opens. message is left out when null, while messageCode and success are always written
     * because they are primitives. The ids passed here differ from those that readField matches.
     */
    public final void writeFields(Gson gson, JsonWriter jw, FieldNameWriter fields) throws IOException {
        if (this.message != null && !GsonExcluderAccess.requireExpose(gson)) {
            fields.writeFieldName(jw, 596);
            AdapterLookup.adapterFor(gson, String.class, this.message).write(jw, this.message);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fields.writeFieldName(jw, 542);
            AdapterLookup.adapterFor(gson, Integer.TYPE, Integer.valueOf(this.messageCode)).write(jw, Integer.valueOf(this.messageCode));
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fields.writeFieldName(jw, 304);
            AdapterLookup.adapterFor(gson, Boolean.TYPE, Boolean.valueOf(this.success)).write(jw, Boolean.valueOf(this.success));
        }
    }

    /**
     * Wraps writeFields in a single JSON object, the counterpart of readFields on input.
     */
    public final void write(Gson gson, JsonWriter jw, FieldNameWriter fields) throws IOException {
        jw.beginObject();
        writeFields(gson, jw, fields);
        jw.endObject();
    }
}
