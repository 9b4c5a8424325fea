package o;

import android.content.DialogInterface;

/**
 * For its caller (CardResultObserver, the cancel button of the card error
 * dialog): closes the dialog and does nothing else.
 */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
