package o;

import android.content.DialogInterface;

/**
 * Dialog button handler that dismisses the dialog whichever button was pressed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogDismisser.dismiss(dialogInterface);
    }
}
