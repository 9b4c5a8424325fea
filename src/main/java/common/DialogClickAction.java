package common;

import android.content.DialogInterface;

/**
 * For its caller (TopServicesActivity's merging box: new DialogClickAction(listener) as its
 * button's listener): the box's button confirms (BankDialogHelper.Listener.onConfirm) and the box closes.
 */
public final class DialogClickAction implements DialogInterface.OnClickListener {
    private final BankDialogHelper.Listener listener;

    public DialogClickAction(BankDialogHelper.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onConfirm();
        dialog.dismiss();
    }
}
