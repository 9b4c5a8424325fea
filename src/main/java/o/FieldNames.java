package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the JSON name of a generated adapter's numeric field id.
 */
public interface FieldNames {
    void writeFieldName(JsonWriter writer, int fieldId) throws IOException;
}
