package o;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    private DialogHost state;

    public DismissListener(DialogHost dialogHost) {
        this.state = dialogHost;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Every dismissal, however it was triggered, is forwarded to the host's static handler.
        DialogHost.onDialogDismissed(this.state);
    }
}
