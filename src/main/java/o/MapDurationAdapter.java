/*
 * Gson adapter for MapDuration, with two fields, a text string and a long value. Field names are
 * handled as numeric ids through FieldNameReader and FieldNameWriter, so read and write use
 * different id numbers for the same field. Whenever GsonExcluderAccess.requireExpose(gson) returns
 * true, every field is left out. Writing then emits an empty object, and reading returns a
 * MapDuration with default values.
 */
package o;

import com.fennolin.podchat.mainmodel.MapDuration;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MapDurationAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter boundFieldMap;

    public MapDurationAdapter(Gson gson, FieldNameReader jsonIds, FieldNameWriter bindingMap) {
        this.gson = gson;
        this.fieldNames = jsonIds;
        this.boundFieldMap = bindingMap;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MapDuration mapDuration = (MapDuration) obj;
        Gson gson = this.gson;
        FieldNameWriter jsonAdapterPrefix = this.boundFieldMap;
        jsonWriter.beginObject();
        // The identity check against the object itself can never match a String field, so in
        // effect text is written exactly when requireExpose returns false.
        if (!((Object) mapDuration == mapDuration.text || GsonExcluderAccess.requireExpose(gson))) {
            jsonAdapterPrefix.writeFieldName(jsonWriter, 261);
            Class<String> cls = String.class;
            String str = mapDuration.text;
            AdapterResolver.resolve(gson, cls, str).write(jsonWriter, str);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            jsonAdapterPrefix.writeFieldName(jsonWriter, 440);
            // Long.TYPE is used because value is a primitive long; it is boxed before being handed
            // to the adapter.
            Class<Long> cls2 = Long.TYPE;
            Long l = mapDuration.value;
            AdapterResolver.resolve(gson, cls2, l).write(jsonWriter, l);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MapDuration mapDuration = new MapDuration();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The field name must be consumed before peek, so that hasValue describes the value
            // token, not the name.
            int ordinal = nameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (GsonExcluderAccess.requireExpose(gson)) {
                jsonReader.skipValue();
            } else {
                // Reader id 116 is text and id 183 is value; any other id is skipped so unknown
                // fields do not break parsing.
                if (ordinal == 116) {
                    if (hasValue) {
                        mapDuration.text = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        mapDuration.text = null;
                        jsonReader.nextNull();
                    }
                } else if (ordinal == 183) {
                    if (hasValue) {
                        mapDuration.value = gson.getAdapter(Long.class).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return mapDuration;
    }
}
