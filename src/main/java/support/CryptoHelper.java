/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, derives a 128-bit key
 * from the password and carries ciphertext as standard Base64. encrypt and decrypt each check both
 * inputs with PhoneValidator.isValid, derive the key through the shared INSTANCE and build the
 * same IV from a constant string. Both return an empty string on rejected input or on any
 * exception, so an empty result stands for either case.
 */
package support;

import o.NoOpLogger;

import java.nio.charset.Charset;
import kotlin.text.Charsets;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoHelper {
    public static final CryptoHelper INSTANCE = new CryptoHelper();
    private static final Charset CHARSET = StandardCharsets.UTF_8;

    private CryptoHelper() {}

    // The AES key is the first 16 bytes of the SHA-256 hash of the password.
    private final SecretKeySpec deriveKey(String password) {
        // This stays null when SHA-256 is unavailable, and encrypt and decrypt then hand the null
        // to Cipher.init.
        SecretKeySpec secretKeySpec = null;
        try {
            byte[] bytes = password.getBytes(CHARSET);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] hash = (bytes == null || instance == null) ? null : instance.digest(bytes);
            // The 32-byte SHA-256 digest is cut to 16 bytes, which gives AES-128.
            secretKeySpec = new SecretKeySpec(hash != null ? Arrays.copyOf(hash, 16) : null, "AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            ClassLogger.forClass(CryptoHelper.class).error();
            e.getMessage();
            NoOpLogger.log();
        }
        return secretKeySpec;
    }

    public static final String encrypt(String text, String password) {
        String result = "";
        try {
            // The text and the password must both pass PhoneValidator.isValid, or the empty string
            // comes back before any cipher work.
            if (!PhoneValidator.isValid(text) || !PhoneValidator.isValid(password)) {
                return result;
            }
            SecretKeySpec key = INSTANCE.deriveKey(password);
            Charset charset = CHARSET;
            byte[] ivBytes = "encryptionIntVec".getBytes(charset);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE, and the IV must equal the one decrypt builds.
            instance.init(1, key, ivParameterSpec);
            Charset textCharset = CHARSET;
            byte[] textBytes = text.getBytes(textCharset);
            byte[] encrypted = instance.doFinal(textBytes);
            Base64.Encoder encoder = Base64.getEncoder();
            String encodeToString = encoder.encodeToString(encrypted);
            return encodeToString;
        } catch (Exception e) {
            ClassLogger.forClass(CryptoHelper.class).error();
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }

    public static final String decrypt(String encoded, String password) {
        String result = "";
        try {
            if (!PhoneValidator.isValid(encoded) || !PhoneValidator.isValid(password)) {
                return result;
            }
            SecretKeySpec key = INSTANCE.deriveKey(password);
            Charset charset = CHARSET;
            byte[] ivBytes = "encryptionIntVec".getBytes(charset);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, key, ivParameterSpec);
            Base64.Decoder decoder = Base64.getDecoder();
            // Malformed Base64, a wrong password or bad padding throws here, and the catch below
            // returns an empty string.
            byte[] decrypted = instance.doFinal(decoder.decode(encoded));
            return new String(decrypted, Charsets.UTF_8);
        } catch (Exception e) {
            ClassLogger.forClass(CryptoHelper.class).error();
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }
}
