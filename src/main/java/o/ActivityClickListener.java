/*
 * Routes every click from any view it is set on to the held activity's handleClick; the clicked
 * view itself is not passed along.
 */
package o;

import android.view.View;

import mobile.banking.activity.DestCardWithCardListActivity;

public final class ActivityClickListener implements View.OnClickListener {
    private DestCardWithCardListActivity activity;

    public ActivityClickListener(DestCardWithCardListActivity destCardWithCardListActivity) {
        this.activity = destCardWithCardListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handleClick();
    }
}
