/*
 * Holds either two ints or two longs, depending on which constructor ran, and the unused pair
 * stays 0. Equality compares all four fields, and the hash XORs them together.
 */
package app;

public final class NumberPair {
    private int secondInt;
    private long firstLong;
    private long secondLong;
    private int firstInt;

    public NumberPair(int firstInt, int secondInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public NumberPair(long firstLong, long secondLong) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut. The instanceof test returns false for null.
        if (!(other instanceof NumberPair)) {
            return false;
        }
        NumberPair pair = (NumberPair) other;
        if (pair.secondInt != this.secondInt) {
            return false;
        }
        if (pair.firstInt != this.firstInt) {
            return false;
        }
        if (pair.secondLong != this.secondLong) {
            return false;
        }
        if (pair.firstLong != this.firstLong) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long first = this.firstLong;
        long second = this.secondLong;
        // XORs both ints with the low and high 32 bits of each long. NumberPair(1, 2) hashes to 1
        // ^ 2 = 3, the same as NumberPair(3, 0), and equals still tells the two apart.
        return this.firstInt ^ this.secondInt ^ ((int) this.firstLong) ^ ((int) (first >> 32)) ^ ((int) (second ^ (second >> 32)));
    }
}
