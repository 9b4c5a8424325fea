/*
 * Serializes and deserializes ErrorResponseDomainEntity with Gson, mapping JSON member names to
 * integer ids instead of matching them as strings. Writing goes through the FieldIdWriter and
 * reading goes through the NameResolver. Both directions cover five fields (code, status, message,
 * timestamp and errors), and each field's value is delegated to a Gson adapter for its type.
 * Fields are handled only while GsonExcluderAccess.requireExpose(gson) returns false.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

import mobile.banking.domain.common.model.ErrorResponseDomainEntity;

public final class ErrorResponseAdapter extends TypeAdapter implements AdapterMarker {
    /**
     * Supplies the per-type adapters in both directions and is passed to the exposure check.
     */
    private Gson gson;
    /**
     * Used only by write, to emit each member name from its id.
     */
    private FieldIdWriter fieldIdWriter;
    /**
     * Used only by read, to turn each incoming member name into an id.
     */
    private NameResolver nameResolver;

    public ErrorResponseAdapter(Gson gson, NameResolver nameResolver, FieldIdWriter fieldIdWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object domain) throws IOException {
        // A null entity becomes a JSON null rather than an empty object.
        if (domain == null) {
            writer.nullValue();
            return;
        }
        ErrorResponseDomainEntity errorResponseDomainEntity = (ErrorResponseDomainEntity) domain;
        Gson gson = this.gson;
        FieldIdWriter fieldIdWriter = this.fieldIdWriter;
        // Fields are emitted in a fixed order between beginObject and endObject. A field whose
        // guard fails is left out entirely rather than written as null.
        writer.beginObject();
        // Each field is written under its numeric id
        if ((Object) errorResponseDomainEntity != errorResponseDomainEntity.code && !GsonExcluderAccess.requireExpose(gson)) {
            fieldIdWriter.writeFieldId(writer, 407);
            Class<String> cls = String.class;
            String code = errorResponseDomainEntity.code;
            // The adapter is looked up from the Gson instance, the target class and the current
            // value, and then writes that value.
            TypeAdapters.forClass(gson, cls, code).write(writer, code);
        }
        if ((Object) errorResponseDomainEntity != errorResponseDomainEntity.status && !GsonExcluderAccess.requireExpose(gson)) {
            fieldIdWriter.writeFieldId(writer, 4);
            Class<Integer> cls2 = Integer.class;
            Integer status = errorResponseDomainEntity.status;
            TypeAdapters.forClass(gson, cls2, status).write(writer, status);
        }
        if ((Object) errorResponseDomainEntity != errorResponseDomainEntity.message && !GsonExcluderAccess.requireExpose(gson)) {
            fieldIdWriter.writeFieldId(writer, 335);
            Class<String> cls3 = String.class;
            String message = errorResponseDomainEntity.message;
            TypeAdapters.forClass(gson, cls3, message).write(writer, message);
        }
        if ((Object) errorResponseDomainEntity != errorResponseDomainEntity.timestamp && !GsonExcluderAccess.requireExpose(gson)) {
            fieldIdWriter.writeFieldId(writer, 603);
            Class<Long> cls4 = Long.class;
            Long timestamp = errorResponseDomainEntity.timestamp;
            TypeAdapters.forClass(gson, cls4, timestamp).write(writer, timestamp);
        }
        if ((Object) errorResponseDomainEntity != errorResponseDomainEntity.errors && !GsonExcluderAccess.requireExpose(gson)) {
            fieldIdWriter.writeFieldId(writer, 49);
            // A fresh token supplies the full generic Map<String, String> type, which a plain
            // Class object cannot express because of erasure.
            MapStringTypeToken mapStringTypeToken = new MapStringTypeToken();
            Map<String, String> map = errorResponseDomainEntity.errors;
            TypeAdapters.forTypeToken(gson, mapStringTypeToken, map).write(writer, map);
        }
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // The JSON null is consumed so the reader moves past it, and no entity is created.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ErrorResponseDomainEntity errorResponseDomainEntity = new ErrorResponseDomainEntity();
        Gson gson = this.gson;
        NameResolver nameResolver = this.nameResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            // Field names are resolved to numeric ids; unknown ids are skipped
            int resolveId = nameResolver.resolveId(reader);
            // Peeking for null first means an explicit JSON null sets the field to null through
            // nextNull instead of going through the typed adapter.
            boolean z = reader.peek() != JsonToken.NULL;
            // When this returns true no field is read, and every value falls through to skipValue.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (resolveId == 379) {
                    if (z) {
                        errorResponseDomainEntity.code = (String) gson.getAdapter(String.class).read(reader);
                    } else {
                        errorResponseDomainEntity.code = null;
                        reader.nextNull();
                    }
                    // Each branch consumes exactly one value and continues, which keeps the reader
                    // positioned on the next member name.
                    continue;
                }
                if (resolveId == 573) {
                    if (z) {
                        errorResponseDomainEntity.status = (Integer) gson.getAdapter(Integer.class).read(reader);
                    } else {
                        errorResponseDomainEntity.status = null;
                        reader.nextNull();
                    }
                    continue;
                }
                if (resolveId == 298) {
                    if (z) {
                        errorResponseDomainEntity.message = (String) gson.getAdapter(String.class).read(reader);
                    } else {
                        errorResponseDomainEntity.message = null;
                        reader.nextNull();
                    }
                    continue;
                }
                if (resolveId == 162) {
                    if (z) {
                        errorResponseDomainEntity.timestamp = (Long) gson.getAdapter(Long.class).read(reader);
                    } else {
                        errorResponseDomainEntity.timestamp = null;
                        reader.nextNull();
                    }
                    continue;
                }
                if (resolveId == 353) {
                    if (z) {
                        errorResponseDomainEntity.errors = (Map) gson.getAdapter(new MapStringTypeToken()).read(reader);
                    } else {
                        errorResponseDomainEntity.errors = null;
                        reader.nextNull();
                    }
                    continue;
                }
            }
            // skipValue discards the whole value, including nested objects or arrays, so the loop
            // stays aligned with the next member.
            reader.skipValue();
        }
        reader.endObject();
        return errorResponseDomainEntity;
    }
}
