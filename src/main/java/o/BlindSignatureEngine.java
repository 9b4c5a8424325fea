/*
 * Produces and checks signature pairs using DSA-style arithmetic over a key's group values p, q
 * and g. `init` stores either a private or a public key, plus a random source when signing needs
 * one. `generateSignature` casts the stored key to a private key, and `verifySignature` casts it
 * to a public key. Messages become numbers through `toMessageValue`. The per-signature secret k
 * comes from the NonceCalculator, which is seeded either from the key and message or from the
 * random source.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class BlindSignatureEngine implements SignatureScheme {
    /**
     * Null after init unless signing with a non-deterministic nonce calculator.
     */
    private SecureRandom random;
    private SigningKeyParameters keyParams;
    private final NonceCalculator blindingStrategy;

    public BlindSignatureEngine() {
        this.blindingStrategy = new RandomNonceCalculator();
    }

    public BlindSignatureEngine(NonceCalculator blindingStrategy) {
        this.blindingStrategy = blindingStrategy;
    }

    /**
     * A RandomizedParams wrapper is only unwrapped when signing; for verification params must
     * itself be a SigningPublicKey, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void init(boolean isSigning, CryptoParameters params) {
        SigningKeyParameters key;
        SecureRandom secureRandom = null;
        if (isSigning) {
            if (params instanceof RandomizedParams) {
                RandomizedParams paramsWithRandom = (RandomizedParams) params;
                this.keyParams = (SigningPrivateKey) paramsWithRandom.parameters;
                secureRandom = paramsWithRandom.random;
            } else {
                key = (SigningPrivateKey) params;
                this.keyParams = key;
            }
        } else
            key = this.keyParams = (SigningPublicKey) params;
        SecureRandom secureRandom2 = null;
        // A deterministic calculator never gets a random source, so random stays null; otherwise a
        // source supplied in the params is preferred over RandomSource's default.
        if (isSigning && !this.blindingStrategy.isDeterministic())
            if (secureRandom == null)
                secureRandom2 = RandomSource.getSecureRandom();
            else
                secureRandom2 = secureRandom;
        this.random = secureRandom2;
    }

    /**
     * Takes value as r and blindingFactor as s, computes w = s⁻¹ mod q, u1 = m·w mod q and u2 =
     * r·w mod q, and accepts only when (g^u1 · y^u2 mod p) mod q equals r.
     */
    @Override
    public final boolean verifySignature(byte[] data, BigInteger value, BigInteger blindingFactor) {
        PublicKeyParams pubKey = this.keyParams.parameters;
        BigInteger modulus = pubKey.q;
        BigInteger messageValue = BlindSignatureEngine.toMessageValue(modulus, data);
        // Both numbers must lie strictly between 0 and q; rejecting 0 here also keeps modInverse
        // below from throwing ArithmeticException.
        boolean isValidSignature = BigInteger.valueOf(0L).compareTo(value) < 0 &&
                modulus.compareTo(value) > 0 &&
                BigInteger.valueOf(0L).compareTo(blindingFactor) < 0 &&
                modulus.compareTo(blindingFactor) > 0;
        if (!isValidSignature)
            return false;
        BigInteger inverseBlindingFactor = blindingFactor.modInverse(modulus);
        BigInteger unblindedMessage = messageValue.multiply(inverseBlindingFactor).mod(modulus);
        BigInteger unblindedSignature = value.multiply(inverseBlindingFactor).mod(modulus);
        BigInteger exponent2 = pubKey.p;
        // Only a public key carries y, so verifying with a private key stored by init fails at
        // this cast.
        SigningPublicKey publicKey = (SigningPublicKey) this.keyParams;
        return pubKey.g.modPow(unblindedMessage, exponent2)
                .multiply(publicKey.y.modPow(unblindedSignature, exponent2))
                .mod(exponent2).mod(modulus)
                .equals(value);
    }

    /**
     * Returns {r, s} with r = (g^e mod p) mod q and s = k⁻¹·(m + x·r) mod q, where k is the
     * calculator's next nonce and e is k padded as below.
     */
    @Override
    public final BigInteger[] generateSignature(byte[] inputMessage) {
        SigningPrivateKey privateKey = (SigningPrivateKey) this.keyParams;
        PublicKeyParams publicKey = privateKey.parameters;
        BigInteger modulus = publicKey.q;
        BigInteger messageValue = BlindSignatureEngine.toMessageValue(modulus, inputMessage);
        BigInteger exponent2 = privateKey.x;

        // The calculator is re-initialised before every nextNonce call; the deterministic path
        // derives k from q, the private x and the raw message bytes.
        if (this.blindingStrategy.isDeterministic()) {
            this.blindingStrategy.initDeterministic(modulus, exponent2, inputMessage);
        } else {
            this.blindingStrategy.initRandom(modulus, this.random);
        }

        BigInteger blindingFactor = this.blindingStrategy.nextNonce();
        BigInteger g = publicKey.g;
        SecureRandom secureRandom = random;
        // In deterministic mode random is null, so a fresh source is taken just for the exponent
        // padding below.
        if (secureRandom == null)
            secureRandom = RandomSource.getSecureRandom();

        // new BigInteger(7, …) yields 0 to 127, so k is raised by between 128·q and 255·q; with a
        // random value of 5 the exponent is k + 133·q.
        BigInteger blindingExponent = blindingFactor
                .add(new BigInteger(7, secureRandom)
                        .add(BigInteger.valueOf(128L))
                        .multiply(modulus));
        BigInteger blindedMessage = g.modPow(blindingExponent, publicKey.p).mod(modulus);
        BigInteger unblindedMessage = blindingFactor.modInverse(modulus)
                .multiply(messageValue.add(exponent2.multiply(blindedMessage)))
                .mod(modulus);

        return new BigInteger[] { blindedMessage, unblindedMessage };
    }

    // Uses only as many leading bytes of the message as fit into the bit length of the modulus.
    private static BigInteger toMessageValue(BigInteger modulus, byte[] data) {
        // The whole message is used when its bit count fits in q's bit length; for a 160-bit q and
        // a 32-byte message, 160 < 256, so only the first 20 bytes count.
        if (modulus.bitLength() >= data.length << 3) {
            return new BigInteger(1, data);
        } else {
            // Integer division drops any partial byte, so a 163-bit q also takes 20 bytes.
            int length = modulus.bitLength() / 8;
            byte[] truncatedData = new byte[length];
            System.arraycopy(data, 0, truncatedData, 0, length);
            return new BigInteger(1, truncatedData);
        }
    }
}
