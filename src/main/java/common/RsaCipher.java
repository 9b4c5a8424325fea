/*
 * Performs raw RSA on one block. The input bytes are read as an unsigned integer, raised to the
 * key's exponent modulo the key's modulus, and turned back into bytes sized for the direction.
 * init must run first: it creates the engine once and stores the key and direction flag, which
 * processBlock reads on each call. RsaCrtKey keys take the Chinese remainder path, and other keys
 * use a single modPow.
 */
package common;


import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import java.math.BigInteger;

public final class RsaCipher implements AsymmetricCipher {
    private RsaCore engine;

    @Override
    public final byte[] processBlock(byte[] input, int length)
    {
        if (this.engine != null) {
            // Input may be one byte longer than the engine's input block size only when
            // forEncryption is set, and anything longer is rejected.
            if (length <= (this.engine.getInputBlockSize() + 1)) {
                if ((length != (this.engine.getInputBlockSize() + 1)) || (this.engine.forEncryption)) {
                    // Only the first length bytes are used, so they are copied out when the array
                    // is longer.
                    if (length != input.length) {
                        byte[] copy = new byte[length];
                        System.arraycopy(input, 0, copy, 0, length);
                        input = copy;
                    }
                    // Signum 1 makes the bytes a non-negative number even when the top bit is set.
                    BigInteger value = new BigInteger(1, input);
                    if (value.compareTo(this.engine.key.modulus) >= 0) {
                        throw new DataLengthException("input too large for RSA cipher.");
                    }
                    RsaKey key = this.engine.key;
                    BigInteger result;
                    if (key instanceof RsaCrtKey) {
                        // Chinese remainder theorem: exponentiate modulo p and q, then recombine
                        RsaCrtKey crtKey = (RsaCrtKey) key;
                        BigInteger p = crtKey.p;
                        BigInteger q = crtKey.q;
                        BigInteger dP = crtKey.dP;
                        BigInteger dQ = crtKey.dQ;
                        BigInteger qInv = crtKey.qInv;
                        BigInteger modP = value.remainder(p).modPow(dP, p);
                        BigInteger modQ = value.remainder(q).modPow(dQ, q);
                        // This recombines the two halves as h = (mP - mQ)·qInv mod p and then mQ +
                        // h·q, which is the value below p·q that matches mP mod p and mQ mod q.
                        result = modP.subtract(modQ).multiply(qInv).mod(p).multiply(q).add(modQ);
                    } else {
                        result = value.modPow(key.exponent, this.engine.key.modulus);
                    }
                    // toByteArray gives big-endian two's complement, so it may have an extra
                    // leading zero sign byte or be shorter than the block.
                    byte[] output = result.toByteArray();
                    if (this.engine.forEncryption) {
                        // For encryption, a leading sign byte is dropped when the array exceeds
                        // the output block size, and a shorter result is left-padded with zeros.
                        // For example, a 255-byte result for a 256-byte block gets one zero byte
                        // in front.
                        if ((output[0] == 0) && (output.length > this.engine.getOutputBlockSize())) {
                            byte[] trimmed = new byte[(output.length - 1)];
                            System.arraycopy(output, 1, trimmed, 0, trimmed.length);
                            return trimmed;
                        } else {
                            if (output.length >= this.engine.getOutputBlockSize()) {
                                return output;
                            } else {
                                byte[] padded = new byte[this.engine.getOutputBlockSize()];
                                System.arraycopy(output, 0, padded, (padded.length - output.length), output.length);
                                return padded;
                            }
                        }
                    } else {
                        // Otherwise only the sign byte is stripped and no padding is added, so
                        // leading zero bytes of the result are not restored.
                        if (output[0] == 0) {
                            byte[] trimmed = new byte[(output.length - 1)];
                            System.arraycopy(output, 1, trimmed, 0, trimmed.length);
                            return trimmed;
                        }
                        return output;
                    }
                } else {
                    throw new DataLengthException("input too large for RSA cipher.");
                }
            } else {
                throw new DataLengthException("input too large for RSA cipher.");
            }
        } else {
            throw new IllegalStateException("RSA engine not initialised");
        }
    }

    @Override
    public final void init(CipherParameters params)
    {
        if (this.engine == null) {
            this.engine = new RsaCore();
        }
        // The parameters are cast straight to RsaKey, so any other CipherParameters type throws
        // ClassCastException here.
        this.engine.key = ((RsaKey) params);
        this.engine.forEncryption = true;
        return;
    }
}
