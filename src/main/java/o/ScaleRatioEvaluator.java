/*
 * Scores a candidate preview size against a target. The score is 1 for an exact match and falls
 * with size mismatch in each dimension and, more steeply, with aspect-ratio mismatch. The scaled
 * rectangle always covers the whole target.
 */
package o;

import android.graphics.Rect;

public final class ScaleRatioEvaluator extends ScalingStrategy {
    @Override
    protected final float score(PreviewSize size, PreviewSize target) {
        if (size.width <= 0 || size.height <= 0) {
            return 0.0f;
        }
        float f = ((float) size.width) / ((float) target.width);
        if (f < 1.0f) {
            f = 1.0f / f;
        }
        float f3 = ((float) size.height) / ((float) target.height);
        // Each ratio is folded to be at least 1. For a 1280x720 size and a 1920x1080 target, both
        // ratios are 1.5, so f3 = 1/1.5/1.5 ≈ 0.444.
        f3 = 1.0f / f / (f3 < 1.0f ? 1.0f / f3 : f3);
        float f2 = ((float) size.width) / ((float) size.height);
        f2 /= ((float) target.width) / ((float) target.height);
        if (f2 < 1.0f) {
            f2 = 1.0f / f2;
        }
        // The aspect ratio mismatch is cubed. Equal aspects give f2 = 1, so the example above
        // scores about 0.444.
        return f3 * (1.0f / f2 / f2 / f2);
    }

    @Override
    public final Rect getScaledRect(PreviewSize size, PreviewSize target) {
        return new Rect(0, 0, target.width, target.height);
    }
}
