/*
 * Generates triple-DES keys of 16 or 24 bytes with odd parity, rejecting keys that fail the
 * weak-key checks.
 */
package o;

public final class DesEdeKeyGenerator extends DesKeyGenerator {

    @Override
    public final void init(KeyGenerationParameters keyGenerationParameters) {
        this.random = keyGenerationParameters.random;
        // Strength in bits is rounded up to bytes: 168 gives 21 and is widened to 24, 112 gives 14
        // and becomes 16, 0 defaults to 24, 128 and 192 are kept, and anything else throws.
        this.keySize = (keyGenerationParameters.strength + 7) / 8;
        int i = this.keySize;
        if (!(i == 0 || i == 21)) {
            if (i == 14) {
                this.keySize = 16;
                return;
            }
            if (!(i == 24 || i == 16)) {
                throw new IllegalArgumentException("DESede key must be 192 or 128 bits long.");
            }
        } else {
            this.keySize = 24;
        }
    }

    @Override
    public final byte[] generateKey() {
        int keyLength = this.keySize;
        byte[] key = new byte[keyLength];
        int attempts = 0;
        // Up to 20 random draws are tried; the check after the loop throws if the last one still
        // fails.
        do {
            this.random.nextBytes(key);
            DesKeyUtils.setOddParity(key);
        } while (++attempts < 20 && (DesKeyUtils.isWeakKey(key, 0, keyLength) || !DesKeyUtils.isComplementationKey(key)));
        if (DesKeyUtils.isWeakKey(key, 0, keyLength) || !DesKeyUtils.isComplementationKey(key)) {
            throw new IllegalStateException("Unable to generate DES-EDE key");
        }
        return key;
    }
}
