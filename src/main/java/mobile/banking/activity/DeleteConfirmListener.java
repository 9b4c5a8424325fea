package mobile.banking.activity;

import android.content.DialogInterface;

import listener.UpdateCallback;

/** Negative button of a forced update dialog: the app cannot go on without the update, so it closes. */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final UpdateCallback callback;
    private final int kind;

    DeleteConfirmListener(UpdateCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onDismiss(true);
        }
    }
}
