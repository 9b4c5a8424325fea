/*
 * Mutable holder for two float values, set at construction and reassignable afterwards.
 */
package o;

public final class FloatPair {

    public float first;
    public float second;

    public FloatPair(float f, float f2) {
        this.first = f;
        this.second = f2;
    }
}
