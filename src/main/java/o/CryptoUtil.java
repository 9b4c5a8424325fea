package o;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class CryptoUtil {
    // Encrypts the text with a DES key and returns it Base64 encoded, or null on failure.
    public static String encrypt(String str) {
        try {
            SecretKey secretKey = SecretKeyFactory.getInstance("").generateSecret(new DESKeySpec("".getBytes("")));
            Cipher cipher = Cipher.getInstance("");
            cipher.init(1, secretKey, new IvParameterSpec(CipherConfig.iv));
            return Base64.encodeToString(cipher.doFinal(str.getBytes("")), 0);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return null;
        }
    }

    // Decodes the Base64 text and decrypts it with the same DES key, or returns null on failure.
    public static String decrypt(String str) {
        try {
            byte[] decoded = Base64.decode(str, 0);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(CipherConfig.iv);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keyFactory.generateSecret(new DESKeySpec("".getBytes(""))), ivParameterSpec);
            return new String(cipher.doFinal(decoded), "");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return null;
        }
    }
}
