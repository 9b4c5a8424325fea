/*
 * Adapts ChatProfileVO to Gson. JSON null is handled here, and the body of the object is delegated
 * to the value's own writeJson and readJson, which receive the shared Gson and the matching name
 * helper.
 */
package o;

import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ChatProfileVOTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    // Maps JSON field names to numeric ids while reading.
    private FieldNameReader fieldNamer;
    // Writes JSON field names from numeric ids.
    private FieldNameWriter writerHelper;

    public ChatProfileVOTypeAdapter(Gson gson, FieldNameReader fieldNamer, FieldNameWriter writerHelper) {
        this.gson = gson;
        this.fieldNamer = fieldNamer;
        this.writerHelper = writerHelper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Null is written here because writeJson is an instance method and cannot be called on
        // null.
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((ChatProfileVO) value).writeJson(this.gson, jsonWriter, this.writerHelper);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // peek does not consume the token, so skipValue is what moves the reader past the null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new object is created for each read and filled in place by readJson. Because this
        // adapter opens no braces, readJson must consume the whole JSON object itself.
        ChatProfileVO chatProfileVO = new ChatProfileVO();
        chatProfileVO.readJson(this.gson, jsonReader, this.fieldNamer);
        return chatProfileVO;
    }
}
