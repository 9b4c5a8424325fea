/*
 * Abstract algorithm base that turns byte arrays into other byte arrays, in both directions.
 */
package o;

abstract class ByteCodec extends AlgorithmBase {
    public ByteCodec(String str) {
        super(str);
    }

    protected abstract byte[] encode(byte[] bArr) throws CodecException;

    protected abstract byte[] decode(byte[] bArr) throws CodecException;
}
