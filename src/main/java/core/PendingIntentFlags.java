package core;

import android.app.PendingIntent;
import android.os.Build;

/**
 * For its caller (mobile.banking.widget.CardAppWidget): the flags of the widget's
 * pending intents: update the current one, immutable where the platform has the flag (API 23+).
 */
public final class PendingIntentFlags {
    private PendingIntentFlags() {
    }

    public static int flags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
