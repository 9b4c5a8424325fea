package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Where the body of an HTTP exchange is written.
 */
public interface BodySink {
    OutputStream outputStream() throws IOException;
}
