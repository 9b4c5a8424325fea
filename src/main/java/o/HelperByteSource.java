/*
 * Byte source backed by a StreamParser. openStream returns a fresh ByteInputStream over the same
 * parser on every call. toEncodedBytes reads such a stream fully into memory and wraps the
 * resulting bytes.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class HelperByteSource
        implements ByteSource {

    private StreamParser helper;

    HelperByteSource(StreamParser helper) {
        this.helper = helper;
    }

    @Override
    public final InputStream openStream() {
        return new ByteInputStream(helper);
    }

    @Override
    public final EncodedBytes toEncodedBytes() {
        try {
            ByteInputStream input = new ByteInputStream(helper);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            StreamEncoder.copy(input, buffer);
            return new OctetBytes(buffer.toByteArray());
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, keeping only its message and not the
            // original cause.
            throw new IllegalStateException("IOException converting stream to byte array: " + e.getMessage());
        }
    }
}
