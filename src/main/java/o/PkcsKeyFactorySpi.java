/*
 * Key factory service for one private and one public key class. It builds keys from PKCS#8 and
 * X.509 encoded specs, exports them back to those specs, and translates only its own key classes.
 * Both generate paths parse the spec's bytes into an encoded key-info object and pass it to
 * generatePrivate or generatePublic, which wrap it in the matching key class. Parse failures
 * surface as InvalidKeySpecException.
 */
package o;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

/**
 * {@link KeyFactorySpi} implementation.
 */
public final class PkcsKeyFactorySpi
        extends KeyFactorySpi
        implements AsymmetricKeyInfoConverter {

    public PkcsKeyFactorySpi() {
    }

    @Override
    public PrivateKey generatePrivate(EncodedPrivateKeyInfo keyInfo)
            throws IOException {
        return new PkcsPrivateKey(keyInfo);
    }

    @Override
    public PublicKey generatePublic(EncodedPublicKeyInfo keyInfo)
            throws IOException {
        return new PkcsPublicKey(keyInfo);
    }

    @Override
    public KeySpec engineGetKeySpec(
            Key key,
            Class spec)
            throws InvalidKeySpecException {
        // A known key asked for a spec it does not match falls through to the final throw. For
        // example, a PkcsPublicKey asked for PKCS8EncodedKeySpec ends with unknown key
        // specification, while any other key class fails at once as unsupported.
        if (key instanceof PkcsPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(spec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof PkcsPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(spec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("unknown key specification: " + spec + ".");
    }

    @Override
    public Key engineTranslateKey(
            Key key)
            throws InvalidKeyException {
        // Returns the same instance; no conversion of other key classes is attempted.
        if ((key instanceof PkcsPrivateKey) || (key instanceof PkcsPublicKey)) {
            return key;
        }

        throw new InvalidKeyException("unsupported key type");
    }

    @Override
    public PrivateKey engineGeneratePrivate(
            KeySpec keySpec)
            throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            PKCS8EncodedKeySpec p8 = (PKCS8EncodedKeySpec) keySpec;

            byte[] encoded = p8.getEncoded();

            try {
                // Private bytes go through Asn1Parser first, while the public path passes raw
                // bytes straight to EncodedPublicKeyInfo.from.
                return this.generatePrivate(EncodedPrivateKeyInfo.from(Asn1Parser.fromBytes(encoded)));
            } catch (Exception e) {
                // Any exception becomes InvalidKeySpecException carrying only e.toString(), so the
                // original exception is not attached as the cause.
                throw new InvalidKeySpecException(e.toString());
            }
        }

        // Any other spec type, such as X509EncodedKeySpec, is rejected here.
        throw new InvalidKeySpecException("unsupported key specification: "
                + keySpec.getClass() + ".");
    }


    @Override
    public PublicKey engineGeneratePublic(
            KeySpec keySpec)
            throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            X509EncodedKeySpec x509EncodedKeySpec = (X509EncodedKeySpec) keySpec;

            byte[] encoded = x509EncodedKeySpec.getEncoded();

            try {
                return this.generatePublic(EncodedPublicKeyInfo.from(encoded));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("unknown key specification: "
                + keySpec + ".");
    }
}
