/*
 * Converts LinkedUser objects to and from JSON for Gson, naming fields by int ids that
 * FieldNameWriter turns into keys on output and FieldNameReader yields from keys on input. Both
 * directions treat a JSON null as a null object. Both also check GsonExcluderAccess.requireExpose
 * before each field and leave the field out when it returns true. Field values go through adapters
 * taken from the same Gson instance.
 */
package o;

import com.fennolin.podchat.mainmodel.LinkedUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LinkedUserTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    /**
     * Yields the int id that read switches on for each incoming key; ids not handled there fall
     * through to skipValue.
     */
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public LinkedUserTypeAdapter(Gson gson2, FieldNameReader reader, FieldNameWriter writer) {
        this.gson = gson2;
        this.fieldIdReader = reader;
        this.fieldWriter = writer;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null object is written as a bare JSON null, and no object is opened.
        if (object == null) {
            out.nullValue();
            return;
        }
        LinkedUser value = (LinkedUser) object;
        Gson gson2 = this.gson;
        FieldNameWriter fieldWriter2 = this.fieldWriter;
        out.beginObject();
        // coreUserId and id are written whenever requireExpose is false, with no null check; the
        // four string fields below are left out entirely when null rather than written as JSON
        // null.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeFieldName(out, 534);
            Class<Long> cls = Long.TYPE;
            Long l = value.coreUserId;
            TypeAdapters.forClass(gson2, cls, l).write(out, l);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeFieldName(out, 623);
            Class<Long> cls2 = Long.TYPE;
            Long l2 = value.id;
            TypeAdapters.forClass(gson2, cls2, l2).write(out, l2);
        }
        if (value.image != null && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeFieldName(out, 303);
            Class<String> cls3 = String.class;
            String image = value.image;
            TypeAdapters.forClass(gson2, cls3, image).write(out, image);
        }
        if (value.name != null && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeFieldName(out, 35);
            Class<String> cls4 = String.class;
            String name = value.name;
            TypeAdapters.forClass(gson2, cls4, name).write(out, name);
        }
        if (value.nickname != null && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeFieldName(out, 174);
            Class<String> cls5 = String.class;
            String nickname = value.nickname;
            TypeAdapters.forClass(gson2, cls5, nickname).write(out, nickname);
        }
        if (value.username != null && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldWriter2.writeFieldName(out, 124);
            Class<String> cls6 = String.class;
            String username = value.username;
            TypeAdapters.forClass(gson2, cls6, username).write(out, username);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null LinkedUser, and skipValue consumes the null token.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields missing from the input keep whatever values the LinkedUser constructor gives
        // them.
        LinkedUser linkedUser = new LinkedUser();
        Gson gson2 = this.gson;
        FieldNameReader reader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int i = reader.readFieldId(in);
            boolean hasValue;
            // hasValue is taken before anything is consumed, so each branch either reads the value
            // or calls nextNull to consume the null token.
            if (in.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (!GsonExcluderAccess.requireExpose(gson2)) {
                if (i == 33) {
                    if (hasValue) {
                        linkedUser.name = gson2.getAdapter(String.class).read(in);
                    } else {
                        linkedUser.name = null;
                        in.nextNull();
                    }
                    continue;
                } else if (i == 252) {
                    if (hasValue) {
                        linkedUser.username = gson2.getAdapter(String.class).read(in);
                    } else {
                        linkedUser.username = null;
                        in.nextNull();
                    }
                    continue;
                } else if (i == 356) {
                    if (hasValue) {
                        linkedUser.nickname = gson2.getAdapter(String.class).read(in);
                    } else {
                        linkedUser.nickname = null;
                        in.nextNull();
                    }
                    continue;
                } else if (i == 392) {
                    if (hasValue) {
                        linkedUser.id = gson2.getAdapter(Long.class).read(in).longValue();
                    } else {
                        in.nextNull();
                    }
                    continue;
                } else if (i == 473) {
                    if (hasValue) {
                        linkedUser.coreUserId = gson2.getAdapter(Long.class).read(in).longValue();
                    } else {
                        in.nextNull();
                    }
                    continue;
                } else if (i == 515) {
                    if (hasValue) {
                        linkedUser.image = gson2.getAdapter(String.class).read(in);
                    } else {
                        linkedUser.image = null;
                        in.nextNull();
                    }
                    continue;
                }
            }
            // Unknown or excluded field
            in.skipValue();
        }
        in.endObject();
        return linkedUser;
    }
}
