/*
 * Carries a message status number on top of the fields of BaseMessageRequestEntity and serializes
 * them as one JSON object. writeMarkRequest writes the status first and then the parent's
 * writeMessageFields inside the same braces. readMarkRequest takes id 248 for the status and gives
 * every other id to the parent's readMessageField.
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

public class MarkNotificationRequestEntity extends BaseMessageRequestEntity {
    private int messageStatus;

    public MarkNotificationRequestEntity() {

    }


    //getter & setter

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    /**
     * The output is labelled MarkMessageRequestEntity and lists the status, getId() and the three
     * base identity strings.
     */
    @Override
    public String toString() {
        return "MarkMessageRequestEntity [messageStatus=" + messageStatus +
                ", getId()=" + getId() +
                ", getAccessKey()=" + getAccessKey() +
                ", getDeviceId()=" + getDeviceId() +
                ", getAppIdentifier()=" + getAppIdentifier() + "]";
    }

    public final void writeMarkRequest(Gson gson, JsonWriter writer, FieldIdWriter ids) throws IOException {
        writer.beginObject();
        // When requireExpose is true the status is left out, but the parent's fields are still
        // written.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            {
                ids.writeId(writer, 293);
                AdapterLookup
                        .adapterFor(gson, int.class, messageStatus)
                        .write(writer, messageStatus);
            }
        }
        writeMessageFields(gson, writer, ids);
        writer.endObject();
    }

    public final void readMarkRequest(Gson gson, JsonReader reader, FieldIdReader ids) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            final int ordinal = ids.readId(reader);
            {
                // This is peeked without consuming; a null status is consumed with nextNull and
                // messageStatus keeps its prior value.
                final boolean setableOk = reader.peek() != JsonToken.NULL;
                if (!GsonExcluderAccess.requireExpose(gson)) {
                    switch (ordinal) {
                        case 248: {
                            if (setableOk) {
                                messageStatus = gson
                                        .getAdapter(Integer
                                                .class)
                                        .read(reader);
                            } else {
                                reader.nextNull();
                            }
                            // This jumps to the next name so the status value, which is already
                            // consumed, does not also reach readMessageField.
                            continue;
                        }
                    }
                }
                readMessageField(gson, reader, ordinal);
            }
        }
        reader.endObject();
    }
}
