/*
 * Converts MapLocation objects to and from JSON for Gson, covering the fields x, y and z. Property
 * names pass through nameWriter and nameReader as integer ids, and each value goes through the
 * adapter Gson supplies for Double or String. A null object maps to JSON null and back. Fields are
 * left out when GsonExcluderAccess.requireExpose returns true for the Gson instance.
 */
package o;

import com.fennolin.podchat.mainmodel.MapLocation;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MapLocationTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader nameReader;
    private JsonNameWriter nameWriter;

    public MapLocationTypeAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MapLocation mapLocation = (MapLocation) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        // Fields are written in the order x, y, z. A field holding null is still written, with
        // null passed to the Double or String adapter.
        jsonWriter.beginObject();
        // Reference check against the object itself; always true for a field value
        if ((Object) mapLocation != mapLocation.x && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 563);
            TypeAdapterLookup.adapterFor(gson, Double.class, mapLocation.x).write(jsonWriter, mapLocation.x);
        }
        if ((Object) mapLocation != mapLocation.y && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 242);
            TypeAdapterLookup.adapterFor(gson, Double.class, mapLocation.y).write(jsonWriter, mapLocation.y);
        }
        if (!((Object) mapLocation == mapLocation.z || GsonExcluderAccess.requireExpose(gson))) {
            nameWriter.writeName(jsonWriter, 678);
            TypeAdapterLookup.adapterFor(gson, String.class, mapLocation.z).write(jsonWriter, mapLocation.z);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null consumes the token and yields null instead of an empty MapLocation.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Any field absent from the input keeps whatever value new MapLocation() gave it.
        MapLocation mapLocation = new MapLocation();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nameId = nameReader.readNameId(jsonReader);
            // Peeked before any branch, so an explicit JSON null is consumed with nextNull instead
            // of being handed to an adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose is true, every value is skipped and nothing from the input is
            // set.
            if (GsonExcluderAccess.requireExpose(gson)) {
                jsonReader.skipValue();
            } else if (nameId == 475) {
                if (notNull) {
                    mapLocation.y = (Double) gson.getAdapter(Double.class).read(jsonReader);
                } else {
                    mapLocation.y = null;
                    jsonReader.nextNull();
                }
            } else if (nameId == 620) {
                if (notNull) {
                    mapLocation.z = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    mapLocation.z = null;
                    jsonReader.nextNull();
                }
            } else if (nameId != 632) {
                jsonReader.skipValue();
            } else if (notNull) {
                mapLocation.x = (Double) gson.getAdapter(Double.class).read(jsonReader);
            } else {
                mapLocation.x = null;
                jsonReader.nextNull();
            }
        }
        // endObject needs every value consumed, and each branch does so by reading, skipping or
        // calling nextNull.
        jsonReader.endObject();
        return mapLocation;
    }
}
