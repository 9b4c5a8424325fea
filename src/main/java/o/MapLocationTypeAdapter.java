/*
 * Converts a MapLocation to and from a JSON object holding its latitude and longitude. write opens
 * an object, emits a numeric id for each field through FieldNameWriter and then its value through
 * an adapter from RuntimeTypeAdapters. read asks FieldIdReader for the id of each member name and
 * fills a new MapLocation from the matching values. GsonExcluderAccess.requireExpose is checked
 * per field: when it is true, the field is left out on write and its value is skipped on read.
 */
package o;

import com.fennolin.podchat.model.MapLocation;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and read as numeric ids through FieldNameWriter and FieldIdReader.
public final class MapLocationTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    /**
     * All three collaborators are used on every call: the Gson instance supplies value adapters,
     * and the other two translate between member names and numeric ids.
     */
    public MapLocationTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null location becomes a JSON null rather than an empty object, and read turns that
        // null back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MapLocation mapLocation = (MapLocation) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // When requireExpose is true, neither name nor value is written, so with both fields
        // excluded the output is {}.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 336);
            Class<Double> type = double.class;
            Double latitude = mapLocation.latitude;
            // The adapter is chosen from the declared double type together with the value itself.
            RuntimeTypeAdapters.forClass(gson, type, latitude).write(jsonWriter, latitude);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 465);
            Class<Double> type = double.class;
            Double longitude = mapLocation.longitude;
            RuntimeTypeAdapters.forClass(gson, type, longitude).write(jsonWriter, longitude);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MapLocation mapLocation = new MapLocation();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // This is peeked before any value is read, so a JSON null is consumed with nextNull
            // instead of reaching the Double adapter, whose result is unboxed with doubleValue.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // The read ids 394 and 396 are not the numbers written above (465 and 336), so a
                // change on one side does not carry over to the other.
                if (fieldId == 394) {
                    if (hasValue) {
                        mapLocation.longitude = gson.getAdapter(Double.class).read(jsonReader).doubleValue();
                    } else {
                        // A JSON null leaves longitude at whatever the no-argument constructor
                        // set, because nothing is assigned.
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 396) {
                    if (hasValue) {
                        mapLocation.latitude = gson.getAdapter(Double.class).read(jsonReader).doubleValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else {
                    // Unknown ids have their whole value skipped, nested objects included, so the
                    // loop stays aligned on the next member name.
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return mapLocation;
    }
}
