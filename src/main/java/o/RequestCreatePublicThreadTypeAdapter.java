/*
 * Serializes RequestCreatePublicThread by handling its uniqueName member directly and handing the
 * remaining members to the request's own writeOtherFields and readOtherField. Writing emits
 * uniqueName first, then lets the request append its other members inside the same object. Reading
 * routes each decoded field id either to uniqueName or back to the request.
 */
package o;

import com.fennolin.podchat.chat.thread.public_thread.RequestCreatePublicThread;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestCreatePublicThreadTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    // Maps JSON field names to numeric ids while reading.
    private FieldNameReader fieldNamer;
    // Writes JSON field names from numeric ids.
    private FieldNameWriter writerHelper;

    public RequestCreatePublicThreadTypeAdapter(Gson gson, FieldNameReader fieldNamer, FieldNameWriter writerHelper) {
        this.gson = gson;
        this.fieldNamer = fieldNamer;
        this.writerHelper = writerHelper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestCreatePublicThread requestCreatePublicThread = (RequestCreatePublicThread) value;
        Gson gson = this.gson;
        FieldNameWriter writerHelper = this.writerHelper;
        jsonWriter.beginObject();
        // An object is never one of its own fields, so this identity check always passes.
        if ((requestCreatePublicThread != (Object) requestCreatePublicThread.uniqueName) && !GsonExcluderAccess.requireExpose(gson)) {
            // Written under id 628, while read recognizes this same field as id 407.
            writerHelper.writeName(jsonWriter, 628);
            String uniqueName = requestCreatePublicThread.uniqueName;
            // The adapter is looked up by String.class. A null uniqueName still produces the
            // member name, and its value is left to that adapter.
            AdapterLookup.forClass(gson, String.class, uniqueName).write(jsonWriter, uniqueName);
        }
        // The request writes the fields not handled here.
        requestCreatePublicThread.writeOtherFields(gson, jsonWriter, writerHelper);
        // endObject here closes the object, so writeOtherFields must only add members and must not
        // open or close the object itself.
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestCreatePublicThread requestCreatePublicThread = new RequestCreatePublicThread();
        Gson gson = this.gson;
        FieldNameReader fieldNamer = this.fieldNamer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNamer.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose is true, even id 407 goes to readOtherField, so this adapter then
            // never sets uniqueName itself.
            if (GsonExcluderAccess.requireExpose(gson) || fieldId != 407) {
                // readOtherField receives the reader positioned on the value and has to consume
                // it. Otherwise the next readFieldId would try to read that value as a name.
                requestCreatePublicThread.readOtherField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                requestCreatePublicThread.uniqueName = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                requestCreatePublicThread.uniqueName = null;
                // nextNull consumes the explicit null so the loop stays aligned on member names.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestCreatePublicThread;
    }
}
