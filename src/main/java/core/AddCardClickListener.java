package core;

import android.view.View;

import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its caller (ShaparakCardListActivity's empty state): the add-card button
 * opens the Compose card screen at its add-source-card start (the screen's startCardComposeScreen step).
 */
public final class AddCardClickListener implements View.OnClickListener {
    private final ShaparakCardListActivity activity;

    public AddCardClickListener(ShaparakCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShaparakCardListActivity.dispatch(new Object[]{activity}, 1476444930, -1476444881, System.identityHashCode(activity));
    }
}
