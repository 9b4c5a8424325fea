package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * STAND-IN for the device's Android keystore (the "AndroidKeyStore" security provider that Android installs in every
 * app process; the host JVM has none, so o.KeyStoreHelper could not even load). It keeps the app's keys and
 * certificates in memory for the life of the process: a KeyStore of that name, and an RSA KeyPairGenerator that takes
 * a KeyGenParameterSpec and keeps the pair under the spec's alias (with a self-signed certificate, as the platform
 * does). install() adds it once; the host that stands for a phone (AppStartRun.actAsPhone) calls it.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    private static KeyStore keys;
    private static final char[] NO_PASSWORD = new char[0];

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "stand-in for the Android keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    /** Adds the provider (once) with an empty store. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /** Empties the store (a new installation of the app). */
    public static synchronized void emptyStore() {
        keys = null;
    }

    static synchronized KeyStore store() {
        if (keys == null) {
            try {
                keys = KeyStore.getInstance("PKCS12");
                keys.load(null, null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return keys;
    }

    /** The keystore: the app's entries, kept without passwords (as the platform's store is read). */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            try {
                return store().getKey(alias, NO_PASSWORD);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            try {
                if (store().isKeyEntry(alias)) {
                    return new KeyStore.PrivateKeyEntry((PrivateKey) store().getKey(alias, NO_PASSWORD), store().getCertificateChain(alias));
                }
                return store().isCertificateEntry(alias) ? new KeyStore.TrustedCertificateEntry(store().getCertificate(alias)) : null;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            try {
                return store().getCertificateChain(alias);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            try {
                return store().getCertificate(alias);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            try {
                return store().getCreationDate(alias);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws java.security.KeyStoreException {
            store().setKeyEntry(alias, key, NO_PASSWORD, chain);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws java.security.KeyStoreException {
            store().setKeyEntry(alias, key, chain);
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate certificate) throws java.security.KeyStoreException {
            store().setCertificateEntry(alias, certificate);
        }

        @Override
        public void engineDeleteEntry(String alias) throws java.security.KeyStoreException {
            store().deleteEntry(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            try {
                return store().aliases();
            } catch (Exception e) {
                return java.util.Collections.emptyEnumeration();
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            try {
                return store().containsAlias(alias);
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public int engineSize() {
            try {
                return store().size();
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            try {
                return store().isKeyEntry(alias);
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            try {
                return store().isCertificateEntry(alias);
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public String engineGetCertificateAlias(Certificate certificate) {
            try {
                return store().getCertificateAlias(certificate);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            store();
        }
    }

    /** RSA key pairs made in the keystore under the KeyGenParameterSpec's alias and size. */
    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;
        private int size = 2048;

        @Override
        public void initialize(int keySize, SecureRandom random) {
            size = keySize;
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed");
            }
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(size);
                KeyPair pair = generator.generateKeyPair();
                X500Name subject = new X500Name("CN=" + alias);
                Date now = new Date();
                Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(subject,
                        BigInteger.ONE, now, new Date(now.getTime() + 365L * 24 * 3600 * 1000), subject, pair.getPublic())
                        .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
                store().setKeyEntry(alias, pair.getPrivate(), NO_PASSWORD, new Certificate[] {certificate});
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
