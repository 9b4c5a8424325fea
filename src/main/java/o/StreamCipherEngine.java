package o;

import common.InputLengthException;
import support.CipherParams;

/**
 * Stream cipher set up through init. processBytes reads length bytes from input at inputOffset and
 * writes into output at outputOffset.
 */
public interface StreamCipherEngine {
    int processBytes(byte[] input, int inputOffset, int length, byte[] output, int outputOffset) throws InputLengthException;

    void init(boolean forEncryption, CipherParams parameters) throws IllegalArgumentException;

    String getAlgorithmName();

    void reset();
}
