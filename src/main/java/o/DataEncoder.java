package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A text encoding of bytes (hex and the like), written to a stream.
 */
public interface DataEncoder {
    int encode(byte[] data, int off, int length, OutputStream out) throws IOException;

    int decode(String data, OutputStream out) throws IOException;
}
