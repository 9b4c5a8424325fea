package mobile.banking.activity;

/**
 * For its caller (o.MarqueeSpacing$Companion, on the UI thread): the reminder list redrawn
 * after a new answer set its reminders.
 */
public final class ChequeReminderListMBSActivity$1 implements Runnable {
    final ChequeReminderListMBSActivity activity;

    public ChequeReminderListMBSActivity$1(ChequeReminderListMBSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adapter.items = activity.chequeBookList;
        activity.adapter.notifyDataSetChanged();
        activity.filterLayout.setFilterLayout(ChequeReminderListMBSActivity.isFiltered);
        ChequeReminderListMBSActivity.updateListVisibility(activity);
    }
}
