package display;

import android.content.res.Resources;

/**
 * For its caller (mobile.banking.view.StatusTextView): density-independent pixels to pixels on
 * this device's screen.
 */
public final class DimensUtil {
    private DimensUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
