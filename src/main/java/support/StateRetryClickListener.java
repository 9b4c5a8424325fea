package support;

import android.view.View;

import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;

/**
 * A closure of its caller (EntitySourceShaparakCardSelectActivity): the try-again
 * tap of the card select screen's state view loads the cards again.
 */
public final class StateRetryClickListener implements View.OnClickListener {
    private final EntitySourceShaparakCardSelectActivity activity;

    public StateRetryClickListener(EntitySourceShaparakCardSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadCards();
    }
}
