/*
 * Converts Distance values to and from JSON for Gson, with a text string and a primitive long
 * value. write names each property through nameWriter, and read maps names to ids with idReader
 * and dispatches on them. Both directions drop a field when GsonExcluderAccess.requireExpose
 * returns true.
 */
package o;

import com.fennolin.podchat.mainmodel.Distance;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DistanceAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private FieldIdReader idReader;
    private FieldNameWriter nameWriter;
    private Gson gson;

    public DistanceAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Distance distance = (Distance) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // text is skipped only when it is the same reference as the Distance itself; when null, it
        // is still passed to its adapter.
        if ((Object) distance != distance.text && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 261);
            Class cls = String.class;
            String str = distance.text;
            RuntimeAdapters.adapterForClass(gson, cls, str).write(jsonWriter, str);
        }
        // value is handled as a primitive long (Long.TYPE), so it is written whenever the exposure
        // check allows.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 440);
            Class cls2 = Long.TYPE;
            Long l = distance.value;
            RuntimeAdapters.adapterForClass(gson, cls2, l).write(jsonWriter, l);
        }
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed and yields null instead of an empty Distance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the JSON leave the constructor's values untouched.
        Distance distance = new Distance();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // field names are mapped to numeric ids
            int fieldId = idReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                switch (fieldId) {
                    // Here break leaves the switch and continue starts the next loop pass. Nothing
                    // follows the switch inside the loop, so both lead to the next property.
                    case 116:
                        if (notNull) {
                            distance.text = gson.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            distance.text = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 183:
                        if (notNull) {
                            // The notNull guard keeps longValue() from running on a null Long. On
                            // JSON null the token is only consumed, so {"value":null} leaves value
                            // as it was.
                            distance.value = gson.getAdapter(Long.class).read(jsonReader).longValue();
                            break;
                        } else {
                            jsonReader.nextNull();
                            continue;
                        }
                    default:
                        // Unknown ids skip their whole value, so nested objects or arrays are
                        // consumed too.
                        jsonReader.skipValue();
                        continue;
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return distance;
    }
}
