/*
 * Request that adds a customer number to the UserInfo fields, taking it from SessionStore at
 * construction, and streams it through Gson by hand. readCustomerNumber handles one field whose
 * name index has already been read. writeCustomerNumber writes customerNumber, then the inherited
 * fields.
 */
package mobile.banking.rest.entity;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import common.FieldNameWriter;
import o.AdapterProvider;
import common.SessionStore;

public class UserCustomerInfo extends UserInfo {
    @SerializedName("CustomerNumber")
    private String customerNumber;

    public UserCustomerInfo() {
        // By the time this runs, super() has already set customerId and sessionKey, so all three
        // values come from SessionStore as it stands at construction.
        setCustomerNumber(SessionStore.customerNumber);
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public final void readCustomerNumber(Gson gson, JsonReader reader, int i) throws IOException {
        final boolean notNull = !(reader.peek() == JsonToken.NULL);
        // Only index 657 is read here, and only while expose is not required; any other index
        // falls through to UserInfo.readField.
        if (!(GsonExcluderAccess.requireExpose(gson) || i != 657)) {
            if (notNull) {
                customerNumber = gson.getAdapter(String.class).read(reader);
            } else {
                customerNumber = null;
                reader.nextNull();
            }
        } else readField(gson, reader, i);
    }

    public final void writeCustomerNumber(Gson gson, JsonWriter writer, FieldNameWriter nameWriter) throws IOException {
        // the identity check never matches, so the field is written even when null
        if (!((Object) this == customerNumber || GsonExcluderAccess.requireExpose(gson))) {
            nameWriter.writeName(writer, 36);
            final Class<String> type = String.class;
            String value = customerNumber;
            AdapterProvider.adapterFor(gson, type, value).write(writer, value);
        }
        // Neither this method nor writeFields opens or closes an object, so the caller must wrap
        // the call in beginObject and endObject.
        writeFields(gson, writer, nameWriter);
    }
}
