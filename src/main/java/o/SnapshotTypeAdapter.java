/*
 * Converts a Snapshot of nineteen String fields to and from a JSON object with Gson. write emits
 * the fields in a fixed order, each as a numeric key from the FieldNameWriter followed by its
 * value. read accepts keys in any order: the FieldNameResolver turns each key into an int, and a
 * switch on that int picks the field to fill. In both directions, GsonExcluderAccess.requireExpose
 * is asked on the shared Gson before each field, and the field is dropped when it returns true. A
 * null Snapshot is written as JSON null and read back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and read as numeric ids through the name helpers.
public final class SnapshotTypeAdapter extends TypeAdapter<Snapshot> implements GeneratedTypeAdapter {
    /**
     * The shared Gson. It is passed to requireExpose for every field and supplies the String
     * adapters in both directions.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each JSON key into the int that the switch matches.
     */
    private FieldNameResolver nameResolver;
    /**
     * Used only by write, to emit each field's key from an int id.
     */
    private FieldNameWriter writerHelper;

    /**
     * Stores the three collaborators as given, with no null check. A null helper therefore fails
     * only when the direction that uses it runs.
     */
    public SnapshotTypeAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameResolver = fieldNameResolver;
        this.writerHelper = fieldNameWriter;
    }

    /**
     * Each field has its own if block, so fields are emitted one by one in declaration order from
     * firstValue to nineteenthValue.
     */
    @Override
    public final void write(JsonWriter out, Snapshot snapshot) throws IOException {
        // A null Snapshot becomes a bare JSON null with no braces, which is the case that read's
        // NULL check at its start turns back into null.
        if (snapshot == null) {
            out.nullValue();
            return;
        }
        // The fields are copied into locals once, so every block in this call uses the same Gson
        // and writer.
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.writerHelper;
        out.beginObject();
        // The condition takes only the Gson and not the field. With a Gson for which it returns
        // true, every block is skipped alike and the output is an empty object {}.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // 83 is firstValue's key on output. read fills firstValue on case 552, not 83, so the
            // ids written here and the case labels in read are two separate lists that must be
            // kept in step.
            nameWriter.writeFieldName(out, 83);
            // The adapter comes from AdapterLookup, given the field's current value, while read
            // uses gson.getAdapter(String.class) directly.
            AdapterLookup.forValue(gson, String.class, snapshot.firstValue).write(out, snapshot.firstValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 287);
            // secondValue goes out as 287 and is read back under case 326.
            AdapterLookup.forValue(gson, String.class, snapshot.secondValue).write(out, snapshot.secondValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 292);
            AdapterLookup.forValue(gson, String.class, snapshot.thirdValue).write(out, snapshot.thirdValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 383);
            AdapterLookup.forValue(gson, String.class, snapshot.fourthValue).write(out, snapshot.fourthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 43);
            // fifthValue goes out as 43, the lowest id but one, and is read back under case 637.
            AdapterLookup.forValue(gson, String.class, snapshot.fifthValue).write(out, snapshot.fifthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 299);
            AdapterLookup.forValue(gson, String.class, snapshot.sixthValue).write(out, snapshot.sixthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // The ids follow no numeric order: 18 is written after 299 and before 540. Only the
            // sequence of these blocks fixes the key order in the output.
            nameWriter.writeFieldName(out, 18);
            AdapterLookup.forValue(gson, String.class, snapshot.seventhValue).write(out, snapshot.seventhValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 540);
            AdapterLookup.forValue(gson, String.class, snapshot.eighthValue).write(out, snapshot.eighthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 594);
            AdapterLookup.forValue(gson, String.class, snapshot.ninthValue).write(out, snapshot.ninthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // tenthValue goes out as 115 and is read back under case 295.
            nameWriter.writeFieldName(out, 115);
            AdapterLookup.forValue(gson, String.class, snapshot.tenthValue).write(out, snapshot.tenthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 390);
            AdapterLookup.forValue(gson, String.class, snapshot.eleventhValue).write(out, snapshot.eleventhValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 644);
            AdapterLookup.forValue(gson, String.class, snapshot.twelfthValue).write(out, snapshot.twelfthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // thirteenthValue goes out as 391, right after eleventhValue's 390. read takes them
            // under 141 and 371.
            nameWriter.writeFieldName(out, 391);
            AdapterLookup.forValue(gson, String.class, snapshot.thirteenthValue).write(out, snapshot.thirteenthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 342);
            AdapterLookup.forValue(gson, String.class, snapshot.fourteenthValue).write(out, snapshot.fourteenthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 156);
            AdapterLookup.forValue(gson, String.class, snapshot.fifteenthValue).write(out, snapshot.fifteenthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 374);
            AdapterLookup.forValue(gson, String.class, snapshot.sixteenthValue).write(out, snapshot.sixteenthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // seventeenthValue goes out as 626 and is read back under case 148.
            nameWriter.writeFieldName(out, 626);
            AdapterLookup.forValue(gson, String.class, snapshot.seventeenthValue).write(out, snapshot.seventeenthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(out, 587);
            AdapterLookup.forValue(gson, String.class, snapshot.eighteenthValue).write(out, snapshot.eighteenthValue);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // nineteenthValue is the last key written, as 193, and is read back under case 296.
            nameWriter.writeFieldName(out, 193);
            AdapterLookup.forValue(gson, String.class, snapshot.nineteenthValue).write(out, snapshot.nineteenthValue);
        }
        // The object is closed even when every block was skipped, so the output stays well-formed
        // JSON.
        out.endObject();
    }

    @Override
    public final Snapshot read(JsonReader jsonReader) throws IOException {
        // peek does not consume the token. skipValue then consumes the null so the reader is
        // positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A field whose key is absent from the JSON keeps whatever value the Snapshot constructor
        // gives it.
        Snapshot snapshot = new Snapshot();
        Gson gson = this.gson;
        FieldNameResolver nameReader = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The key is consumed first, so the next peek looks at that key's value.
            int fieldId = nameReader.readFieldId(jsonReader);
            // Worked out before the switch, so each case knows whether to consume a null or parse
            // a String.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When this returns true, the switch is bypassed and the value falls to skipValue
            // below. Every key is still read, but no field is set.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // Each case ends with continue, which moves on to the next key and skips the
                // skipValue at the bottom. Only ids with no case reach it. When a key appears
                // twice, the later value overwrites the earlier one.
                switch (fieldId) {
                    // 78 fills sixthValue, which write emits as 299.
                    case 78:
                        // nextNull consumes the JSON null. The field is set to null on purpose, so
                        // this overrides any constructor default.
                        if (!hasValue) {
                            snapshot.sixthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            // Parsed with the String adapter registered in Gson.
                            snapshot.sixthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 94:
                        if (!hasValue) {
                            snapshot.thirdValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.thirdValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    // 107 fills fourteenthValue, which write emits as 342.
                    case 107:
                        if (!hasValue) {
                            snapshot.fourteenthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.fourteenthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 141:
                        if (!hasValue) {
                            snapshot.thirteenthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.thirteenthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    // 143 fills eighteenthValue, which write emits as 587.
                    case 143:
                        if (!hasValue) {
                            snapshot.eighteenthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.eighteenthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 148:
                        if (!hasValue) {
                            snapshot.seventeenthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.seventeenthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 155:
                        if (!hasValue) {
                            snapshot.twelfthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.twelfthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    // 220 fills eighthValue, which write emits as 540.
                    case 220:
                        if (!hasValue) {
                            snapshot.eighthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.eighthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 295:
                        if (!hasValue) {
                            snapshot.tenthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.tenthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 296:
                        if (!hasValue) {
                            snapshot.nineteenthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.nineteenthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 316:
                        if (!hasValue) {
                            snapshot.sixteenthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.sixteenthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    // 326 fills secondValue, which write emits as 287.
                    case 326:
                        if (!hasValue) {
                            snapshot.secondValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.secondValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 363:
                        if (!hasValue) {
                            snapshot.seventhValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.seventhValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 371:
                        if (!hasValue) {
                            snapshot.eleventhValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.eleventhValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 419:
                        if (!hasValue) {
                            snapshot.fifteenthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.fifteenthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    // 445 fills ninthValue, which write emits as 594.
                    case 445:
                        if (!hasValue) {
                            snapshot.ninthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.ninthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    // 552 fills firstValue, which write emits as 83. None of the nineteen ids used
                    // by write appears among these case labels.
                    case 552:
                        if (!hasValue) {
                            snapshot.firstValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.firstValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    case 570:
                        if (!hasValue) {
                            snapshot.fourthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.fourthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    // 637, the highest label, fills fifthValue, which write emits as 43.
                    case 637:
                        if (!hasValue) {
                            snapshot.fifthValue = null;
                            jsonReader.nextNull();
                            continue;
                        } else {
                            snapshot.fifthValue = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                    // An unknown id breaks out of the switch and reaches skipValue, so extra keys
                    // do no harm.
                    default:
                        break;
                }
            }
            // Consumes the whole value, nested objects and arrays included, so the loop stays
            // lined up on the next key.
            jsonReader.skipValue();
        }
        // endObject needs every member to have been consumed, and the continue and skipValue paths
        // make sure of that.
        jsonReader.endObject();
        return snapshot;
    }
}
