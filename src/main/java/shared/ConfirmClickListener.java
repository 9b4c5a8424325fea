/*
 * Dialog click listener that forwards every click, whichever button was pressed, to
 * ConfirmationHost.onConfirmed together with the host it was built with.
 */
package shared;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private ConfirmationHost vector;

    public ConfirmClickListener(ConfirmationHost host) {
        this.vector = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ConfirmationHost.onConfirmed(this.vector);
    }
}
