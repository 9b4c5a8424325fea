package mobile.banking.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;

/**
 * For its caller (LoginActivity's merge-info dialog, which names the app in its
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

    /**
     * Shows a message dialog (title may be null) with one button on the current activity, from any
     * thread; the listener (may be null) runs when the button is tapped, which closes the dialog.
     */
    public static void showMessage(final String message, final String title, final String buttonText,
                                   final DialogInterface.OnClickListener listener) {
        final android.app.Activity activity = mobile.banking.activity.GeneralActivity.currentActivity;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mobile.banking.dialog.AlertDialog2.DialogBuilder builder =
                        new mobile.banking.dialog.AlertDialog2.DialogBuilder(activity);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(buttonText, listener);
                builder.show();
            }
        });
    }

    /** Hides the screen's wait dialog (GeneralActivity.dismissProgress); nothing for other activities. */
    public static void hide(android.app.Activity activity) {
        if (activity instanceof mobile.banking.activity.GeneralActivity) {
            ((mobile.banking.activity.GeneralActivity) activity).dismissProgress();
        }
    }
}
