/*
 * Wraps an InputStream as a ContentSource. getContent returns the stream itself, and writeTo
 * copies it to an output stream in 4096-byte chunks until the end of the stream, then closes the
 * input. The public constructor pairs the stream with a new Asn1Element built from
 * ElementDefaults.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamContent implements ContentSource {

    private final Asn1Element onTransact;
    private final InputStream stream;

    public StreamContent(final InputStream stream) {
        this(new Asn1Element(ElementDefaults.instance.defaultValue), stream);
    }

    private StreamContent(final Asn1Element onTransact, final InputStream stream) {
        this.onTransact = onTransact;
        this.stream = stream;
    }

    @Override
    public Object getContent() {
        return this.stream;
    }

    @Override
    public void writeTo(final OutputStream outputStream) throws IOException {
        InputStream input = this.stream;
        byte[] buffer = new byte[4096];
        while (true) {
            int n = input.read(buffer);
            if (-1 == n) {
                break;
            }
            outputStream.write(buffer, 0, n);
        }
        // Only the input is closed; the output stream is left open for the caller.
        this.stream.close();
    }

    @Override
    public Asn1Element getElement() {
        return this.onTransact;
    }

}
