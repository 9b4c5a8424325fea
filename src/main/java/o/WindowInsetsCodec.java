/*
 * Contract for decoding a byte-array slice, reporting type and version, and taking setIme
 * settings.
 */
package o;

public interface WindowInsetsCodec {
    byte[] decode(byte[] input, int offset, int length) throws CodecException;

    int getType();

    int getVersion();

    void setIme(boolean flag, CodecParameters parameters);
}
