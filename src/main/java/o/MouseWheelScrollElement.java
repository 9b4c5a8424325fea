/*
 * Converts SourceCardResponseEntity to and from JSON for Gson using two string properties,
 * expireDate and number. When writing, nameWriter emits each property name from a numeric id, and
 * a String adapter writes the value. When reading, fieldNameReader maps each incoming name to a
 * numeric id, and the matching field is filled. Both directions call
 * GsonExcluderAccess.requireExpose on the shared Gson and drop a property whenever it returns
 * true.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.SourceCardResponseEntity;

public final class MouseWheelScrollElement extends TypeAdapter implements GeneratedGsonAdapter {
    private Gson gson;
    private JsonFieldIdReader fieldNameReader;
    private DrawableContainerCompat nameWriter;

    /**
     * All three collaborators are stored as given and reused by every write and read call.
     */
    public MouseWheelScrollElement(Gson gson, JsonFieldIdReader fieldNameReader, DrawableContainerCompat nameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // A null entity becomes a JSON null, not an empty object.
            jsonWriter.nullValue();
            return;
        }
        SourceCardResponseEntity sourceCardResponseEntity = (SourceCardResponseEntity) obj;
        Gson gson = this.gson;
        DrawableContainerCompat nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (((Object) sourceCardResponseEntity) != ((Object) sourceCardResponseEntity.expireDate)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // The name must be emitted before its value; nameWriter turns this id into the
                // property name.
                nameWriter.RemoteActionCompatParcelizer(jsonWriter, 18);
                Class<String> stringClass = String.class;
                String expireDate = sourceCardResponseEntity.expireDate;
                TypeAdapters.forClass(gson, stringClass, expireDate).write(jsonWriter, expireDate);
            }
        }
        if (((Object) sourceCardResponseEntity) != ((Object) sourceCardResponseEntity.number)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.RemoteActionCompatParcelizer(jsonWriter, 173);
                Class<String> stringClass = String.class;
                String number = sourceCardResponseEntity.number;
                TypeAdapters.forClass(gson, stringClass, number).write(jsonWriter, number);
            }
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // The null token is consumed so the reader sits after it, and null is returned instead of
        // an entity.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SourceCardResponseEntity sourceCardResponseEntity = new SourceCardResponseEntity();
        Gson gson = this.gson;
        JsonFieldIdReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each property name becomes an id; only 363 and 446 are mapped to fields, and every
            // other id falls through to skipValue.
            int fieldId = fieldNameReader.asInterface(jsonReader);
            // The token is peeked once so each branch knows whether to read a string or consume a
            // null.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (fieldId == 363) {
                    if (hasValue) {
                        sourceCardResponseEntity.expireDate = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        sourceCardResponseEntity.expireDate = null;
                        // nextNull consumes the null token; without it the next loop step would
                        // meet this value instead of a name.
                        jsonReader.nextNull();
                    }
                    // continue skips the skipValue below, which would otherwise swallow the next
                    // property.
                    continue;
                } else if (fieldId == 446) {
                    if (hasValue) {
                        sourceCardResponseEntity.number = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        sourceCardResponseEntity.number = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Unknown properties are skipped whole, so extra input properties are tolerated. So is
            // every property while requireExpose returns true.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return sourceCardResponseEntity;
    }
}
