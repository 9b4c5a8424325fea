package o;

/**
 * Processes a range of bytes into an output buffer.
 */
public interface ByteProcessor {
    int processBytes(byte[] input, int inOff, int len, byte[] output, int outOff);
}
