/*
 * Converts ResultBannedUser to and from a JSON object that holds one primitive long, duration. The
 * value is boxed before writing and unboxed after reading, and both steps use adapters obtained
 * from the shared Gson.
 */
package o;

import com.fennolin.podchat.chat.user.profile.ResultBannedUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResultBannedUserTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    // Maps JSON field names to numeric ids while reading.
    private FieldNameReader fieldNamer;
    // Writes JSON field names from numeric ids.
    private FieldNameWriter writerHelper;

    public ResultBannedUserTypeAdapter(Gson gson, FieldNameReader fieldNamer, FieldNameWriter writerHelper) {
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
        ResultBannedUser resultBannedUser = (ResultBannedUser) value;
        Gson gson = this.gson;
        FieldNameWriter writerHelper = this.writerHelper;
        jsonWriter.beginObject();
        // duration is a primitive, so no null-identity test comes before it; only requireExpose
        // can suppress the member.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // Written under id 276 but recognized as 231 when reading.
            writerHelper.writeName(jsonWriter, 276);
            // The value is boxed because the adapter API takes objects, and Long.TYPE asks for the
            // adapter registered for primitive long.
            Long duration = Long.valueOf(resultBannedUser.duration);
            AdapterLookup.forClass(gson, Long.TYPE, duration).write(jsonWriter, duration);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultBannedUser resultBannedUser = new ResultBannedUser();
        Gson gson = this.gson;
        FieldNameReader fieldNamer = this.fieldNamer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNamer.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Every other id is skipped, so unknown members are ignored. When requireExpose is
            // true, duration is skipped as well and keeps the value the constructor gave it.
            if (GsonExcluderAccess.requireExpose(gson) || fieldId != 231) {
                jsonReader.skipValue();
            } else if (hasValue) {
                resultBannedUser.duration = gson.getAdapter(Long.class).read(jsonReader).longValue();
            } else {
                // A long cannot hold null, so the null token is only consumed and duration keeps
                // its previous value.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return resultBannedUser;
    }
}
