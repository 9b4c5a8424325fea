/*
 * Click listener that forwards every click to the activity's handleClose, whichever view was
 * clicked.
 */
package o;

import android.view.View;

import mobile.banking.activity.DestCardWithCardListActivity;

public final class CloseButtonListener implements View.OnClickListener {
    private DestCardWithCardListActivity activity;

    public CloseButtonListener(DestCardWithCardListActivity destCardWithCardListActivity) {
        this.activity = destCardWithCardListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handleClose();
    }
}
