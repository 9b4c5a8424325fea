/*
 * Computes a single float value from a given rectangle.
 */
package support;

import android.graphics.RectF;

public interface RectTransformer {
    float transform(RectF rectF);
}
