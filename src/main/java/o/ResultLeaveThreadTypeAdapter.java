/*
 * Converts a ResultLeaveThread to and from a JSON object covering first name, last name, name,
 * image, id, not-seen duration and thread id. write puts out each field's id through
 * FieldNameWriter, followed by its value through an adapter from RuntimeTypeAdapters. read turns
 * each member name into an id with FieldIdReader and assigns the value to a new ResultLeaveThread.
 * GsonExcluderAccess.requireExpose is consulted per field: true means the field is not written and
 * its incoming value is skipped.
 */
package o;

import com.fennolin.podchat.model.ResultLeaveThread;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and read as numeric ids through FieldNameWriter and FieldIdReader.
public final class ResultLeaveThreadTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ResultLeaveThreadTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null, and read maps a JSON null back to null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultLeaveThread resultLeaveThread = (ResultLeaveThread) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        if ((Object) resultLeaveThread != resultLeaveThread.firstName && !GsonExcluderAccess.requireExpose(gson)) {
            // The write ids are separate from the read ids: name is written as 35 and read as 33,
            // and id is written as 623 and read as 392.
            fieldNameWriter.writeFieldName(jsonWriter, 164);
            Class<String> type = String.class;
            String firstName = resultLeaveThread.firstName;
            RuntimeTypeAdapters.forClass(gson, type, firstName).write(jsonWriter, firstName);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 623);
            // id is declared with int.class, unlike the long fields, and is read back through the
            // Integer adapter with intValue.
            Class<Integer> type = int.class;
            Integer id = resultLeaveThread.id;
            RuntimeTypeAdapters.forClass(gson, type, id).write(jsonWriter, id);
        }
        if ((Object) resultLeaveThread != resultLeaveThread.image && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 303);
            Class<String> type = String.class;
            String image = resultLeaveThread.image;
            RuntimeTypeAdapters.forClass(gson, type, image).write(jsonWriter, image);
        }
        if ((Object) resultLeaveThread != resultLeaveThread.lastName && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 462);
            Class<String> type = String.class;
            String lastName = resultLeaveThread.lastName;
            RuntimeTypeAdapters.forClass(gson, type, lastName).write(jsonWriter, lastName);
        }
        if ((Object) resultLeaveThread != resultLeaveThread.name && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 35);
            Class<String> type = String.class;
            String name = resultLeaveThread.name;
            RuntimeTypeAdapters.forClass(gson, type, name).write(jsonWriter, name);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // notSeenDuration and threadId are both written with the long.class type and read back
            // through the Long adapter.
            fieldNameWriter.writeFieldName(jsonWriter, 652);
            Class<Long> type = long.class;
            Long notSeenDuration = resultLeaveThread.notSeenDuration;
            RuntimeTypeAdapters.forClass(gson, type, notSeenDuration).write(jsonWriter, notSeenDuration);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 530);
            Class<Long> type = long.class;
            Long threadId = resultLeaveThread.threadId;
            RuntimeTypeAdapters.forClass(gson, type, threadId).write(jsonWriter, threadId);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultLeaveThread resultLeaveThread = new ResultLeaveThread();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // Peeking first lets a JSON null be consumed with nextNull instead of reaching an
            // adapter whose result would be unboxed.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // Ids 20, 33, 125 and 237 are tested by direct equality. After that, nested
                // not-equal tests are used, where each else-if handles the id its enclosing test
                // excluded: 314 is lastName, 392 is id and 515 is image.
                if (fieldId == 20) {
                    if (hasValue) {
                        resultLeaveThread.threadId = gson.getAdapter(Long.class).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 33) {
                    if (hasValue) {
                        resultLeaveThread.name = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        // String fields are cleared to null on a JSON null, while the numeric
                        // fields keep their earlier value.
                        resultLeaveThread.name = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 125) {
                    if (hasValue) {
                        resultLeaveThread.firstName = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        resultLeaveThread.firstName = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 237) {
                    if (hasValue) {
                        resultLeaveThread.notSeenDuration = gson.getAdapter(Long.class).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (fieldId != 314) {
                    if (fieldId != 392) {
                        if (fieldId != 515) {
                            // Only ids outside 20, 33, 125, 237, 314, 392 and 515 land here, and
                            // their values are skipped whole.
                            jsonReader.skipValue();
                        } else if (hasValue) {
                            resultLeaveThread.image = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            resultLeaveThread.image = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        resultLeaveThread.id = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    resultLeaveThread.lastName = gson.getAdapter(String.class).read(jsonReader);
                } else {
                    resultLeaveThread.lastName = null;
                    jsonReader.nextNull();
                }
            } else {
                // With requireExpose true, every member is skipped and the returned object holds
                // only constructor defaults.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return resultLeaveThread;
    }
}
