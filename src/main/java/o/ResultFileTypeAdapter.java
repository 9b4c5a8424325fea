/*
 * Converts a ResultFile to and from a JSON object covering description, hash code, id, name, size
 * and url. write emits each field as an id from FieldNameWriter, followed by a value written by
 * the adapter that RuntimeTypeAdapters picks. read walks the members, maps each name to an id
 * through FieldIdReader, and assigns matching values onto a fresh ResultFile. A true result from
 * GsonExcluderAccess.requireExpose drops a field on write and skips its value on read.
 */
package o;

import com.fennolin.podchat.model.ResultFile;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and read as numeric ids through FieldNameWriter and FieldIdReader.
public final class ResultFileTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ResultFileTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null input is written as JSON null, and read maps a JSON null back to null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultFile resultFile = (ResultFile) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // requireExpose is checked again before every field, so exclusion is decided field by
        // field.
        if ((Object) resultFile != resultFile.description && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 299);
            Class<String> type = String.class;
            String description = resultFile.description;
            RuntimeTypeAdapters.forClass(gson, type, description).write(jsonWriter, description);
        }
        if ((Object) resultFile != resultFile.hashCode && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 271);
            Class<String> type = String.class;
            String hashCode = resultFile.hashCode;
            RuntimeTypeAdapters.forClass(gson, type, hashCode).write(jsonWriter, hashCode);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 623);
            // The declared type passed is long.class, so the adapter lookup starts from the
            // primitive type rather than Long.
            Class<Long> type = long.class;
            Long id = resultFile.id;
            RuntimeTypeAdapters.forClass(gson, type, id).write(jsonWriter, id);
        }
        if ((Object) resultFile != resultFile.name && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 35);
            Class<String> type = String.class;
            String name = resultFile.name;
            RuntimeTypeAdapters.forClass(gson, type, name).write(jsonWriter, name);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 176);
            Class<Long> type = long.class;
            Long size = resultFile.size;
            RuntimeTypeAdapters.forClass(gson, type, size).write(jsonWriter, size);
        }
        if ((Object) resultFile != resultFile.url && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 108);
            Class<String> type = String.class;
            String url = resultFile.url;
            RuntimeTypeAdapters.forClass(gson, type, url).write(jsonWriter, url);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultFile resultFile = new ResultFile();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // The token is peeked before reading, so a JSON null goes to nextNull rather than to
            // the String or Long adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // Read ids differ from write ids: name is written as 35 but read as 33, and url is
                // written as 108 but read as 222. The two mappings must therefore be changed
                // separately.
                if (fieldId == 33) {
                    if (hasValue) {
                        resultFile.name = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        // String fields are set to null explicitly on a JSON null, which
                        // overwrites anything the constructor set.
                        resultFile.name = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 78) {
                    if (hasValue) {
                        resultFile.description = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        resultFile.description = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 172) {
                    if (hasValue) {
                        resultFile.hashCode = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        resultFile.hashCode = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 211) {
                    if (hasValue) {
                        // size and id are unboxed with longValue. On a JSON null they get no
                        // assignment and keep their constructor value, unlike the String fields.
                        resultFile.size = gson.getAdapter(Long.class).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 222) {
                    if (hasValue) {
                        resultFile.url = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        resultFile.url = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 392) {
                    if (hasValue) {
                        resultFile.id = gson.getAdapter(Long.class).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else {
                    // Unrecognized ids are skipped whole, so the loop resumes at the next name.
                    jsonReader.skipValue();
                }
            } else {
                // With requireExpose true, every value is skipped and the returned ResultFile
                // holds only constructor defaults.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return resultFile;
    }
}
