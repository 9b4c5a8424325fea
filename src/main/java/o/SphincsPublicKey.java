/*
 * Wraps a SPHINCS-256 public key read from a PublicKeyInfo. It keeps only the tree-digest
 * algorithm identifier and the raw key bytes. getEncoded rebuilds a PublicKeyInfo from those two
 * parts and encodes it. equals and hashCode both combine the identifier with the key bytes, so
 * they agree with each other.
 */
package o;

import java.io.IOException;
import java.security.PublicKey;

public final class SphincsPublicKey implements PublicKey, KeyAlias {
    private final Asn1Element algorithmIdentifier;
    private final SphincsKeyParameters keyData;

    /**
     * The tree digest comes from the algorithm parameters and the key bytes from the key bit
     * string. Other parts of the incoming PublicKeyInfo are not kept.
     */
    public SphincsPublicKey(PublicKeyInfo publicKeyInfo) {
        this.algorithmIdentifier = SphincsKeyParams.getInstance(publicKeyInfo.algorithm.parameters).treeDigest.identifier;
        this.keyData = new SphincsKeyParameters(publicKeyInfo.keyBits.getBytes());
    }

    @Override // java.security.PublicKey
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override // java.security.PublicKey
    public final String getFormat() {
        return "X.509";
    }

    @Override // java.security.PublicKey
    public final byte[] getEncoded() {
        // Stays null if encoding throws IOException, so callers receive null instead of an
        // exception.
        byte[] encoded = null;
        try {
            Asn1Element asn1Element = AlgorithmIdentifiers.sphincs256;
            Asn1Element algorithmIdentifier = this.algorithmIdentifier;
            SideValue sideValue = new SideValue(algorithmIdentifier);
            SphincsKeyParams keyParams = new SphincsKeyParams(sideValue);
            SideValue sideValue2 = new SideValue(asn1Element, keyParams);
            byte[] keyBytes = this.keyData.keyBytes;
            byte[] keyCopy;
            // The stored bytes are copied before being passed on, so the new PublicKeyInfo gets
            // its own array. A null key stays null.
            if (keyBytes == null) {
                keyCopy = null;
            } else {
                keyCopy = new byte[keyBytes.length];
                System.arraycopy(keyBytes, 0, keyCopy, 0, keyBytes.length);
            }
            encoded = new PublicKeyInfo(sideValue2, keyCopy).encode();
        } catch (IOException unused) {
        }
        return encoded;
    }

    /**
     * Equal when it is the same object, or another SphincsPublicKey with an equal identifier and
     * byte-equal keys. Any other type is unequal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        byte[] ownKey;
        byte[] otherKey;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey) {
            SphincsPublicKey sphincsPublicKey = (SphincsPublicKey) obj;
            if (this.algorithmIdentifier.equals(sphincsPublicKey.algorithmIdentifier)) {
                SphincsKeyParameters keyParameters = this.keyData;
                SphincsKeyParameters otherKeyParameters = sphincsPublicKey.keyData;
                // compares copies of both keys' bytes
                byte[] publicKey = keyParameters.keyBytes;
                if (publicKey == null) {
                    ownKey = null;
                } else {
                    ownKey = new byte[publicKey.length];
                    System.arraycopy(publicKey, 0, ownKey, 0, publicKey.length);
                }
                byte[] publicKey2 = otherKeyParameters.keyBytes;
                if (publicKey2 == null) {
                    otherKey = null;
                } else {
                    otherKey = new byte[publicKey2.length];
                    System.arraycopy(publicKey2, 0, otherKey, 0, publicKey2.length);
                }
                if (ByteArrays.areEqual(ownKey, otherKey)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the identifier hash with 37 times the key-byte hash. For example, an identifier
        // hash of 5 and a byte hash of 2 give 5 + 74 = 79.
        int hashCode = this.algorithmIdentifier.hashCode();
        SphincsKeyParameters keyParameters = this.keyData;
        byte[] data = keyParameters.keyBytes;
        byte[] dataCopy = null;
        if (data != null) {
            dataCopy = new byte[data.length];
            System.arraycopy(data, 0, dataCopy, 0, data.length);
        }
        return hashCode + (ByteArrays.hashOf(dataCopy) * 37);
    }
}
