package support;

import android.content.DialogInterface;

/**
 * Dialog helpers used by the support listeners.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Dismisses the dialog; a null dialog is ignored. */
    public static void dismiss(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
