package support;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the system display metrics.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float toPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
