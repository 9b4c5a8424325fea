package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * For its caller (the reminder list's adapter, its delete question): the cancel button; the
 * reminder stays.
 */
public final class ChequeReminderListMBSActivity$8 implements DialogInterface.OnClickListener {
    final ChequeReminderListMBSActivity activity;

    public ChequeReminderListMBSActivity$8(ChequeReminderListMBSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
