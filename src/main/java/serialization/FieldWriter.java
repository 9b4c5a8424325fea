package serialization;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the JSON name of a generated (de)serializer's numeric field id.
 */
public interface FieldWriter {
    void writeFieldId(JsonWriter writer, int fieldId) throws IOException;
}
