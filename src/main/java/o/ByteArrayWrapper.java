/*
 * Holds its own copy of a byte array as BouncyCastle CipherParameters.
 */
package o;


import org.bouncycastle.crypto.CipherParameters;
public class ByteArrayWrapper implements CipherParameters {
    public byte[] bytes;

    public ByteArrayWrapper(byte[] byArray) {
        this(byArray, byArray.length);
    }

    private ByteArrayWrapper(byte[] byArray, int n) {
        this.bytes = new byte[n];
        // Copies exactly n bytes, so later writes to the caller's array do not reach bytes.
        System.arraycopy(byArray, 0, this.bytes, 0, n);
    }
}
