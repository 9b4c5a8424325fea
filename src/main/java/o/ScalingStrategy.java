/*
 * Base for fitting a preview into a viewfinder through computed bounds.
 */
package o;

import android.graphics.Rect;

public abstract class ScalingStrategy {
    static final String TAG = "PreviewScalingStrategy";

    public abstract Rect computeBounds(ScalingItem preview, ScalingItem viewfinder);

    protected float getScore(ScalingItem source, ScalingItem dest) {
        // Default gives every pair 0.5, so all items tie.
        return 0.5f;
    }
}
