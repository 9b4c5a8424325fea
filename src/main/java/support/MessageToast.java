package support;

import android.content.Context;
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
        Toast.makeText(context, message, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
