/*
 * Produces random byte arrays whose length is set by init from a key-generation strength, using
 * the settings' SecureRandom. init must run before randomBytes.
 */
package o;

import java.security.SecureRandom;

public class RandomByteGenerator {
    public int byteLength;
    public SecureRandom random;

    public void init(KeyGenerationSettings settings) {
        this.random = settings.random;
        // strength is in bits, rounded up to whole bytes
        this.byteLength = (settings.strength + 7) / 8;
    }

    public byte[] randomBytes() {
        byte[] bArr = new byte[this.byteLength];
        this.random.nextBytes(bArr);
        return bArr;
    }
}
