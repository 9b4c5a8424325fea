package adapters;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the JSON name of a generated adapter's numeric field id.
 */
public interface FieldNameWriter extends internal.FieldNameWriter, common.FieldNameWriter {
    void writeId(JsonWriter writer, int fieldId) throws IOException;
}
