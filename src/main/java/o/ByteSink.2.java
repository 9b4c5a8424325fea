/*
 * Receives a byte array, either alone or paired with a long.
 */
package o;

public interface ByteSink {
    void write(byte[] bArr);

    void write(long j, byte[] bArr);
}
