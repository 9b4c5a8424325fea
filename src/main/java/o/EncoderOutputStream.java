package o;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * Written for the build (P1a): an output stream that encoders write to.
 */
public class EncoderOutputStream extends FilterOutputStream {
    public EncoderOutputStream(OutputStream out) {
        super(out);
    }
}
