package mobile.banking.activity;

import android.content.DialogInterface;

import listener.UpdateCallback;

/**
 * Negative button of a forced update dialog: the app cannot go on without the update, so it closes. Kind 8 (made with
 * its screen): MyDigitalCertificateFragment's delete in the box that tells of a certificate the bank has for this
 * device: the bank is asked to revoke it.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final UpdateCallback callback;
    private final int kind;
    private final Object host;

    DeleteConfirmListener(UpdateCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
        this.host = null;
    }

    public DeleteConfirmListener(Object host, int kind) {
        this.callback = null;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 8 && host instanceof mobile.banking.fragment.MyDigitalCertificateFragment) {
            ((mobile.banking.fragment.MyDigitalCertificateFragment) host).getViewModel().userDelete();
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.onDismiss(true);
        }
    }
}
