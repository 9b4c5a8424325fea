package o;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

/**
 * Makes the JCA engines by name.
 */
public interface CryptoFactory {
    AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException;

    CertificateFactory getCertificateFactory(String type) throws CertificateException;

    Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;

    KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    Mac getMac(String algorithm) throws NoSuchAlgorithmException;

    MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException;

    SecretKeyFactory getSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    Signature getSignature(String algorithm) throws NoSuchAlgorithmException;
}
