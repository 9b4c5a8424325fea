/*
 * Stream cipher contract: init takes the direction and cipher parameters, and processBytes writes
 * length transformed bytes from input at inputOffset into output at outputOffset.
 */
package o;



import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
public interface StreamCipherEngine {
    int processBytes(byte[] input, int inputOffset, int length, byte[] output, int outputOffset) throws DataLengthException;

    void init(boolean forEncryption, CipherParameters parameters) throws IllegalArgumentException;

    String getAlgorithmName();

    void reset();
}
