/*
 * Turns text into an encrypted string and back. Encryption Base64-encodes the text, encrypts the
 * bytes with CryptoEngine in mode "4", then renders the bytes as text with ByteDecoder.encode;
 * decryption runs these steps in reverse. Both directions must use the same key.
 */
package o;

import common.Base64Codec;

public class CipherUtil {
    public static String decrypt(String text, byte[] key) throws CryptoException {
        return new String(Base64Codec.decode(CryptoEngine.decrypt(ByteDecoder.decode(text.toCharArray()), key, "4")));
    }

    public static String encrypt(String text, byte[] key) throws CryptoException {
        return ByteDecoder.encode(CryptoEngine.encryptBytesWithMode(Base64Codec.encode(text), key, "4"));
    }

    /* Pads the key to 24 characters with a fixed filler. */
    public static String padKey(String key) {
        String padded;
        synchronized (CipherUtil.class) {
            // A key longer than 24 characters makes the end index negative, so substring throws; a
            // 5-character key gets the first 19 filler characters.
            padded = key + "123456789012345678901234".substring(0, 24 - key.length());
        }
        return padded;
    }

    public static String encryptWithHexKey(String text, String hexKey) throws CryptoException {
        // The key string goes through the same ByteDecoder.decode as the ciphertext; encrypt
        // instead takes raw key bytes.
        byte[] key = ByteDecoder.decode(hexKey.toCharArray());
        return ByteDecoder.encode(CryptoEngine.encryptBytesWithMode(Base64Codec.encode(text), key, "4"));
    }

    public static String decryptWithHexKey(String text, String hexKey) throws CryptoException {
        byte[] key = ByteDecoder.decode(hexKey.toCharArray());
        byte[] data = ByteDecoder.decode(text.toCharArray());
        return new String(Base64Codec.decode(CryptoEngine.decrypt(data, key, "4")));
    }
}
