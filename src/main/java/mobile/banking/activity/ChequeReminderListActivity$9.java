/*
 * Handles a pick in the status filter dialog: the picked option's id becomes the filter button's
 * tag and its title the button text, and the list is then reloaded from that tag.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import support.ListItem;

final class ChequeReminderListActivity$9 implements DialogInterface.OnClickListener {
    private ChequeReminderListActivity activity;
    private ListItem[] options;

    ChequeReminderListActivity$9(ChequeReminderListActivity activity, ListItem[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.filterButton.setTag(this.options[which].id);
        this.activity.filterButton.setText(this.options[which].title);
        activity.refreshList();
    }
}
