/*
 * Byte encoder and decoder keyed by a string; encoding can throw CodecException.
 */
package o;

public interface PayloadCodec {
    byte[] decode();

    byte[] encode() throws CodecException;

    String getKey();
}
