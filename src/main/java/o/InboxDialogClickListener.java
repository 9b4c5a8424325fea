/*
 * Forwards a dialog click to the inbox activity's onDialogClicked. The button index is ignored, so
 * positive, negative and neutral presses all run the same action.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.DotinInboxListActivity;

public final class InboxDialogClickListener implements DialogInterface.OnClickListener {
    private DotinInboxListActivity inboxActivity;

    public InboxDialogClickListener(DotinInboxListActivity dotinInboxListActivity) {
        this.inboxActivity = dotinInboxListActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.inboxActivity.onDialogClicked();
    }
}
