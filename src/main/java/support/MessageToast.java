package support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** A short message at the bottom of the screen: context, duration (0 short, otherwise long), text and kind. */
public final class MessageToast {

    public enum Type {
        Success,
        Fail
    }

    private MessageToast() {
    }

    public static void show(Context context, int duration, String message, Type type) {
        createToast(context, duration, message, type).show();
    }

    /** The toast that show would show, for a caller that shows it itself (CardSuperActivity). */
    public static Toast createToast(Context context, int duration, String message, Type type) {
        return Toast.makeText(context, message, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }

    /** The main thread's handler, on which toasts are shown. */
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
