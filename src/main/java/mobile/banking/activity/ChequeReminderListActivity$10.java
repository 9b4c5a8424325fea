/*
 * Handles a choice in the action menu for one reminder. It looks up the chosen row's id: 5 deletes
 * the reminder through the scheduler and 99 opens it for editing. Any other id sets a new status
 * on the reminder and saves it through the shared DatabaseManager. The activity's list is then
 * reloaded, and a StorageException from the save is logged rather than passed on.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import mobile.banking.entity.ChequeReminder;

import o.ChequeReminderScheduler;
import common.ErrorLogger;
import o.ChequeReminderStatus;
import common.DatabaseManager;
import o.ResultCallback;
import common.StorageException;

public final class ChequeReminderListActivity$10 implements DialogInterface.OnClickListener {
    /**
     * The reminder the menu was opened for; status changes are written into this object, and it is
     * this object that gets saved.
     */
    private ChequeReminder reminder;
    final ChequeReminderListActivity activity;

    public ChequeReminderListActivity$10(ChequeReminderListActivity activity, ChequeReminder chequeReminder) {
        this.activity = activity;
        this.reminder = chequeReminder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // `which` is the row position in the dialog, so activity.menuItems must hold the rows
            // in the order shown; the row's id picks the branch below, matching the menu* values
            // in the activity.
            int itemId = activity.menuItems.get(which).id;
            if (itemId == 5) {
                // Reloads the list once the scheduler reports the removal done; a failure leaves
                // the list as it is.
                ResultCallback onSuccess = new ResultCallback() {
                    @Override
                    public final void onSuccess(Object obj) {
                        ChequeReminder updated = (ChequeReminder) obj;
                        activity.refreshList();
                    }

                    @Override
                    public final void onFailure(Object obj) {
                    }
                };
                ChequeReminderScheduler.removeReminder(this.reminder, onSuccess);
            } else if (itemId == 99) {
                ChequeReminderScheduler.openReminder(activity, this.reminder);
            } else {
                // Ids 6 and 7 both reset the status to Default; an id that matches no branch still
                // reaches the save with the status unchanged.
                if (itemId == 6 || itemId == 7) {
                    this.reminder.status = ChequeReminderStatus.Default.ordinal();
                } else if (itemId == 3) {
                    this.reminder.status = ChequeReminderStatus.Back.ordinal();
                } else if (itemId == 1) {
                    this.reminder.status = ChequeReminderStatus.Passed.ordinal();
                } else if (itemId == 2) {
                    this.reminder.status = ChequeReminderStatus.Return.ordinal();
                } else if (itemId == 4) {
                    this.reminder.status = ChequeReminderStatus.Spend.ordinal();
                }
                // The singleton is created here if no other code has created it yet, so the save
                // never runs against a null manager.
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager();
                }
                DatabaseManager databaseManager = DatabaseManager.instance;
                databaseManager.entityManager.save(this.reminder);
            }
            // Runs after every branch, including delete and edit, before any asynchronous removal
            // callback fires.
            activity.refreshList();
        } catch (StorageException e) {
            String unused = ChequeReminderListActivity.TAG;
            e.getMessage();
            ErrorLogger.log();
        }
    }
}
