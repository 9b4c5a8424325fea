/*
 * Smooth scroller that sets a fixed time per pixel scrolled, based on screen density.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

final class SpeedScroller extends LinearSmoothScroller {
    private SmoothLinearLayoutManager layoutManager;

    SpeedScroller(SmoothLinearLayoutManager smoothLinearLayoutManager, Context context) {
        super(context);
        this.layoutManager = smoothLinearLayoutManager;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel at 100 ms per inch; for example, at 400 dpi that is 100 / 400 =
        // 0.25 ms per pixel.
        return 100.0f / ((float) displayMetrics.densityDpi);
    }
}
