/*
 * Contract for reading two kinds of int value from a Gson JsonReader.
 */
package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface DurationReader {
    int readInt(JsonReader jsonReader) throws IOException;

    int readAlternateInt(JsonReader jsonReader) throws IOException;
}
