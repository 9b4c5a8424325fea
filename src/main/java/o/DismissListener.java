package o;

import android.content.DialogInterface;

/**
 * Negative button of the delete dialog. Only closes the dialog and leaves the list unchanged.
 * As a dismiss listener (built with a DialogHost), it tells the host of every dismissal.
 */
public final class DismissListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    private SuggestionAdapter adapter;
    private DialogHost state;

    DismissListener(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    public DismissListener(DialogHost dialogHost) {
        this.state = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Every dismissal, however it was triggered, is forwarded to the host's static handler.
        DialogHost.onDialogDismissed(this.state);
    }
}
