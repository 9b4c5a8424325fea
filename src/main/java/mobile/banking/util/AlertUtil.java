package mobile.banking.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages at the bottom of the screen (for its callers: context, duration
 * (0 short, otherwise long), text and kind). The kind is kept with the last message shown.
 */
public final class AlertUtil {

    public enum AlertType {
        Success,
        Fail,
        Warning,
        Info
    }

    public static AlertType lastType;
    public static String lastMessage;

    private AlertUtil() {
    }

    public static void showAlert(Context context, int duration, String message, AlertType type) {
        lastType = type;
        lastMessage = message;
        if (context != null && android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            // callers may be on a worker thread (the transaction task): the toast is shown on the main thread
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> showAlert(context, duration, message, type));
        } else if (context != null) {
            Toast.makeText(context, message, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        }
    }

    public static void show(Context context, int duration, String message, AlertType type) {
        showAlert(context, duration, message, type);
    }

    public static void showMessage(Context context, int duration, String message, AlertType type) {
        showAlert(context, duration, message, type);
    }

    /** The message in a dialog with an OK button (the kind is kept as with the short messages). */
    public static void showMessageDialog(Context context, int duration, String message, AlertType type) {
        lastType = type;
        lastMessage = message;
        if (context != null) {
            // callers may be on a worker thread (the transaction task): the dialog is shown on the main thread
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                    new android.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show());
        }
    }

    public static void d(Context context, int duration, String message, AlertType type) {
        showAlert(context, duration, message, type);
    }
}
