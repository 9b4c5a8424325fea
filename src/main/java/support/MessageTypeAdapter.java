/*
 * Converts Message objects to and from JSON for Gson without reflection. write emits formatted,
 * message, params and unknown under names that idWriter produces from integer ids. read maps each
 * member name to an id through fieldIds and switches on that id. A JSON null clears the matching
 * field, members with no case are skipped, and both directions depend on
 * GsonExcluderAccess.requireExpose.
 */
package support;

import o.GsonExcluderAccess;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.protocol.Message;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** This class provides functionality to parse in Json. */
public final class MessageTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the field adapters and is the instance that requireExpose checks.
     */
    private Gson gson;
    /**
     * Turns member names into the ids that read switches on.
     */
    private FieldNameReader fieldIds;
    /**
     * Writes a member name for an integer id during write.
     */
    private FieldNameWriter idWriter;

    public MessageTypeAdapter(
            Gson gson, FieldNameReader fieldIds, FieldNameWriter idWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.idWriter = idWriter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null message is written as a bare JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }

        Message src = (Message) value;
        Gson gson = this.gson;
        FieldNameWriter idWriter = this.idWriter;
        out.beginObject();
        String _field_formatted = src.formatted;
        // If requireExpose returns true, the member is omitted; otherwise the name is written
        // before the value, the order JsonWriter enforces inside an object.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 9);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(
                            gson, String.class, _field_formatted))
                    .write(out, _field_formatted);
        }
        String _field_message = src.message;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 596);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(gson, String.class, _field_message))
                    .write(out, _field_message);
        }
        List<String> _field_params = src.params;
        // params is a List<String>, so its adapter comes from a StringListToken type token rather
        // than a Class.
        if (src != (Object) _field_params && !GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 675);
            ((TypeAdapter<List<String>>)
                    FieldAdapters.forTypeToken(
                            gson,
                            new StringListToken(),
                            _field_params)).write(out, _field_params);
        }
        Map<String, Object> _field_unknown = src.unknown;
        if (src != (Object) _field_unknown && !GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 92);
            ((TypeAdapter<Map<String, Object>>)
                    FieldAdapters.forTypeToken(
                            gson,
                            new MessageUnknownToken(),
                            _field_unknown)).write(out, _field_unknown);
        }
        // The object is closed whatever number of members was written.
        out.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level null is consumed and returns null instead of an empty Message.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        Message instance = new Message();
        Gson gson = this.gson;
        FieldNameReader fieldIds = this.fieldIds;
        in.beginObject();
        // Each pass handles exactly one member: readFieldId takes the name, and then either a case
        // or skipValue takes the value.
        while (in.hasNext()) {
            int _field = fieldIds.readFieldId(in);
            boolean _field_use = true;
            // This only peeks; for a NULL, the chosen case clears the field and consumes the token
            // with nextNull.
            final JsonToken peeked = in.peek();
            switch (peeked) {
                case NULL:
                    _field_use = false;
                    break;
                default:
                    break;
            }
            // The if has no braces, so the switch is its whole body. When requireExpose returns
            // true, control goes straight to skipValue and every member is ignored.
            if (!GsonExcluderAccess.requireExpose(gson))
                switch (_field) {
                    case 524:
                        if (_field_use) {
                            instance.message =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.message = null;
                            in.nextNull();
                        }
                        continue;
                    // Example: a params value of ["a","b"] becomes a two-element list, while a
                    // null value sets params to null and the null is consumed.
                    case 675:
                        if (_field_use) {
                            instance.params =
                                    ((TypeAdapter<List<String>>)
                                            gson.getAdapter(new StringListToken()))
                                            .read(in);
                        } else {
                            instance.params = null;
                            in.nextNull();
                        }
                        continue;
                    case 482:
                        if (_field_use) {
                            instance.unknown =
                                    ((TypeAdapter<Map<String, Object>>)
                                            gson.getAdapter(new MessageUnknownToken()))
                                            .read(in);
                        } else {
                            instance.unknown = null;
                            in.nextNull();
                        }
                        continue;
                    // The continue after each case is required; reaching skipValue after a read
                    // would consume tokens belonging to the next member.
                    case 334:
                        if (_field_use) {
                            instance.formatted =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.formatted = null;
                            in.nextNull();
                        }
                        continue;
                    default:
                        break;
                }
            // Reached for unmatched ids or when requireExpose is true, and skips the whole value
            // however deeply it is nested.
            in.skipValue();
        }
        // Runs only after hasNext reports that the object has no members left.
        in.endObject();
        return instance;
    }
}
