/*
 * Fills i bytes from an EntropyProvider, using one entropy block when it is large enough and
 * several blocks otherwise.
 */
package o;

public final class EntropyBytes {
    public static byte[] fromHeader(EntropyProvider source, int i) {
        byte[] bytes = new byte[i];
        // i << 3 is i times 8, compared against entropySize as bits. For example, i = 16 needs
        // 128, so an entropySize of 256 takes one copy.
        if ((i << 3) <= source.entropySize()) {
            System.arraycopy(source.getEntropy(), 0, bytes, 0, i);
        } else {
            // Fill the buffer from repeated entropy blocks.
            int step = source.entropySize() / 8;
            // Each pass moves forward step bytes and copies either the whole block or only the i -
            // i2 bytes still missing.
            for (int i2 = 0; i2 < i; i2 += step) {
                byte[] entropy = source.getEntropy();
                int i3 = i - i2;
                if (entropy.length <= i3) {
                    System.arraycopy(entropy, 0, bytes, i2, entropy.length);
                } else {
                    System.arraycopy(entropy, 0, bytes, i2, i3);
                }
            }
        }
        return bytes;
    }
}
