package unnamed;

import android.app.Activity;

import mobile.banking.util.ShapeWear;

/**
 * The first step of a watch screen (for its caller, WatchGeneralActivity.onCreate, before the screen makes
 * its views): reads the shape of the screen it runs on, which WatchUtils.isRoundScreen then answers (the deposit
 * list's round or rectangular rows).
 */
public final class ActivityInitializer {
    private ActivityInitializer() {
    }

    public static void initialize(Activity activity) {
        ShapeWear.initShapeWear(activity);
    }
}
