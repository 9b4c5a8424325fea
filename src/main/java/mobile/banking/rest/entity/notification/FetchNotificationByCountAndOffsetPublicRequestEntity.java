/*
 * Adds a public-message flag to the count, direction and id request and serializes all of it as
 * one JSON object. writePublicRequest writes the flag first and then calls the parent's
 * writeOwnFields, which appends the base identity fields as well. readPublicRequest takes id 234
 * for the flag and hands every other id to the parent's readOwnField, which falls back to the base
 * readField, so one loop fills fields at all three levels.
 */
package mobile.banking.rest.entity.notification;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.AdapterLookup;
import support.FieldIdReader;
import support.FieldIdWriter;

public class FetchNotificationByCountAndOffsetPublicRequestEntity extends FetchNotificationByCountAndOffsetRequestEntity {
    private boolean publicMessage;

    public void setPublicMessage(boolean publicMessage) {
        this.publicMessage = publicMessage;
    }

    public boolean isPublicMessage() {
        return publicMessage;
    }

    @Override
    public String toString() {
        return "FetchNotificationByCountAndOffsetPublicRequestEntity{" +
                "id=" + getId() +
                ", count=" + getCount() +
                ", direction=" + isDirection() +
                "publicMessage=" + publicMessage +
                '}';
    }

    public final void writePublicRequest(Gson gson, JsonWriter writer, FieldIdWriter ids) throws IOException {
        writer.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            {
                ids.writeId(writer, 266);
                AdapterLookup
                        .adapterFor(gson, boolean.class, publicMessage)
                        .write(writer, publicMessage);
            }
        }
        writeOwnFields(gson, writer, ids);
        writer.endObject();
    }

    public final void readPublicRequest(Gson gson, JsonReader reader, FieldIdReader ids) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            final int ordinal = ids.readId(reader);
            {
                // This is peeked before the switch without consuming anything, so a null flag is
                // consumed with nextNull and publicMessage keeps its previous value.
                final boolean setableOk = reader.peek() != JsonToken.NULL;
                if (!GsonExcluderAccess.requireExpose(gson)) {
                    switch (ordinal) {
                        case 234: {
                            if (setableOk) {
                                publicMessage = gson
                                        .getAdapter(Boolean.class)
                                        .read(reader);
                            } else {
                                reader.nextNull();
                            }
                        }
                        // This goes straight to the next name, so the flag's value, which is
                        // already consumed, is not read a second time by readOwnField.
                        continue;
                    }
                }
                readOwnField(gson, reader, ordinal);
            }
        }
        reader.endObject();
    }
}
