package mobile.banking.activity;

import android.content.DialogInterface;

import listener.UpdateCallback;

/** Negative button of an optional update dialog: dismissed for now, the app goes on. */
final class DeleteAllConfirmListener implements DialogInterface.OnClickListener {
    private final UpdateCallback callback;
    private final int kind;

    DeleteAllConfirmListener(UpdateCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onDismiss(false);
        }
    }
}
