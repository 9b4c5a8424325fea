/*
 * Encrypts and decrypts byte arrays with a cipher kept in a static field. Each public method picks
 * that cipher from its mode string, wraps the key in a KeyParameter, and goes through
 * encryptWithKey or decryptWithKey. Those initialise the cipher for the direction and pass the
 * data to processBlocks. Every step synchronizes on CryptoEngine.class, and Java lets a thread
 * re-enter the same monitor, so one call runs whole under a single lock.
 */
package o;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.generators.DESedeKeyGenerator;
import org.bouncycastle.crypto.params.KeyParameter;

public class CryptoEngine {
    /**
     * The cipher for the current call. Each public method sets it and the private helpers read it,
     * so it must be touched only while holding the class lock.
     */
    private static CipherWrapper cipher;
    /**
     * Built on the first use of mode "4" and reused by every later call, which reinitialises it
     * instead of rebuilding it.
     */
    private static CipherWrapper paddedCipher;

    /**
     * Makes a fresh random key without touching the shared cipher, so it needs no lock.
     */
    public static byte[] generateKey() {
        SecureRandom secureRandom = new SecureRandom();
        CipherKeyGenerator randomKeyGenerator = new DESedeKeyGenerator();
        // A strength of 128 bits asks the DESede generator for a 16-byte key.
        randomKeyGenerator.init(new KeyGenerationParameters(secureRandom, 128));
        return randomKeyGenerator.generateKey();
    }

    private static byte[] processBlocks(byte[] bArr) throws CryptoException {
        byte[] bArr2;
        synchronized (CryptoEngine.class) {
            // getOutputSize gives the room needed for processBytes plus doFinal, and the bytes
            // actually written can be fewer.
            int outputSize = cipher.getOutputSize(bArr.length);
            byte[] bArr3 = new byte[outputSize];
            int processed = cipher.processBytes(bArr, bArr.length, bArr3);
            // doFinal writes at the offset where processBytes stopped, so the two counts add up to
            // the total length.
            int length = processed + cipher.doFinal(bArr3, processed);
            // For example, if outputSize is 16 but only 13 bytes were written, a 13-byte copy is
            // returned, so callers never get unwritten trailing bytes.
            if (length < outputSize) {
                byte[] trimmed = new byte[length];
                System.arraycopy(bArr3, 0, trimmed, 0, length);
                bArr3 = trimmed;
            }
            bArr2 = bArr3;
        }
        return bArr2;
    }

    private static byte[] encryptWithKey(byte[] bArr, KeyParameter cipherKey) throws CryptoException {
        byte[] processBlocks;
        synchronized (CryptoEngine.class) {
            // Null or empty input returns an empty array before init, so the cipher is left
            // untouched.
            if (bArr == null || bArr.length == 0) {
                return new byte[0];
            }
            // The cipher is initialised on every call because it may last have been used with
            // another key or direction.
            cipher.init(true, cipherKey);
            processBlocks = processBlocks(bArr);
        }
        return processBlocks;
    }

    private static byte[] encryptWithStringKey(byte[] bArr, String str) throws CryptoException {
        byte[] encryptWithKey;
        synchronized (CryptoEngine.class) {
            // The key bytes come from String.getBytes, so they use the platform default charset.
            encryptWithKey = encryptWithKey(bArr, new KeyParameter(str.getBytes()));
        }
        return encryptWithKey;
    }

    private static byte[] decryptWithKey(byte[] bArr, KeyParameter cipherKey) throws CryptoException {
        byte[] processBlocks;
        synchronized (CryptoEngine.class) {
            if (bArr == null || bArr.length == 0) {
                return new byte[0];
            }
            cipher.init(false, cipherKey);
            processBlocks = processBlocks(bArr);
        }
        return processBlocks;
    }

    private static byte[] decryptWithBytesKey(byte[] bArr, byte[] bArr2) throws CryptoException {
        byte[] decryptWithKey;
        synchronized (CryptoEngine.class) {
            decryptWithKey = decryptWithKey(bArr, new KeyParameter(bArr2));
        }
        return decryptWithKey;
    }

    private static byte[] encryptWithBytesKey(byte[] bArr, byte[] bArr2) throws CryptoException {
        byte[] encryptWithKey;
        synchronized (CryptoEngine.class) {
            encryptWithKey = encryptWithKey(bArr, new KeyParameter(bArr2));
        }
        return encryptWithKey;
    }

    /**
     * Arguments are the data, the raw key bytes and the mode. It is the counterpart of
     * encryptBytesWithMode.
     */
    public static byte[] decrypt(byte[] bArr, byte[] bArr2, String str) throws CryptoException {
        byte[] decryptWithBytesKey;
        synchronized (CryptoEngine.class) {
            // The cipher is cleared first so none carries over from an earlier call. "4" is the
            // only mode value that assigns it here.
            cipher = null;
            if (str.equals("4")) {
                if (paddedCipher == null) {
                    paddedCipher = new PaddedCipher(new DESedeEngine());
                }
                cipher = paddedCipher;
            }
            decryptWithBytesKey = decryptWithBytesKey(bArr, bArr2);
        }
        return decryptWithBytesKey;
    }

    /**
     * Arguments are the data, the key as a string and the mode. The key is turned into bytes by
     * encryptWithStringKey.
     */
    public static byte[] encrypt(byte[] bArr, String str, String str2) throws CryptoException {
        byte[] encryptWithStringKey;
        synchronized (CryptoEngine.class) {
            cipher = null;
            if (str2.equals("4")) {
                if (paddedCipher == null) {
                    paddedCipher = new PaddedCipher(new DESedeEngine());
                }
                cipher = paddedCipher;
            }
            encryptWithStringKey = encryptWithStringKey(bArr, str);
        }
        return encryptWithStringKey;
    }

    /**
     * Decrypts with a string key, converted to bytes the same way encrypt does it.
     */
    public static byte[] decryptStringWithMode(byte[] bArr, String str, String str2) throws CryptoException {
        byte[] decryptWithBytesKey;
        synchronized (CryptoEngine.class) {
            cipher = null;
            if (str2.equals("4")) {
                if (paddedCipher == null) {
                    paddedCipher = new PaddedCipher(new DESedeEngine());
                }
                cipher = paddedCipher;
            }
            decryptWithBytesKey = decryptWithBytesKey(bArr, str.getBytes());
        }
        return decryptWithBytesKey;
    }

    /**
     * Arguments are the data, the raw key bytes and the mode.
     */
    public static byte[] encryptBytesWithMode(byte[] bArr, byte[] bArr2, String str) throws CryptoException {
        byte[] encryptWithBytesKey;
        synchronized (CryptoEngine.class) {
            cipher = null;
            if (str.equals("4")) {
                if (paddedCipher == null) {
                    paddedCipher = new PaddedCipher(new DESedeEngine());
                }
                cipher = paddedCipher;
            }
            encryptWithBytesKey = encryptWithBytesKey(bArr, bArr2);
        }
        return encryptWithBytesKey;
    }
}
