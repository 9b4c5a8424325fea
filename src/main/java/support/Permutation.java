/*
 * Holds a permutation of 0 to n-1 and converts it to and from bytes. The encoding is a 4-byte
 * little-endian count followed by one entry per value, each of the same width.
 */
package support;

public final class Permutation {
    private int[] values;


    public Permutation(byte[] encoded) {
        if (encoded.length <= 4) {
            throw new IllegalArgumentException("invalid encoding");
        }
        int i = IntBytes.readIntLE(encoded, 0);
        // Every entry has the width ByteWidth.bytesFor returns for the largest possible value, i -
        // 1.
        int j = ByteWidth.bytesFor(i - 1);
        // A length that does not match count times width exactly is rejected.
        if (encoded.length != 4 + i * j) {
            throw new IllegalArgumentException("invalid encoding");
        }
        this.values = new int[i];
        for (int k = 0; k < i; k++) {
            int offset = 4 + k * j;
            int value = 0;
            for (int b = j - 1; b >= 0; b--)
                value |= (encoded[(offset + b)] & 0xFF) << (b << 3);
            this.values[k] = value;
        }
        // Every value must be in range and appear only once.
        int[] entries = this.values;
        int m = entries.length;
        boolean[] seen = new boolean[m];
        boolean valid = true;
        for (int index = 0; ; index++) {
            if (index >= m)
                break;
            int n = entries[index];
            // Each value must lie in 0 to count-1 and must not repeat; otherwise the constructor
            // throws.
            if ((n < 0) || (n >= m) || seen[n]) {
                valid = false;
                break;
            }
            seen[n] = true;
        }
        if (valid)
            return;
        throw new IllegalArgumentException("invalid encoding");
    }


    /**
     * Mirrors the constructor's layout, so decoding the result gives an equal permutation.
     */
    public final byte[] encode() {
        int i = this.values.length;
        int j = ByteWidth.bytesFor(i - 1);
        byte[] bytes = new byte[4 + i * j];
        IntBytes.writeIntLE(i, bytes, 0);
        for (int k = 0; k < i; k++) {
            int m = this.values[k];
            int n = 4 + k * j;
            for (int b = j - 1; b >= 0; b--)
                bytes[(n + b)] = (byte) (m >>> (b << 3));
        }
        return bytes;
    }


    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Permutation))
            return false;
        Permutation other = (Permutation) object;
        return ArrayCompare.equal(this.values, other.values);
    }


    @Override
    public final int hashCode() {
        // Hashes the same array that equals compares, so equal permutations give equal hashes.
        return java.util.Arrays.hashCode(this.values);
    }


    @Override
    public final String toString() {
        // Element 0 is read without a length check.
        String str = "[" + this.values[0];
        for (int i = 1; i < this.values.length; i++)
            str = str + ", " + this.values[i];
        return str + "]";
    }
}
