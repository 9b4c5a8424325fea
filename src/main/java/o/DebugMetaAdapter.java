/*
 * Gson TypeAdapter that converts DebugMeta to and from a JSON object whose member names are
 * handled as integer ids. On write, a JsonNameWriter emits each name from an id. On read, a
 * JsonNameSelector maps each incoming name to an id. Field values go to adapters from the shared
 * Gson instance: TypeAdapters chooses them on write, and gson.getAdapter supplies them on read.
 * Each field is written or read only when GsonExcluderAccess.requireExpose(gson) returns false.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.protocol.DebugImage;
import io.sentry.core.protocol.DebugMeta;
import io.sentry.core.protocol.SdkInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * TypeAdapters.forClass and forTypeToken test for OptimizedAdapter when they decide between a
 * runtime-class adapter and a declared-type adapter.
 */
public final class DebugMetaAdapter extends TypeAdapter implements OptimizedAdapter {
    private Gson gson;
    private JsonNameSelector nameSelector;
    private JsonNameWriter nameWriter;

    public DebugMetaAdapter(Gson gson, JsonNameSelector nameSelector, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null DebugMeta is written as a JSON null literal, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DebugMeta debugMeta = (DebugMeta) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Field names are written by numeric id; a field that refers back to the object itself is skipped.
        if (debugMeta != debugMeta.images && !GsonExcluderAccess.requireExpose(gson)) {
            // Images go under id 240. TypeAdapters.forTypeToken picks the adapter from the
            // DebugImageListType token together with the list value itself.
            nameWriter.writeName(jsonWriter, 240);
            DebugImageListType imagesType = new DebugImageListType();
            List<DebugImage> list = debugMeta.images;
            TypeAdapters.forTypeToken(gson, imagesType, list).write(jsonWriter, list);
        }
        SdkInfo sdkInfo = debugMeta.sdkInfo;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 569);
            // With no self-reference test, sdkInfo is written even when it is null. In that case
            // forClass keeps the declared SdkInfo adapter, which then decides how the null looks.
            TypeAdapters.forClass(gson, SdkInfo.class, debugMeta.sdkInfo).write(jsonWriter, debugMeta.sdkInfo);
        }
        // The map of unknown members is written under id 92 through the StringObjectMapType token.
        if (debugMeta != debugMeta.unknown && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 92);
            StringObjectMapType unknownType = new StringObjectMapType();
            Map<String, Object> map = debugMeta.unknown;
            TypeAdapters.forTypeToken(gson, unknownType, map).write(jsonWriter, map);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // skipValue consumes the null token, so the caller's reader stays positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DebugMeta debugMeta = new DebugMeta();
        Gson gson = this.gson;
        JsonNameSelector nameSelector = this.nameSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The selector turns each member name into an id. Ids that none of the branches below
            // match fall through to skipValue.
            int nameId = nameSelector.nextNameId(jsonReader);
            // hasValue lets a JSON null set the field to null and be consumed with nextNull,
            // without reaching a nested adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // On this side the selector yields 482, 541 and 617 for unknown, images and
                // sdkInfo. These are not the ids the writer above uses.
                if (nameId == 482) {
                    if (hasValue) {
                        debugMeta.unknown = (Map) gson.getAdapter(new StringObjectMapType()).read(jsonReader);
                    } else {
                        debugMeta.unknown = null;
                        jsonReader.nextNull();
                    }
                    // continue bypasses the skipValue at the end of the loop, because the value
                    // has already been consumed.
                    continue;
                } else if (nameId == 541) {
                    if (hasValue) {
                        debugMeta.images = (List) gson.getAdapter(new DebugImageListType()).read(jsonReader);
                    } else {
                        debugMeta.images = null;
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (nameId == 617) {
                    if (hasValue) {
                        debugMeta.sdkInfo = (SdkInfo) gson.getAdapter(SdkInfo.class).read(jsonReader);
                    } else {
                        debugMeta.sdkInfo = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Reached for an unmatched id, or whenever requireExpose is true. Skipping the value
            // leaves the reader on the next name.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // Members missing from the JSON keep whatever the DebugMeta constructor set.
        return debugMeta;
    }
}
