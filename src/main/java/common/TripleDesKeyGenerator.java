/*
 * Generates DESede keys. init turns a bit strength into a key length of 16 or 24 bytes, and
 * generateKey fills that many random bytes, sets odd parity and retries while the key is weak.
 */
package common;

public final class TripleDesKeyGenerator extends KeyGeneratorBase {
    @Override
    public final void init(KeyGenParams params)
    {
        this.random = params.random;
        // Bits round up to bytes: 168 gives 21 and becomes 24, 0 also becomes 24, and 112 gives 14
        // and becomes 16. 128 and 192 stay at 16 and 24 bytes, and any other value throws.
        this.strength = ((params.strength + 7) / 8);
        if ((this.strength != 0) && (this.strength != 21)) {
            if (this.strength == 14) {
                this.strength = 16;
            } else if ((this.strength == 24) || (this.strength == 16)) {
                return;
            } else {
                throw new IllegalArgumentException("DESede key must be 192 or 128 bits long.");
            }
        } else {
            this.strength = 24;
        }
        return;
    }

    @Override
    public final byte[] generateKey()
    {
        byte[] key = new byte[this.strength];
        do {
            this.random.nextBytes(key);
            TripleDesKeys.setOddParity(key);
        } while(TripleDesKeys.isWeakKey(key, 0, this.strength));
        return key;
    }
}
