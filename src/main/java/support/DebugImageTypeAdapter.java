/*
 * Converts DebugImage objects to and from JSON for Gson without reflection. write opens an object
 * and emits the fields in a fixed order, naming each through idWriter from an integer id and
 * writing the value with an adapter from FieldAdapters. read walks the object's members, turns
 * each name into an integer id with fieldIds, and a switch on that id picks the field and its
 * adapter. A JSON null clears the matching field, and members whose id has no case are skipped.
 * Both directions check GsonExcluderAccess.requireExpose on the shared Gson before touching any
 * field.
 */
package support;

import o.GsonExcluderAccess;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.protocol.DebugImage;

import java.io.IOException;
import java.util.Map;

/**
 * This class provides functionality to parse in Json.
 */
public final class DebugImageTypeAdapter extends TypeAdapter
        implements GeneratedAdapter {
    /**
     * Supplies the adapters for the field values and is the instance that requireExpose inspects.
     */
    private Gson gson;
    /**
     * Turns member names into the integer ids that read's switch dispatches on.
     */
    private FieldNameReader fieldIds;
    /**
     * Writes a member name for a given integer id; only write uses it.
     */
    private FieldNameWriter idWriter;

    /**
     * The three collaborators are stored as given; nothing is looked up until write or read runs.
     */
    public DebugImageTypeAdapter(
            Gson gson, FieldNameReader fieldIds, FieldNameWriter idWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.idWriter = idWriter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null image becomes a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        // The cast throws ClassCastException if anything other than a DebugImage is passed in.
        DebugImage src = (DebugImage) value;
        // The fields are copied into locals once and reused for every member below.
        Gson gson = this.gson;
        FieldNameWriter idWriter = this.idWriter;
        out.beginObject();
        String _field_arch = src.arch;
        // If requireExpose returns true, this member is left out entirely, both name and value.
        // Otherwise the name is written before the value, the order JsonWriter demands inside an
        // object.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 665);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(gson, String.class, _field_arch))
                    .write(out, _field_arch);
        }
        String _field_code_file = src.codeFile;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 58);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(
                            gson, String.class, _field_code_file))
                    .write(out, _field_code_file);
        }
        String _field_code_id = src.codeId;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 397);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(gson, String.class, _field_code_id))
                    .write(out, _field_code_id);
        }
        String _field_debug_file = src.debugFile;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 408);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(
                            gson, String.class, _field_debug_file))
                    .write(out, _field_debug_file);
        }
        String _field_debug_id = src.debugId;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 578);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(
                            gson, String.class, _field_debug_id))
                    .write(out, _field_debug_id);
        }
        String _field_image_addr = src.imageAddr;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 216);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(
                            gson, String.class, _field_image_addr))
                    .write(out, _field_image_addr);
        }
        // imageSize is a boxed Long, so it can hold null, and it goes through a Long adapter
        // rather than being written as a primitive.
        Long _field_image_size = src.imageSize;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 171);
            ((TypeAdapter<Long>)
                    FieldAdapters.forType(gson, Long.class, _field_image_size))
                    .write(out, _field_image_size);
        }
        String _field_type = src.type;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 73);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(gson, String.class, _field_type))
                    .write(out, _field_type);
        }
        // A generic Map type cannot be given as a Class, so a DebugImageUnknownToken type token
        // selects its adapter instead.
        Map<String, Object> _field_unknown = src.unknown;
        if (src != (Object) _field_unknown && !GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 92);
            ((TypeAdapter<Map<String, Object>>)
                    FieldAdapters.forTypeToken(
                            gson,
                            new DebugImageUnknownToken(),
                            _field_unknown)).write(out, _field_unknown);
        }
        String _field_uuid = src.uuid;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeName(
                    out, 365);
            ((TypeAdapter<String>)
                    FieldAdapters.forType(gson, String.class, _field_uuid))
                    .write(out, _field_uuid);
        }
        // How many members came before depends on requireExpose, but the object is closed in every
        // case.
        out.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed with skipValue and yields null, leaving the reader
        // positioned after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Starts from a default DebugImage, so a field with no member in the input keeps whatever
        // value the constructor gives it.
        DebugImage instance = new DebugImage();
        Gson gson = this.gson;
        FieldNameReader fieldIds = this.fieldIds;
        // beginObject throws if the next token is not the start of an object, for example an array
        // or a string.
        in.beginObject();
        while (in.hasNext()) {
            // readFieldId consumes the member name, so the reader now sits on that member's value.
            int _field = fieldIds.readFieldId(in);
            boolean _field_use = true;
            // Peeking consumes nothing; a NULL only marks the value, and the chosen case clears
            // the field and consumes the null itself.
            final JsonToken peeked = in.peek();
            switch (peeked) {
                case NULL:
                    _field_use = false;
                    break;
                default:
                    break;
            }
            // When requireExpose returns true, no case runs, every value falls through to
            // skipValue, and all fields keep their defaults.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                switch (_field) {
                    // Each case either reads the value with Gson's adapter for the field type, or
                    // for a null sets the field to null and consumes the token with nextNull.
                    // continue then bypasses the skipValue at the bottom, which would otherwise
                    // eat into the following member.
                    case 667:
                        if (_field_use) {
                            instance.arch =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.arch = null;
                            in.nextNull();
                        }
                        continue;
                    // Example: a member whose name maps to 14 with a null value sets _field_use to
                    // false, so codeFile becomes null, nextNull consumes the null and the loop
                    // moves on.
                    case 14:
                        if (_field_use) {
                            instance.codeFile =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.codeFile = null;
                            in.nextNull();
                        }
                        continue;
                    case 35:
                        if (_field_use) {
                            instance.codeId =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.codeId = null;
                            in.nextNull();
                        }
                        continue;
                    case 559:
                        if (_field_use) {
                            instance.debugFile =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.debugFile = null;
                            in.nextNull();
                        }
                        continue;
                    case 441:
                        if (_field_use) {
                            // The value is read through Gson's Long adapter, so a JSON value that
                            // cannot be parsed as a long makes that adapter throw here.
                            instance.imageSize =
                                    ((TypeAdapter<Long>)
                                            gson.getAdapter(Long.class))
                                            .read(in);
                        } else {
                            instance.imageSize = null;
                            in.nextNull();
                        }
                        continue;
                    case 535:
                        if (_field_use) {
                            instance.imageAddr =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.imageAddr = null;
                            in.nextNull();
                        }
                        continue;
                    case 442:
                        if (_field_use) {
                            instance.debugId =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.debugId = null;
                            in.nextNull();
                        }
                        continue;
                    case 482:
                        if (_field_use) {
                            // The map is read with the adapter for the same DebugImageUnknownToken
                            // type that write uses.
                            instance.unknown =
                                    ((TypeAdapter<Map<String, Object>>)
                                            gson.getAdapter(new DebugImageUnknownToken()))
                                            .read(in);
                        } else {
                            instance.unknown = null;
                            in.nextNull();
                        }
                        continue;
                    case 208:
                        if (_field_use) {
                            instance.uuid =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.uuid = null;
                            in.nextNull();
                        }
                        continue;
                    case 102:
                        if (_field_use) {
                            instance.type =
                                    ((TypeAdapter<String>)
                                            gson.getAdapter(String.class))
                                            .read(in);
                        } else {
                            instance.type = null;
                            in.nextNull();
                        }
                        continue;
                    // Ids without a case drop out of the switch and are handled by skipValue
                    // below.
                    default:
                        break;
                }
            }
            // Skips the entire value, including nested objects and arrays, so unmatched members
            // never throw the reader out of step.
            in.skipValue();
        }
        // Reached only once hasNext reports that no members remain in the object.
        in.endObject();
        return instance;
    }
}
