package o;

import android.content.Context;
import android.widget.Toast;

/**
 * For its caller (o.WaitingAuthenticationFragment's check again): the wait notice shown while the
 * bank is asked again, closed when its answer or error comes.
 */
final class Toaster {
    private static Toast current;

    private Toaster() {
    }

    static void show(Context context, String message) {
        hide();
        current = Toast.makeText(context, message, Toast.LENGTH_LONG);
        current.show();
    }

    static void hide() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
