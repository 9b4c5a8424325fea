/*
 * Declares one lookup for each kind of JCA engine object, from ciphers and MACs to digests,
 * signatures and key and certificate factories, each keyed by an algorithm or type name. An
 * implementation decides which security provider serves them, so code holding this interface never
 * names the provider itself. Each method passes on the checked exceptions of a failed lookup, such
 * as an unknown algorithm or provider.
 */
package o;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public interface CryptoProvider {
    AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    Cipher getCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException;

    CertificateFactory getCertificateFactory(String type) throws NoSuchProviderException, CertificateException;

    KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    Mac getMac(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    SecretKeyFactory getSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    Signature getSignature(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;
}
