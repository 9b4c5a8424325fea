/*
 * Forwards a view click to the add-card handler of the card-selection screen given at
 * construction. The clicked view itself is ignored.
 */
package o;

import android.view.View;

import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;

public final class ActivityNavigateClickListener implements View.OnClickListener {
    private EntitySourceShaparakCardSelectActivity activity;

    public ActivityNavigateClickListener(EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity) {
        this.activity = entitySourceShaparakCardSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onAddCardClick();
    }
}
