/*
 * Gson TypeAdapter for ResultThreadsSummary. It follows the same pattern as the other adapters
 * that implement OptimizedAdapter: member names are integer ids, written through a JsonNameWriter
 * and read through a JsonNameSelector. Only the int id field is handled, and only while
 * GsonExcluderAccess.requireExpose(gson) is false. Writing emits id under 623, reading accepts it
 * under 392, and every other member is skipped.
 */
package o;

import com.fennolin.podchat.model.ResultThreadsSummary;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Implementing OptimizedAdapter makes TypeAdapters treat this class as a generated adapter.
 */
public final class ThreadsSummaryAdapter extends TypeAdapter implements OptimizedAdapter {
    private Gson gson;
    private JsonNameSelector nameSelector;
    private JsonNameWriter nameWriter;

    public ThreadsSummaryAdapter(Gson gson, JsonNameSelector nameSelector, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultThreadsSummary resultThreadsSummary = (ResultThreadsSummary) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 623);
            // id is boxed to an Integer here, so forClass swaps int.class for Integer.class.
            // Gson's Integer adapter is neither generated nor reflective, so forClass returns that
            // runtime adapter.
            TypeAdapters.forClass(gson, Integer.TYPE, resultThreadsSummary.id).write(jsonWriter, resultThreadsSummary.id);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // A JSON null for the whole object is consumed and yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResultThreadsSummary resultThreadsSummary = new ResultThreadsSummary();
        Gson gson = this.gson;
        JsonNameSelector nameSelector = this.nameSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nameId = nameSelector.nextNameId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (!GsonExcluderAccess.requireExpose(gson) && nameId == 392) {
                if (hasValue) {
                    // The value is read through the boxed Integer adapter and then unboxed into
                    // the int field.
                    resultThreadsSummary.id = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                } else {
                    // A null id is consumed, but the field keeps its earlier value because an int
                    // cannot hold null.
                    jsonReader.nextNull();
                }
            } else {
                // Unmatched ids and excluded fields are skipped so the next name can be read.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return resultThreadsSummary;
    }
}
