/*
 * Implements SecurityFactory by asking each JCA getInstance method for its engine from one fixed
 * Provider given at construction, rather than searching the installed providers. Every method
 * passes the algorithm name straight through. A failed lookup surfaces as the checked exception
 * that getInstance call declares.
 */
package o;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public class ProviderSecurityFactory implements SecurityFactory {
    private Provider provider;

    /**
     * The provider is kept as given. A null provider makes each getInstance(String, Provider) call
     * throw IllegalArgumentException.
     */
    public ProviderSecurityFactory(Provider provider) {
        this.provider = provider;
    }

    @Override // o.SecurityFactory
    public final MessageDigest createMessageDigest(String str) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(str, this.provider);
    }

    @Override // o.SecurityFactory
    public final Signature createSignature(String str) throws NoSuchAlgorithmException {
        return Signature.getInstance(str, this.provider);
    }

    @Override // o.SecurityFactory
    public final Mac createMac(String str) throws NoSuchAlgorithmException {
        return Mac.getInstance(str, this.provider);
    }

    @Override // o.SecurityFactory
    public final KeyFactory createKeyFactory(String str) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(str, this.provider);
    }

    @Override // o.SecurityFactory
    public final SecretKeyFactory createSecretKeyFactory(String str) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(str, this.provider);
    }

    @Override // o.SecurityFactory
    public final CertificateFactory createCertificateFactory(String str) throws CertificateException {
        // CertificateFactory reports an unknown type as CertificateException rather than
        // NoSuchAlgorithmException.
        return CertificateFactory.getInstance(str, this.provider);
    }

    @Override // o.SecurityFactory
    public final AlgorithmParameters createAlgorithmParameters(String str) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(str, this.provider);
    }

    @Override // o.SecurityFactory
    public final Cipher createCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The name may be a full transformation such as AES/CBC/PKCS5Padding. An unsupported
        // padding throws NoSuchPaddingException.
        return Cipher.getInstance(str, this.provider);
    }
}
