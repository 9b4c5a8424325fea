package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the JSON name of a generated adapter's numeric field id.
 */
public interface DrawableContainerCompat extends common.FieldNameWriter {
    void RemoteActionCompatParcelizer(JsonWriter writer, int fieldId) throws IOException;

    void writeName(JsonWriter writer, int fieldId) throws IOException;

    void writeFieldName(JsonWriter writer, int fieldId) throws IOException;
}
