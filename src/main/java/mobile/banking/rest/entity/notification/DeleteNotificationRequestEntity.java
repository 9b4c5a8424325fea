/*
 * Serializes a delete request as one JSON object: the message id comes first, then the inherited
 * access key, app identifier and device id through writeFields. When reading, id 392 goes to the
 * message id and every other id goes to the inherited readField.
 */
package mobile.banking.rest.entity.notification;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.AdapterLookup;
import o.GsonExcluderAccess;
import support.FieldIdReader;
import support.FieldIdWriter;

/**
 * The id of the message to delete (DotinInboxListActivity$2 sets and reads it) over the inherited message fields,
 * wrapped in one JSON object.
 */
public class DeleteNotificationRequestEntity extends BaseRequestEntity {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }



    public final void writeDeleteRequest(Gson gson, JsonWriter writer, FieldIdWriter ids)
            throws IOException {
        writer.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            ids.writeId(writer, 623);
            AdapterLookup.adapterFor(gson, long.class, id).write(writer, id);
        }
        writeFields(gson, writer, ids);
        writer.endObject();
    }

    public final void readDeleteRequest(Gson gson, JsonReader reader, FieldIdReader ids)
            throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            final int ordinal = ids.readId(reader);
            // A JSON null is consumed and leaves id unchanged, since a primitive long cannot hold
            // null. When requireExpose is true, id 392 falls through to readField, which skips the
            // value.
            if (ordinal == 392 && !GsonExcluderAccess.requireExpose(gson)) {
                if (reader.peek() != JsonToken.NULL) {
                    id = gson.getAdapter(Long.class).read(reader);
                } else {
                    reader.nextNull();
                }
                continue;
            }
            readField(gson, reader, ordinal);
        }
        reader.endObject();
    }
}
