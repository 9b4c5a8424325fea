package mobile.banking.activity;

import android.content.DialogInterface;

import mobile.banking.request.RemoveChequeReminderRequest;
import mobile.banking.session.ChequeBookInfo;

/**
 * For its caller (the reminder list's adapter, its delete question): the OK button; the bank
 * is asked to remove the reminder (RemoveChequeReminderRequest with the reminder's id).
 */
public final class ChequeReminderListMBSActivity$2 implements DialogInterface.OnClickListener {
    final ChequeReminderListMBSActivity activity;
    private final ChequeBookInfo reminder;

    public ChequeReminderListMBSActivity$2(ChequeReminderListMBSActivity activity, ChequeBookInfo reminder) {
        this.activity = activity;
        this.reminder = reminder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        RemoveChequeReminderRequest request = new RemoveChequeReminderRequest();
        request.selectedCount = reminder.id;
        request.send();
    }
}
