/*
 * Handles a card list dialog click by choosing a path from the shared mode flag. A flag of "1"
 * selects the flagged list, and any other value selects the unflagged list; each side first
 * records its own event. If the chosen list is null or empty, it builds a $9 or $7 object from the
 * stored activity, a constant and the stored value, then calls swipeEdge on it. Otherwise it posts
 * a $14 or $13 task to the current activity's UI thread. Any exception records an error event.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.activity.ShaparakCardListActivity$13;
import mobile.banking.activity.ShaparakCardListActivity$14;
import mobile.banking.activity.ShaparakCardListActivity$7;
import mobile.banking.activity.ShaparakCardListActivity$9;

public final class TintResources implements DialogInterface.OnClickListener {
    private ShaparakCardListActivity activity;
    private String value;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShaparakCardListActivity activity = this.activity;
        String value = this.value;
        try {
            // Calling equals on the literal means a null flag takes the unflagged path instead of
            // throwing.
            boolean equals = "1".equals(CardListState.modeFlag);
            if (equals) {
                DialogEvents.onFlaggedClick();
            } else {
                DialogEvents.onUnflaggedClick();
            }
            if (equals) {
                if (CardListState.getFlaggedItems() == null || CardListState.getFlaggedItems().size() == 0) {
                    new ShaparakCardListActivity$9(activity, ComplexDoubleKt.GetCardOTPThroughMBSOTPDialog, value).swipeEdge();
                    return;
                }
                // This uses the global current activity, not the stored one, and the cast throws
                // unless that activity is a ShaparakCardListActivity.
                ShaparakCardListActivity currentActivity = (ShaparakCardListActivity) GeneralActivity.currentActivity;
                currentActivity.runOnUiThread(new ShaparakCardListActivity$14(currentActivity));
            } else if (CardListState.getUnflaggedItems() == null || CardListState.getUnflaggedItems().size() == 0) {
                new ShaparakCardListActivity$7(activity, ComplexDoubleKt.GetCardOTPThroughMBSOTPDialog, value).swipeEdge();
            } else {
                ShaparakCardListActivity currentActivity = (ShaparakCardListActivity) GeneralActivity.currentActivity;
                currentActivity.runOnUiThread(new ShaparakCardListActivity$13(currentActivity));
            }
        } catch (Exception e) {
            e.getMessage();
            DialogEvents.onClickError();
        }
    }

    public TintResources(ShaparakCardListActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }
}
