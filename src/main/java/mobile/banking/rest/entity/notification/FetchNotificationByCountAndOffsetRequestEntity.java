/*
 * Request holding a count, a direction flag and an id, sent together with the inherited identity
 * fields in one JSON object. Fields are layered: writeOwnFields writes count, direction and id and
 * then the base writeFields, and readOwnField claims ids 22, 392 and 474 before passing others to
 * the base readField. The Own methods write no braces, which lets the public-message subclass put
 * its flag in the same object. writeRequest and readRequest supply the braces when this class is
 * used alone.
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

public class FetchNotificationByCountAndOffsetRequestEntity extends BaseRequestEntity {
    private int count;
    private boolean direction;
    private long id;

    public FetchNotificationByCountAndOffsetRequestEntity() {

    }

    //getter & setter

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isDirection() {
        return direction;
    }

    public void setDirection(boolean direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "FetchNotificationByCountAndOffsetRequestEntity{" +
                "id=" + id +
                ", count=" + count +
                ", direction=" + direction +
                '}';
    }

    /**
     * Each claimed id consumes exactly one value and returns. A null token is consumed and leaves
     * the primitive field unchanged. When requireExpose is true none of the three ids is claimed,
     * so the id goes to readField, which then skips the value.
     */
    protected final void readOwnField(Gson gson, JsonReader reader, int ordinal) throws IOException {
        final boolean setableOk = reader.peek() != JsonToken.NULL;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            switch (ordinal) {
                case 22: {
                    if (setableOk) {
                        direction = gson
                                .getAdapter(Boolean.class)
                                .read(reader);
                    } else {
                        reader.nextNull();
                    }
                    return;
                }
                case 392: {
                    if (setableOk) {
                        id = gson
                                .getAdapter(Long.class)
                                .read(reader);
                    } else {
                        reader.nextNull();
                    }
                    return;
                }
                case 474: {
                    if (setableOk) {
                        // This uses the boxed Integer adapter only after the token is known to be
                        // non-null, and auto-unboxing stores the result in the int.
                        count = gson
                                .getAdapter(Integer.class)
                                .read(reader);
                    } else {
                        reader.nextNull();
                    }
                    return;
                }
            }
        }
        readField(gson, reader, ordinal);
    }

    public final void readRequest(Gson gson, JsonReader reader, FieldIdReader ids) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            final int ordinal = ids.readId(reader);
            readOwnField(gson, reader, ordinal);
        }
        reader.endObject();
    }

    /**
     * Writes count, direction and id in that order with no null checks, since all three are
     * primitives, then the base fields, all without enclosing braces.
     */
    protected final void writeOwnFields(Gson gson, JsonWriter writer, FieldIdWriter ids) throws IOException {
        if (!GsonExcluderAccess.requireExpose(gson)) {
            {
                ids.writeId(writer, 482);
                AdapterLookup
                        .adapterFor(gson, int.class, count)
                        .write(writer, count);
            }
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            {
                ids.writeId(writer, 456);
                AdapterLookup
                        .adapterFor(gson, boolean.class, direction)
                        .write(writer, direction);
            }
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            {
                ids.writeId(writer, 623);
                AdapterLookup
                        .adapterFor(gson, long.class, id)
                        .write(writer, id);
            }
        }
        writeFields(gson, writer, ids);
    }

    /**
     * This adds braces around writeOwnFields; a complete object needs this method, not
     * writeOwnFields alone.
     */
    public final void writeRequest(Gson gson, JsonWriter writer, FieldIdWriter ids) throws IOException {
        writer.beginObject();
        writeOwnFields(gson, writer, ids);
        writer.endObject();
    }
}
