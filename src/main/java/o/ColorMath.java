/*
 * Maps fraction f to two weights. For example, 0.25 gives {0.5, 0} and 0.75 gives {0, 0.5}.
 */
package o;

final class ColorMath {
    static void splitWeights(float fraction, float[] out) {
        if (fraction <= 0.5f) {
            out[0] = 1 - (fraction * 2);
            out[1] = 0;
        } else {
            out[0] = 0;
            out[1] = (fraction * 2) - 1;
        }
    }
}
