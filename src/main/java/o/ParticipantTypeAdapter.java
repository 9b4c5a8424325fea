/*
 * Converts CacheParticipant objects to JSON objects and back for Gson, while the participant class
 * does the work for each field. write opens a JSON object, passes the stored Gson and FieldNames
 * to CacheParticipant.writeFields to emit the properties, and closes the object. read fills a new
 * CacheParticipant one property at a time, with FieldIdReader turning each name into the id that
 * CacheParticipant.readField receives. A JSON null becomes a Java null in both directions.
 */
package o;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ParticipantTypeAdapter extends TypeAdapter implements AdapterMarker {
    /**
     * The Gson instance passed on to the participant's own field reading and writing.
     */
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNames fieldNames;

    public ParticipantTypeAdapter(final Gson gson, final FieldIdReader fieldIdReader, final FieldNames fieldNames) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNames = fieldNames;
    }

    public final void write(JsonWriter out, Object object) throws IOException {
        if (object != null) {
            CacheParticipant castObject = (CacheParticipant) object;
            Gson runtimeAdapterFactoryClass = this.gson;
            FieldNames fieldName = this.fieldNames;
            out.beginObject();
            castObject.writeFields(runtimeAdapterFactoryClass, out, fieldName);
            out.endObject();
            return;
        }
        out.nullValue();
    }

    public final Object read(JsonReader inTokenTypeName) throws IOException {
        if (inTokenTypeName.peek() != JsonToken.NULL) {
            CacheParticipant castObject = new CacheParticipant();
            final Gson runtimeAdapterFactoryClass = this.gson;
            FieldIdReader fieldId = this.fieldIdReader;

                inTokenTypeName.beginObject();
                while (inTokenTypeName.hasNext()) {
                    // readFieldId is evaluated first as an argument and consumes the property
                    // name, so readField starts at that property's value and must consume it
                    // before hasNext is checked again.
                    castObject.readField(runtimeAdapterFactoryClass, inTokenTypeName, fieldId.readFieldId(inTokenTypeName));
                }
                inTokenTypeName.endObject();
            return castObject;
        }
        // skipValue consumes the null token, so the caller's reader ends up just past it.
        inTokenTypeName.skipValue();
        return null;
    }
}
