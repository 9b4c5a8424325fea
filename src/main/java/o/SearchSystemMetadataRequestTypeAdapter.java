/*
 * Serializes SearchSystemMetadataRequest, handling eight members here: the boxed ids
 * firstMessageId, id and lastMessageId; the primitives messageThreadId and userId; the nested
 * metadataCriteria; and the strings order and query. Each member is written under a writer id and
 * read back through a switch on the reader's id. Anything the switch does not match goes to the
 * request's own readOtherField, and writeOtherFields appends the remaining members after these.
 * Nested criteria are encoded by whatever adapter Gson holds for NosqlSearchMetadataCriteria.
 */
package o;

import com.fennolin.podchat.chat.messge.SearchSystemMetadataRequest;
import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SearchSystemMetadataRequestTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    // Maps JSON field names to numeric ids while reading.
    private FieldNameReader fieldNamer;
    // Writes JSON field names from numeric ids.
    private FieldNameWriter writerHelper;

    public SearchSystemMetadataRequestTypeAdapter(Gson gson, FieldNameReader fieldNamer, FieldNameWriter writerHelper) {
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
        SearchSystemMetadataRequest searchSystemMetadataRequest = (SearchSystemMetadataRequest) value;
        Gson gson = this.gson;
        FieldNameWriter writerHelper = this.writerHelper;
        jsonWriter.beginObject();
        // An object is never one of its own fields, so the identity checks below always pass.
        if ((searchSystemMetadataRequest != (Object) searchSystemMetadataRequest.firstMessageId) && !GsonExcluderAccess.requireExpose(gson)) {
            // Write ids are not the same numbers as read ids: firstMessageId is written as 585
            // here but matched as 628 in the read switch.
            writerHelper.writeName(jsonWriter, 585);
            Long firstMessageId = searchSystemMetadataRequest.firstMessageId;
            // A boxed Long uses Long.class, so a null id still emits the name, and its value is
            // left to that adapter.
            AdapterLookup.forClass(gson, Long.class, firstMessageId).write(jsonWriter, firstMessageId);
        }
        if ((searchSystemMetadataRequest != (Object) searchSystemMetadataRequest.id) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 623);
            Long id = searchSystemMetadataRequest.id;
            AdapterLookup.forClass(gson, Long.class, id).write(jsonWriter, id);
        }
        if ((searchSystemMetadataRequest != (Object) searchSystemMetadataRequest.lastMessageId) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 349);
            Long lastMessageId = searchSystemMetadataRequest.lastMessageId;
            AdapterLookup.forClass(gson, Long.class, lastMessageId).write(jsonWriter, lastMessageId);
        }
        // messageThreadId is a primitive long, so there is no null-identity check, and Long.TYPE
        // selects the primitive adapter.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 197);
            Long messageThreadId = Long.valueOf(searchSystemMetadataRequest.messageThreadId);
            AdapterLookup.forClass(gson, Long.TYPE, messageThreadId).write(jsonWriter, messageThreadId);
        }
        if ((searchSystemMetadataRequest != (Object) searchSystemMetadataRequest.metadataCriteria) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 11);
            NosqlSearchMetadataCriteria metadataCriteria = searchSystemMetadataRequest.metadataCriteria;
            // The nested criteria object is written by Gson's adapter for
            // NosqlSearchMetadataCriteria, which handles its inner members.
            AdapterLookup.forClass(gson, NosqlSearchMetadataCriteria.class, metadataCriteria).write(jsonWriter, metadataCriteria);
        }
        if ((searchSystemMetadataRequest != (Object) searchSystemMetadataRequest.order) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 286);
            String order = searchSystemMetadataRequest.order;
            AdapterLookup.forClass(gson, String.class, order).write(jsonWriter, order);
        }
        if ((searchSystemMetadataRequest != (Object) searchSystemMetadataRequest.query) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 556);
            String query = searchSystemMetadataRequest.query;
            AdapterLookup.forClass(gson, String.class, query).write(jsonWriter, query);
        }
        // userId follows the same primitive path as messageThreadId.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 514);
            Long userId = Long.valueOf(searchSystemMetadataRequest.userId);
            AdapterLookup.forClass(gson, Long.TYPE, userId).write(jsonWriter, userId);
        }
        // The request writes the fields not handled here.
        searchSystemMetadataRequest.writeOtherFields(gson, jsonWriter, writerHelper);
        // Because the object is closed here, writeOtherFields may only append members after the
        // eight above.
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SearchSystemMetadataRequest searchSystemMetadataRequest = new SearchSystemMetadataRequest();
        Gson gson = this.gson;
        FieldNameReader fieldNamer = this.fieldNamer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNamer.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose is true, the switch is bypassed and every member, including the
            // eight known ones, is passed to readOtherField.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // Each case ends with continue, which restarts the while loop and so skips the
                // readOtherField call below; an unmatched id drops out of the switch into that
                // call. For example, id 189 reads lastMessageId and continues, while id 190
                // reaches readOtherField.
                switch (fieldId) {
                    case 66:
                        if (hasValue) {
                            // Id 66 is messageThreadId, and the boxed Long is unboxed into the
                            // primitive field.
                            searchSystemMetadataRequest.messageThreadId = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                            continue;
                        } else {
                            // A null for a primitive field is only consumed, so the field keeps
                            // its prior value.
                            jsonReader.nextNull();
                            continue;
                        }
                    case 99:
                        if (hasValue) {
                            searchSystemMetadataRequest.order = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            // Unlike the primitives, object fields are reset to null when the JSON
                            // holds an explicit null.
                            searchSystemMetadataRequest.order = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 189:
                        if (hasValue) {
                            searchSystemMetadataRequest.lastMessageId = (Long) gson.getAdapter(Long.class).read(jsonReader);
                            continue;
                        } else {
                            searchSystemMetadataRequest.lastMessageId = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 319:
                        if (hasValue) {
                            // Gson's NosqlSearchMetadataCriteria adapter consumes the whole nested
                            // object before the loop continues.
                            searchSystemMetadataRequest.metadataCriteria = (NosqlSearchMetadataCriteria) gson.getAdapter(NosqlSearchMetadataCriteria.class).read(jsonReader);
                            continue;
                        } else {
                            searchSystemMetadataRequest.metadataCriteria = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 329:
                        if (hasValue) {
                            searchSystemMetadataRequest.query = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            searchSystemMetadataRequest.query = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 392:
                        if (hasValue) {
                            searchSystemMetadataRequest.id = (Long) gson.getAdapter(Long.class).read(jsonReader);
                            continue;
                        } else {
                            searchSystemMetadataRequest.id = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 491:
                        if (hasValue) {
                            // Id 491 is userId, which is unboxed in the same way as
                            // messageThreadId.
                            searchSystemMetadataRequest.userId = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                            continue;
                        } else {
                            jsonReader.nextNull();
                            continue;
                        }
                    case 628:
                        if (hasValue) {
                            // Id 628 means firstMessageId when reading, even though the writer
                            // emits this field under 585.
                            searchSystemMetadataRequest.firstMessageId = (Long) gson.getAdapter(Long.class).read(jsonReader);
                            continue;
                        } else {
                            searchSystemMetadataRequest.firstMessageId = null;
                            jsonReader.nextNull();
                            continue;
                        }
                }
            }
            // The request reads the fields not handled here.
            searchSystemMetadataRequest.readOtherField(gson, jsonReader, fieldId);
        }
        // endObject succeeds only if readOtherField consumed each value it was given.
        jsonReader.endObject();
        return searchSystemMetadataRequest;
    }
}
