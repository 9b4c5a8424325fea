/*
 * Forwards a click on any view it is attached to into the card-select activity it was built with,
 * by calling that activity's onSelectCardClick.
 */
package o;

import android.view.View;

import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;

public final class CardSelectClickListener implements View.OnClickListener {
    private EntitySourceShaparakCardSelectActivity activity;

    public CardSelectClickListener(EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity) {
        this.activity = entitySourceShaparakCardSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onSelectCardClick();
    }
}
