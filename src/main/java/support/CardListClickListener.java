/*
 * Any click calls the static ShaparakCardListActivity.reportTick, and which view was clicked makes
 * no difference to what happens.
 */
package support;

import android.view.View;

import mobile.banking.activity.ShaparakCardListActivity;

public final class CardListClickListener implements View.OnClickListener {
    private ShaparakCardListActivity activity;

    public CardListClickListener(ShaparakCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShaparakCardListActivity.reportTick();
    }
}
