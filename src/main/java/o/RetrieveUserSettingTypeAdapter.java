/*
 * Gson adapter for RetrieveUserSetting that handles userSettingName itself and hands every other
 * field to the entity. On write, writeFields adds the rest of the fields inside the same JSON
 * object. On read, each member whose id is not the name's goes to readField. Names go out through
 * FieldNameWriter and come back in as ids from FieldSelector.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.RetrieveUserSetting;

public final class RetrieveUserSettingTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldSelector fieldSelector;

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        final RetrieveUserSetting retrieveUserSetting = (RetrieveUserSetting) obj;
        Gson gsonArg = this.gson;
        FieldNameWriter nameWriterArg = this.nameWriter;
        jsonWriter.beginObject();
        // Generated guard: the field is skipped when it is the object itself.
        if ((Object) retrieveUserSetting != retrieveUserSetting.userSettingName && !GsonExcluderAccess.requireExpose(gsonArg)) {
            // The name is written before the other fields, so it comes first in the object.
            nameWriterArg.writeName(jsonWriter, 331);
            java.lang.Class<String> nameTypeArg = String.class;
            String str = retrieveUserSetting.userSettingName;
            TypeAdapters.forClass(gsonArg, nameTypeArg, str).write(jsonWriter, str);
        }
        // This runs between beginObject and endObject, so the remaining fields land in the same
        // object, written with the same Gson and name writer.
        retrieveUserSetting.writeFields(gsonArg, jsonWriter, nameWriterArg);
        jsonWriter.endObject();
    }

    public RetrieveUserSettingTypeAdapter(Gson gson, FieldSelector fieldSelector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RetrieveUserSetting retrieveUserSetting = new RetrieveUserSetting();
        Gson gsonArg = this.gson;
        FieldSelector fieldSelectorArg = this.fieldSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldSelectorArg.selectField(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose is true, every member, including the name, goes to readField.
            // readField has to consume each value it receives, or the next selectField would read
            // a value where a name is expected.
            if (GsonExcluderAccess.requireExpose(gsonArg) || fieldId != 562) {
                retrieveUserSetting.readField(gsonArg, jsonReader, fieldId);
            } else if (hasValue) {
                retrieveUserSetting.userSettingName = gsonArg.getAdapter(String.class).read(jsonReader);
            } else {
                // A JSON null sets the name to null, and nextNull steps past the token.
                retrieveUserSetting.userSettingName = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return retrieveUserSetting;
    }
}
