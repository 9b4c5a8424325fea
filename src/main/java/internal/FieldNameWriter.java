/*
 * Contract for writing a JSON property name chosen by integer id; the adapters call writeFieldId.
 */
package internal;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface FieldNameWriter {
    void writeFieldId(JsonWriter jsonWriter, int i) throws IOException;

    void writeFieldName(JsonWriter jsonWriter, int i) throws IOException;
}
