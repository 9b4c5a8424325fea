package o

/**
 * Key generator for DES keys.
 */
open class DesKeyGenerator : KeyGeneratorBase() {
    /**
     * initialises the key generator.
     *
     * @param parameters the parameters to be used for key generation
     */
    override fun initialize(parameters: KeyGenParameters) {
        super.initialize(parameters)

        // A key size of 0 or 7 becomes 8; any size other than 8 is rejected
        if (keySize != 0 && keySize != 7) {
            if (keySize != 8) {
                throw IllegalArgumentException("DES key must be 64 bits long.")
            }
        } else {
            keySize = 8
        }
    }

    /**
     * generate a DES key with adjusted parity, drawing a new one while the
     * key is reported as weak
     */
    override fun generateKey(): ByteArray {
        // 8 bytes is the 64-bit size required above, parity bits included.
        val key = ByteArray(8)

        do {
            random.nextBytes(key)
            // Parity is set before the weak-key test, so the test sees the exact key returned.
            DesKeyUtil.adjustParity(key)
        } while (DesKeyUtil.isWeakKey(key, 0))
        return key
    }
}
