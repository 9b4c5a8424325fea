package mobile.banking.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

/**
 * For its callers (the screens' wait dialogs, view visibility and keyboard helpers,
 * the notification's PendingIntent flags): one shared progress dialog that show/showProgress open with a
 * message and dismiss/dismissProgress/hide close, and small null-safe view helpers.
 */
public final class ProgressUtil {
    /** The progress dialog now shown, or null. */
    public static ProgressDialog instance;

    private ProgressUtil() {
    }

    /** Shows a non-cancelable wait dialog with the message, closing one that is already shown. */
    public static void showProgress(Context context, String message) {
        dismissProgress();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.show();
        instance = dialog;
    }

    public static void show(Context context, String message) {
        showProgress(context, message);
    }

    /** Closes the wait dialog if one is shown; closing twice does nothing. */
    public static void dismissProgress() {
        ProgressDialog dialog = instance;
        instance = null;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public static void dismiss() {
        dismissProgress();
    }

    public static void hide() {
        dismissProgress();
    }

    /** Hides the soft keyboard that the view's window shows (the list's drag, the form's submit). */
    public static void hide(Activity activity, View view) {
        hideKeyboard(view, activity);
    }

    public static void hideKeyboard(View view, Activity activity) {
        if (activity == null || view == null) {
            return;
        }
        o.InsetsUtils.hideIme(view, false);
    }

    /** Sets the view's visibility when there is a view. */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setViewVisibility(View view, int visibility) {
        setVisibility(view, visibility);
    }

    public static void setImage(ImageView view, int resId) {
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    /** FLAG_IMMUTABLE where the platform requires a mutability flag (API 23 and up), else none. */
    public static int getPendingIntentFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }
}
