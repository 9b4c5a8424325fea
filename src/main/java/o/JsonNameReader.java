package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next JSON name and gives the generated adapter's numeric field id for it.
 */
public interface JsonNameReader {
    int nextNameId(JsonReader reader) throws IOException;

    int nextNameIndex(JsonReader reader) throws IOException;

    int readId(JsonReader reader) throws IOException;

    int readNameId(JsonReader reader) throws IOException;

    int readNameIndex(JsonReader reader) throws IOException;
}
