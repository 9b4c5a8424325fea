/*
 * Declares an exchange that can be aborted or asked for a BodySink, which may throw IOException.
 */
package o;

import java.io.IOException;

public interface HttpExchange {
    void abort();

    BodySink body() throws IOException;
}
