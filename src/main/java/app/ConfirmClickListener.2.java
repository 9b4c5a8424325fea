package app;

import android.content.DialogInterface;

/**
 * Forwards the dialog click to CardDialogHelper; the clicked button index is ignored.
 */
public final class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    private DialogHost states;

    public ConfirmClickListener(DialogHost states) {
        this.states = states;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CardDialogHelper.onConfirmClicked(this.states, dialogInterface);
    }
}
