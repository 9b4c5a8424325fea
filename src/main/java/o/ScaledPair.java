/*
 * Adds a scale value to the two floats held by PairBase.
 */
package o;

public final class ScaledPair extends PairBase {
    final float scale;

    ScaledPair(float f, float f2, float f3) {
        super(f, f2);
        this.scale = f3;
    }
}
