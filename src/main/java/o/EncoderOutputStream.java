package o;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * An output stream that encoders write to.
 */
public class EncoderOutputStream extends FilterOutputStream {
    public EncoderOutputStream(OutputStream out) {
        super(out);
    }
}
