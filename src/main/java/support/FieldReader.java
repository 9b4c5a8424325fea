package support;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * For its callers (ErrorResponseMessage, o.ErrorResponseMessageAdapter): reads the next
 * JSON name and gives the generated field code's numeric id for it.
 */
public interface FieldReader {
    int readIndex(JsonReader reader) throws IOException;
}
