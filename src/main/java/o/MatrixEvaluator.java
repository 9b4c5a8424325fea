/*
 * Evaluator for matrix animations. Each of the nine matrix entries is interpolated linearly on its
 * own: start + (end - start) * t. For example, entries 0 and 10 give 5 at t = 0.5.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Implementation of {@link TypeEvaluator} that can interpolate between two
 * {@link Matrix} objects.
 */
public class MatrixEvaluator implements TypeEvaluator {

    private final float[] startValues = new float[9];
    /**
     * Reused scratch arrays and result matrix avoid allocating on every animation frame. As a
     * result, every call returns the same Matrix instance, overwriting the previous result.
     */
    private final float[] endValues = new float[9];
    private final Matrix resultMatrix = new Matrix();

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        return interpolate(t, (Matrix) startValue, (Matrix) endValue);
    }

    public Matrix interpolate(float t, Matrix startMatrix, Matrix endMatrix) {
        startMatrix.getValues(startValues);
        endMatrix.getValues(endValues);

        for (int i = 0; i < 9; ++i) {
            // The interpolated values are written back into endValues, which serves as the output
            // buffer.
            endValues[i] = startValues[i] + (endValues[i] - startValues[i]) * t;
        }

        resultMatrix.setValues(endValues);

        return resultMatrix;
    }
}
