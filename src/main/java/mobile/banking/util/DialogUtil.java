package mobile.banking.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Written for the build from its caller (LoginActivity's merge-info dialog, which names the app in its
 * message). Its other callers' members (showMessage, showConfirmDialog, showMessageDialog, showDialog,
 * hide, showProgress/dismissProgress) come with those callers.
 */
public final class DialogUtil {
    private DialogUtil() {
    }

    /** The app's name as the device shows it (its label); "" when it can't be read. */
    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
