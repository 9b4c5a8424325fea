/*
 * Maps Steps objects to and from JSON objects keyed by numeric field ids. write emits distance,
 * instruction, name and start_location in that order, each preceded by an id from FieldNameWriter.
 * read turns each property name into an id through FieldIdReader and fills the matching field.
 * distance goes through Gson's adapter for Distance, and start_location through the adapter for
 * the List<Double> token type. Every field, in both directions, is dropped when
 * GsonExcluderAccess.requireExpose returns true for the shared Gson.
 */
package adapters;
import o.GsonExcluderAccess;
import o.DoubleListTypeToken;

import com.fennolin.podchat.mainmodel.Distance;
import com.fennolin.podchat.mainmodel.Steps;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Raw TypeAdapter: write casts its Object argument to Steps, and read returns a Steps as Object.
 */
public final class StepsAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public StepsAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Emits JSON null for a null argument; otherwise casts to Steps, which throws
     * ClassCastException for any other type.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        final Steps steps = (Steps) value;
        final Gson _gson = this.gson;
        FieldNameWriter _fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();

        // a field that refers back to the object itself is not written
        if (steps != (Object) steps.distance && !GsonExcluderAccess.requireExpose(_gson)) {
            // The ids written here belong to the writer's numbering; read finds distance under
            // 589, not 354.
            _fieldNameWriter.writeId(writer, 354);
            Class<Distance> fieldClass = Distance.class;
            final Distance distance = steps.distance;
            // adapterFor receives both Distance.class and the current value, so the nested object
            // is written by whatever adapter it resolves.
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, distance);
            adapter.write(writer, distance);
        }
        if (steps != (Object) steps.instruction && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 672);
            Class<String> fieldClass = String.class;
            final String instruction = steps.instruction;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, instruction);
            adapter.write(writer, instruction);
        }
        if (steps != (Object) steps.name && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 35);
            Class<String> fieldClass = String.class;
            final String name = steps.name;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, name);
            adapter.write(writer, name);
        }
        if (steps != (Object) steps.start_location && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 51);
            // A new DoubleListTypeToken on each write supplies the List<Double> type that the list
            // adapter is chosen for.
            DoubleListTypeToken listType = new DoubleListTypeToken();
            final List<Double> startLocation = steps.start_location;
            TypeAdapter adapter = AdapterResolver.listAdapter(_gson, listType, startLocation);
            adapter.write(writer, startLocation);
        }
        writer.endObject();
    }

    /**
     * Returns null for JSON null; otherwise returns a new Steps with only the properties present
     * in the input set, where a repeated property keeps its last value.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        final Steps steps = new Steps();
        final Gson _gson = this.gson;
        FieldIdReader _fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {

            // readId consumes the property name, which leaves the reader at the value that peek
            // then checks.
            int fieldId = _fieldIdReader.readId(reader);
            int hasValue;
            if (reader.peek() != JsonToken.NULL) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }
            // If requireExpose returns true, every value is skipped and the returned Steps keeps
            // its constructor state.
            if (!GsonExcluderAccess.requireExpose(_gson)) {
                switch (fieldId) {
                    case 6:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            steps.instruction = (String) adapter.read(reader);
                        } else {
                            // JSON null sets the field to null, but nextNull is still needed to
                            // consume the token before the next readId.
                            steps.instruction = null;
                            reader.nextNull();
                        }
                    break;
                    case 33:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            steps.name = (String) adapter.read(reader);
                        } else {
                            steps.name = null;
                            reader.nextNull();
                        }
                    break;
                    case 589:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Distance.class);
                            steps.distance = (Distance) adapter.read(reader);
                        } else {
                            steps.distance = null;
                            reader.nextNull();
                        }
                    break;
                    case 623:
                        if (hasValue != 0) {
                            // Built on each read and matching the token write uses, so
                            // start_location is handled as a List<Double> in both directions.
                            DoubleListTypeToken listType = new DoubleListTypeToken();
                            TypeAdapter adapter = _gson.getAdapter(listType);
                            steps.start_location = (List) adapter.read(reader);
                        } else {
                            steps.start_location = null;
                            reader.nextNull();
                        }
                    break;
                    default:
                        // An unmatched id is skipped with its whole value, nested values included,
                        // so extra properties are tolerated.
                        reader.skipValue();
                    break;
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller continues after this Steps value.
        reader.endObject();
        return steps;
    }
}
