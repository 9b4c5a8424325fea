package unnamed;

import android.graphics.Typeface;

import mobile.banking.activity.WatchGeneralActivity;
import mobile.banking.util.ShapeWear;
import mobile.banking.util.Util;

/**
 * The watch screens' typefaces and screen shape (for their callers, WatchGeneralActivity and
 * WatchDepositListWearActivity): the app's typefaces (mobile.banking.util.Util: its Persian one for text, its
 * English one for the password fields) read from the current watch screen's assets, and the shape that
 * ActivityInitializer read as the screen was made.
 */
public final class WatchUtils {
    private WatchUtils() {
    }

    public static Typeface getDefaultTypeface() {
        return Util.getPersianTypeface(WatchGeneralActivity.currentActivity);
    }

    public static Typeface getPasswordTypeface() {
        return Util.getEnglishTypeface(WatchGeneralActivity.currentActivity);
    }

    public static boolean isRoundScreen() {
        return ShapeWear.isRound();
    }
}
