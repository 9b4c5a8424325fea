package common;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its caller (ShaparakCardListActivity's card options popup): a tap on an
 * option goes to the screen's runDelayedSetup step with the option's position (0 add a source card,
 * 1 issue a new card, 2 card delivery, 3 card activation), which opens it and closes the popup.
 */
public final class ActionItemClickListener implements AdapterView.OnItemClickListener {
    private final ShaparakCardListActivity activity;

    public ActionItemClickListener(ShaparakCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShaparakCardListActivity.dispatch(new Object[]{activity, Integer.valueOf(position)}, -1288963778, 1288963825,
                System.identityHashCode(activity));
    }
}
