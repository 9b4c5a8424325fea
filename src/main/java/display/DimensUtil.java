package display;

import android.content.res.Resources;

/**
 * Sizes in pixels (written from its caller, StatusTextView): a length in dp on this device's screen.
 */
public final class DimensUtil {
    private DimensUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
