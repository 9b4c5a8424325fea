/*
 * CryptoFactory that gets every primitive through the matching JCA getInstance call. It never
 * names a provider, so each request goes to the highest-priority installed provider that supports
 * the name. Each call returns a new object, and unknown algorithm names raise exceptions that
 * reach the caller unchanged.
 */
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

public final class JcaCryptoFactory implements CryptoFactory {
    @Override 
    public final Mac getMac(String algorithm) throws NoSuchAlgorithmException {
        return Mac.getInstance(algorithm);
    }

    @Override 
    public final Signature getSignature(String algorithm) throws NoSuchAlgorithmException {
        return Signature.getInstance(algorithm);
    }

    @Override 
    public final MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    @Override 
    public final KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm);
    }

    @Override 
    public final SecretKeyFactory getSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(algorithm);
    }

    @Override 
    public final Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The argument is a full transformation such as "AES/CBC/PKCS5Padding", so a padding the
        // providers do not support raises NoSuchPaddingException as well as
        // NoSuchAlgorithmException.
        return Cipher.getInstance(transformation);
    }

    @Override 
    public final CertificateFactory getCertificateFactory(String type) throws CertificateException {
        // A type no provider supports shows up as a CertificateException, not as
        // NoSuchAlgorithmException.
        return CertificateFactory.getInstance(type);
    }

    @Override 
    public final AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm);
    }
}
