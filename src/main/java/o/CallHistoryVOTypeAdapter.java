/*
 * Gson adapter that reads and writes CallHistoryVO as a JSON object and leaves the member-level
 * work to the model's RemoteActionCompatParcelizer overloads. The adapter handles JSON null and
 * opens and closes the object. The model receives the Gson instance and the field-name writer or
 * reader passed in at construction.
 */
package o;

import com.fennolin.podchat.call.model.CallHistoryVO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CallHistoryVOTypeAdapter
extends TypeAdapter
implements GeneratedTypeAdapter {
    private FieldNameReader fieldBinder;
    private FieldNameWriter fields;
    private Gson gson;

    public CallHistoryVOTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldBinder = fieldReader;
        this.fields = fieldWriter;
    }

    /**
     * A null becomes JSON null; otherwise the object is opened and closed here, around whatever
     * the model writes.
     */
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        CallHistoryVO callHistoryVO = (CallHistoryVO)object;
        Gson gson = this.gson;
        // The parameter variable is reused to hold the field writer; the object itself stays in
        // callHistoryVO.
        object = this.fields;
        jsonWriter.beginObject();
        callHistoryVO.RemoteActionCompatParcelizer(gson, jsonWriter, (FieldNameWriter)object);
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the reader is positioned past it when null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Object object = new CallHistoryVO();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldBinder;
        jsonReader.beginObject();
        // Each call gets the reader together with fieldReader.nextFieldIndex(jsonReader) for the
        // next member. Each pass must consume one name and its value, or hasNext never turns
        // false.
        while (jsonReader.hasNext()) {
            ((CallHistoryVO)object).RemoteActionCompatParcelizer(gson, jsonReader, fieldReader.nextFieldIndex(jsonReader));
        }
        jsonReader.endObject();
        return object;
    }
}
