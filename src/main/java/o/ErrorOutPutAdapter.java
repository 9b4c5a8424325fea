/*
 * Gson type adapter that writes and reads ErrorOutPut objects, with keys produced by FieldIdWriter
 * and recognized by FieldIdReader as integer ids. Writing emits errorCode, errorMessage, hasError
 * and uniqueId in that order; reading fills a new ErrorOutPut from fields in any order and skips
 * unknown ones. Both directions check GsonExcluderAccess.requireExpose for each field and leave
 * the field out when it returns true.
 */
package o;

import com.fennolin.podchat.model.ErrorOutPut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ErrorOutPutAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader indexer;
    private FieldIdWriter fieldWriter;

    public ErrorOutPutAdapter(Gson gson, FieldIdReader indexer, FieldIdWriter fieldWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (object == null) {
            out.nullValue();
            return;
        }
        ErrorOutPut value = (ErrorOutPut) object;
        Gson gson = this.gson;
        FieldIdWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        // When requireExpose returns true for every field, an empty object is written.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldId(out, 4);
            // errorCode is boxed to Long and written by the adapter that TypeAdapters.forClass
            // returns for it.
            Class<Long> cls = long.class;
            Long l = value.errorCode;
            TypeAdapters.forClass(gson, cls, l).write(out, l);
        }
        // A String field can never be the same reference as the ErrorOutPut itself, so only
        // requireExpose decides whether it is written.
        if ((Object) value != value.errorMessage && !GsonExcluderAccess.requireExpose(gson)) {
            // Each key goes out as an integer id that FieldIdWriter turns into the written name.
            fieldWriter.writeFieldId(out, 335);
            Class<String> cls = String.class;
            String str = value.errorMessage;
            TypeAdapters.forClass(gson, cls, str).write(out, str);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldId(out, 24);
            Class<Boolean> cls = boolean.class;
            Boolean bool = value.hasError;
            TypeAdapters.forClass(gson, cls, bool).write(out, bool);
        }
        if ((Object) value != value.uniqueId && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldId(out, 169);
            Class<String> cls = String.class;
            String str = value.uniqueId;
            TypeAdapters.forClass(gson, cls, str).write(out, str);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields null instead of an object.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ErrorOutPut value = new ErrorOutPut();
        Gson gson = this.gson;
        FieldIdReader indexer = this.indexer;
        in.beginObject();
        while (in.hasNext()) {
            // The key is turned into an id before the value is peeked, so hasValue describes this
            // field's value.
            int fieldId = indexer.nextFieldId(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            // When requireExpose returns true every value is skipped, leaving a default
            // ErrorOutPut.
            if (GsonExcluderAccess.requireExpose(gson)) {
                in.skipValue();
            } else if (fieldId == 432) {
                if (hasValue) {
                    value.hasError = gson.getAdapter(Boolean.class).read(in);
                } else {
                    // A null leaves hasError unchanged, while the two string fields below are set
                    // to null explicitly.
                    in.nextNull();
                }
            } else if (fieldId == 505) {
                if (hasValue) {
                    value.uniqueId = gson.getAdapter(String.class).read(in);
                } else {
                    value.uniqueId = null;
                    in.nextNull();
                }
            } else if (fieldId == 298) {
                if (hasValue) {
                    value.errorMessage = gson.getAdapter(String.class).read(in);
                } else {
                    value.errorMessage = null;
                    in.nextNull();
                }
            } else if (fieldId != 573) {
                in.skipValue();
            } else if (hasValue) {
                // Read as a Long and unboxed into errorCode; the null case is handled separately
                // because unboxing null would throw.
                value.errorCode = gson.getAdapter(Long.class).read(in).longValue();
            } else {
                in.nextNull();
            }
        }
        in.endObject();
        return value;
    }
}
