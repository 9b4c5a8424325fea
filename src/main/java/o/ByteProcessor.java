package o;

/**
 * Written for the build (P1a): processes a range of bytes into an output buffer.
 */
public interface ByteProcessor {
    int processBytes(byte[] input, int inOff, int len, byte[] output, int outOff);
}
