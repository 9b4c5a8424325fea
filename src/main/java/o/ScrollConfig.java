/*
 * Gson adapter for SayadGetSettingRequestModel that leaves the work on each field to the model.
 * write wraps the model's writeFields, given the Gson and the policy object, in one JSON object.
 * read builds an empty model and feeds it one key at a time from the JsonKeyReader, so the key
 * reader is used only by read and the policy only by write.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.UserInfo;
import mobile.banking.rest.entity.sayyad.SayadGetSettingRequestModel;

public final class ScrollConfig extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonKeyReader duration;
    private DrawableContainerCompat policy;

    public ScrollConfig(Gson gson, JsonKeyReader frameNanoClock, DrawableContainerCompat durationPolicy) {
        this.gson = gson;
        this.duration = frameNanoClock;
        this.policy = durationPolicy;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // A non-null value of any other type fails this cast with a ClassCastException.
        UserInfo sayadGetSettingRequestModel = (SayadGetSettingRequestModel) obj;
        Gson gson2 = this.gson;
        DrawableContainerCompat durationPolicy = this.policy;
        jsonWriter.beginObject();
        sayadGetSettingRequestModel.writeFields(gson2, jsonWriter, durationPolicy);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Skipping consumes the null token, so the surrounding reader can go on to the next
            // value.
            jsonReader.skipValue();
            return null;
        }
        UserInfo sayadGetSettingRequestModel = new SayadGetSettingRequestModel();
        Gson gson2 = this.gson;
        JsonKeyReader keyReader = this.duration;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each pass has to consume one name and its value, which is left to readKey and
            // readField; otherwise hasNext never turns false.
            sayadGetSettingRequestModel.readField(gson2, jsonReader, keyReader.readKey(jsonReader));
        }
        jsonReader.endObject();
        return sayadGetSettingRequestModel;
    }
}
