package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next JSON name and gives the generated adapter's numeric field id for it.
 */
public interface FieldNameReader {
    int nextFieldId(JsonReader reader) throws IOException;

    int nextFieldIndex(JsonReader reader) throws IOException;

    int nextNameId(JsonReader reader) throws IOException;

    int nextNameIndex(JsonReader reader) throws IOException;

    int readFieldId(JsonReader reader) throws IOException;

    int readFieldIndex(JsonReader reader) throws IOException;

    int readFieldName(JsonReader reader) throws IOException;

    int readName(JsonReader reader) throws IOException;

    int readNameIndex(JsonReader reader) throws IOException;
}
