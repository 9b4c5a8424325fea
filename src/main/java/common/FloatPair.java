/*
 * Immutable pair of floats compared by value on both components.
 */
package common;

public final class FloatPair {
    public final float x;
    public final float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof FloatPair) && this.x == ((FloatPair) obj).x && this.y == ((FloatPair) obj).y) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final String toString() {
        // Writes x, the letter x, then y; for example 3f and 4f give "3.0x4.0".
        return this.x + "x" + this.y;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bit patterns of both floats with XOR, so swapped components produce the
        // same hash.
        return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
    }
}
