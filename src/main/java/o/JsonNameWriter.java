package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the JSON name of a generated adapter's numeric field id.
 */
public interface JsonNameWriter {
    void writeId(JsonWriter writer, int fieldId) throws IOException;

    void writeName(JsonWriter writer, int fieldId) throws IOException;
}
