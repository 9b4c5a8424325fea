/*
 * Declares access to some data and a way to write it to an output stream.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWritable {
    Object getData();

    void writeTo(OutputStream outputStream) throws IOException, UnspecifiedConstraintsNode;
}
