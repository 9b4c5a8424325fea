package support;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For its callers (ErrorResponseMessage, o.ErrorResponseMessageAdapter): writes the JSON
 * name of the generated field code's numeric field id.
 */
public interface FieldWriter {
    void writeFieldId(JsonWriter writer, int fieldId) throws IOException;
}
