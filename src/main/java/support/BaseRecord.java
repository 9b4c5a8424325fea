/*
 * Base for records kept as comma-separated text that begin with a two-field header, recId then
 * isDeleted, and that Gson can read and write field by field through readFields and writeFields.
 * Subclasses convert to and from bytes. setData(Vector) and getHeader handle only the shared
 * header.
 */
package support;

import o.FieldNameWriter;
import o.TypeAdapterLookup;
import mobile.banking.util.Util;

import o.GsonExcluderAccess;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

public abstract class BaseRecord implements Serializable {
    public static final char COMMA_SEPARATOR = ',';
    public static final String SHARP_SEPARATOR = "#";
    private static final long serialVersionUID = 4232132036747059325L;
    public int recId = -1;
    public String isDeleted = "N";

    public abstract void setData(byte[] bArr);

    public abstract byte[] getRecStoreData();

    public static Vector<String> split(String str) {
        return Util.split(str, ',');
    }

    public int getRecId() {
        return this.recId;
    }

    public void setRecId(int i) {
        this.recId = i;
    }

    /**
     * Expects the split form of a getHeader string, e.g. "7,N" gives recId 7 and isDeleted "N". A
     * non-numeric element 0 throws NumberFormatException, and fewer than two elements throws.
     */
    protected void setData(Vector<String> vector) {
        this.recId = Integer.parseInt(vector.elementAt(0).toString());
        this.isDeleted = vector.elementAt(1).toString();
    }

    public String getHeader() {
        return this.recId + "," + this.isDeleted;
    }

    public String getIsDeleted() {
        return this.isDeleted;
    }

    public void setIsDeleted(String str) {
        this.isDeleted = str;
    }

    /**
     * Handles one JSON value per call, chosen by key i: 67 fills isDeleted and 433 fills recId.
     * Any other key, or a Gson that requires exposed fields, skips the value so the reader moves
     * on to the next token.
     */
    public final void readFields(Gson gson, JsonReader jsonReader, int i) throws IOException {
        boolean notNull = jsonReader.peek() != JsonToken.NULL;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            if (i == 67) {
                if (notNull) {
                    this.isDeleted = gson.getAdapter(String.class).read(jsonReader);
                    return;
                } else {
                    this.isDeleted = null;
                    jsonReader.nextNull();
                    return;
                }
            }
            if (i == 433) {
                if (notNull) {
                    this.recId = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                    return;
                } else {
                    // A null cannot go into the int recId, so recId keeps its value, but the token
                    // must still be consumed.
                    jsonReader.nextNull();
                    return;
                }
            }
        }
        jsonReader.skipValue();
    }

    /**
     * Writes isDeleted under name key 226, null included, and recId under 283, each only when Gson
     * does not require exposed fields.
     */
    public final void writeFields(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException {
        if ((Object) this != this.isDeleted && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 226);
            TypeAdapterLookup.adapterFor(gson, String.class, this.isDeleted).write(jsonWriter, this.isDeleted);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 283);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, Integer.valueOf(this.recId)).write(jsonWriter, Integer.valueOf(this.recId));
        }
    }
}
