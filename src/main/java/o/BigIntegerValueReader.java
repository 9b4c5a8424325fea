/*
 * Reads one unsigned big integer from a stream, with its byte length taken from the request's
 * modulus, and wraps it together with the request in a value holder.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

public final class BigIntegerValueReader implements ValueReader {
    private ItemRequest itemRequest;
    public BigIntegerValueReader(ItemRequest itemRequest) {
        this.itemRequest = itemRequest;
    }

    @Override
    public final ValueHolder read(InputStream in) throws IOException {
        // Rounds the modulus bit length up to whole bytes: 2048 bits give 256 bytes, and 2049 bits
        // give 257.
        int length = (this.itemRequest.modulus.bitLength() + 7) / 8;
        byte[] data = new byte[length];
        StreamUtils.readFully(in, data, 0, length);
        // Signum 1 reads the bytes as a non-negative big-endian value, even when the top bit is
        // set.
        return new BigIntegerValueHolder(new BigInteger(1, data), this.itemRequest);
    }
}
