package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next JSON name and gives the generated adapter's numeric field id for it.
 */
public interface FieldIdResolver {
    int resolve(JsonReader reader) throws IOException;

    int resolveId(JsonReader reader) throws IOException;
}
