/*
 * Turns a password and salt into key bytes by chained hashing. deriveBytes produces one run of
 * bytes, and the generate methods convert bit sizes to byte counts and slice that run. initParams
 * passes the inputs to super.init with a count of 1.
 */
package support;

public final class KeyDerivationGenerator extends PasswordBasedGenerator {
    private HashFunction digest = new DefaultHashFunction();

    // Each round hashes the previous block (if any), the password and the salt
    // until enough key material has been produced.
    private byte[] deriveBytes(int length) {
        int digestSize = this.digest.getDigestSize();
        byte[] block = new byte[digestSize];
        byte[] result = new byte[length];
        int offset = 0;
        while (true) {
            this.digest.update(this.password, 0, this.password.length);
            this.digest.update(this.salt, 0, this.salt.length);
            this.digest.doFinal(block, 0);
            // With a 20-byte digest and length 32, round one copies 20 bytes and leaves 12, and
            // round two copies those 12 and returns.
            if (length > digestSize) {
                System.arraycopy(block, 0, result, offset, digestSize);
                offset += digestSize;
                length -= digestSize;
            } else {
                System.arraycopy(block, 0, result, offset, length);
                return result;
            }
            // Later rounds therefore hash the previous block, then the password, then the salt.
            this.digest.reset();
            this.digest.update(block, 0, digestSize);
        }
    }

    public final void initParams(byte[] password, byte[] salt) {
        super.init(password, salt, 1);
    }

    @Override
    public final DerivedParameters generateDerivedParameters(int keySize) {
        // Bits become bytes by integer division, so 128 gives 16.
        int keyLength = keySize / 8;
        return new KeyBytesParameter(deriveBytes(keyLength), 0, keyLength);
    }

    @Override
    public final DerivedParameters generateDerivedMacParameters(int keySize) {
        return generateDerivedParameters(keySize);
    }

    @Override
    public final DerivedParameters generateDerivedParameters(int keySize, int ivSize) {
        int keyLength = keySize / 8;
        int ivLength = ivSize / 8;
        // One call supplies both parts, so 256 and 128 bits give 48 bytes split at offset 32.
        byte[] deriveBytes = deriveBytes(keyLength + ivLength);
        return new KeyWithIvParameter(new KeyBytesParameter(deriveBytes, 0, keyLength), deriveBytes, keyLength, ivLength);
    }
}
