package serialization;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next JSON name and gives a generated (de)serializer's numeric field id for it.
 */
public interface FieldReader {
    int readFieldId(JsonReader reader) throws IOException;
}
