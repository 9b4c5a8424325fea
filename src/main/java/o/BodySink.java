package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Written for the build (P1a): where the body of an HTTP exchange is written.
 */
public interface BodySink {
    OutputStream outputStream() throws IOException;
}
