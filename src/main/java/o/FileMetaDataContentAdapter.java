/*
 * Converts FileMetaDataContent objects to and from JSON objects with numeric member keys. write
 * emits hashCode, id, link, mimeType, name, originalName and size in that order, each under a key
 * from the KeyWriter and each value written by an adapter from RuntimeAdapters. read starts from a
 * new FileMetaDataContent and fills fields by the key the KeyReader returns, skipping unknown
 * members. String fields are cleared by a JSON null, while id and size are stored unboxed as long
 * and keep their constructed value when the input holds null.
 */
package o;

import com.fennolin.podchat.model.FileMetaDataContent;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and read as numeric keys through the key writer and key reader.
public final class FileMetaDataContentAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Provides the String and Long adapters for read and is checked by GsonExcluderAccess before
     * each field.
     */
    private Gson gson;
    private KeyReader keyReader;
    private KeyWriter keyWriter;

    public FileMetaDataContentAdapter(Gson gson2, KeyReader keyReader, KeyWriter keyWriter) {
        this.gson = gson2;
        this.keyReader = keyReader;
        this.keyWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        FileMetaDataContent mFileMetaDataContent = (FileMetaDataContent) value;
        Gson gson2 = this.gson;
        KeyWriter keyWriter = this.keyWriter;
        out.beginObject();
        if ((Object) mFileMetaDataContent != mFileMetaDataContent.hashCode && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 271;
            keyWriter.writeKey(out, key);
            // hashCode here is a String field of FileMetaDataContent read without parentheses, not
            // a call to Object.hashCode().
            String hashCode = mFileMetaDataContent.hashCode;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, hashCode).write(out, hashCode);
        }
        // id has no identity check and is written whenever exclusion is off, as a boxed Long
        // described by Long.TYPE under key 623. read takes it from 392.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            int key = 623;
            keyWriter.writeKey(out, key);
            Long id = mFileMetaDataContent.id;
            Class<Long> valueType = Long.TYPE;
            RuntimeAdapters.forClass(gson2, valueType, id).write(out, id);
        }
        if ((Object) mFileMetaDataContent != mFileMetaDataContent.link && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 424;
            keyWriter.writeKey(out, key);
            String link = mFileMetaDataContent.link;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, link).write(out, link);
        }
        if ((Object) mFileMetaDataContent != mFileMetaDataContent.mimeType && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 99;
            keyWriter.writeKey(out, key);
            String mimeType = mFileMetaDataContent.mimeType;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, mimeType).write(out, mimeType);
        }
        if ((Object) mFileMetaDataContent != mFileMetaDataContent.name && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 35;
            keyWriter.writeKey(out, key);
            String name = mFileMetaDataContent.name;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, name).write(out, name);
        }
        if ((Object) mFileMetaDataContent != mFileMetaDataContent.originalName && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 59;
            keyWriter.writeKey(out, key);
            String originalName = mFileMetaDataContent.originalName;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, originalName).write(out, originalName);
        }
        // size is written under 176 and read back from 211, the same Long.TYPE pattern as id.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            int key = 176;
            keyWriter.writeKey(out, key);
            Long size = mFileMetaDataContent.size;
            Class<Long> valueType = Long.TYPE;
            RuntimeAdapters.forClass(gson2, valueType, size).write(out, size);
        }
        // The object is closed even if every block was skipped, so the output is always a complete
        // JSON object.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        FileMetaDataContent mFileMetaDataContent = new FileMetaDataContent();
        Gson gson2 = this.gson;
        KeyReader keyReader = this.keyReader;
        in.beginObject();
        while (in.hasNext()) {
            int key = keyReader.readKey(in);
            // The value token is peeked without being consumed, so each case can choose between
            // nextNull and the adapter.
            boolean notNull = in.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson2)) {
                switch (key) {
                    // name under key 33 is set to null on a JSON null, and otherwise read through
                    // Gson's String adapter.
                    case 33:
                        if (!notNull) {
                            mFileMetaDataContent.name = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mFileMetaDataContent.name = (String) adapter.read(in);
                            continue;
                        }
                    case 172:
                        if (!notNull) {
                            mFileMetaDataContent.hashCode = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mFileMetaDataContent.hashCode = (String) adapter.read(in);
                            continue;
                        }
                    // For size a JSON null is consumed and the field is left unchanged, because
                    // the value is stored unboxed with longValue. For example, a null under 211
                    // keeps whatever the new instance held.
                    case 211:
                        if (!notNull) {
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Long.class);
                            mFileMetaDataContent.size = ((Long) adapter.read(in)).longValue();
                            continue;
                        }
                    case 392:
                        if (!notNull) {
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Long.class);
                            // A value that does not parse as a long makes Gson's Long adapter
                            // throw, which stops the whole read.
                            mFileMetaDataContent.id = ((Long) adapter.read(in)).longValue();
                            continue;
                        }
                    case 413:
                        if (!notNull) {
                            mFileMetaDataContent.mimeType = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mFileMetaDataContent.mimeType = (String) adapter.read(in);
                            continue;
                        }
                    case 569:
                        if (!notNull) {
                            mFileMetaDataContent.originalName = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mFileMetaDataContent.originalName = (String) adapter.read(in);
                            continue;
                        }
                    // Key 630 means link only within this adapter; ChatMessageForwardAdapter
                    // writes tokenIssuer under the same number, so keys cannot be compared across
                    // adapters.
                    case 630:
                        if (!notNull) {
                            mFileMetaDataContent.link = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mFileMetaDataContent.link = (String) adapter.read(in);
                            continue;
                        }
                }
            }
            // Consumes values under unmatched keys, such as 623, which write uses for id, and
            // every value when exclusion is on, keeping the reader aligned on the next member.
            in.skipValue();
        }
        in.endObject();
        // Fields absent from the input keep the values the FileMetaDataContent constructor gave
        // them.
        return mFileMetaDataContent;
    }
}
