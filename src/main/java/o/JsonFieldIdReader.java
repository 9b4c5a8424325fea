package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next JSON name and gives the generated adapter's numeric field id for it.
 */
public interface JsonFieldIdReader {
    int asInterface(JsonReader reader) throws IOException;
}
