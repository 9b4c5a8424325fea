package mobile.banking.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;

/**
 * The screen shape of the device a screen runs on (round or rectangular watch faces and phones),
 * as Util.isRoundedScreen asks it: initShapeWear reads the shape from the activity's
 * configuration, isRound answers it (false until initialised or before API 23).
 */
public final class ShapeWear {
    private static boolean round;

    private ShapeWear() {
    }

    public static void initShapeWear(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity");
        }
        Configuration configuration = activity.getResources().getConfiguration();
        round = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && configuration.isScreenRound();
    }

    public static boolean isRound() {
        return round;
    }
}
