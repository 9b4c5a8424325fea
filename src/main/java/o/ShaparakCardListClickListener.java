/*
 * Click listener that holds a ShaparakCardListActivity and forwards every click to its
 * onActionClick, ignoring which view was clicked.
 */
package o;

import android.view.View;

import mobile.banking.activity.ShaparakCardListActivity;

public final class ShaparakCardListClickListener implements View.OnClickListener {
    private ShaparakCardListActivity activity;

    public ShaparakCardListClickListener(ShaparakCardListActivity strongActivity) {
        this.activity = strongActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onActionClick();
    }
}
