package core;

import androidx.lifecycle.Observer;

import mobile.banking.activity.ShaparakCardListActivity;
import o.CardEnrollmentState;

/**
 * A closure of its caller (ShaparakCardListActivity.observeCards): each state of the
 * card list goes to the screen's handleCardListEvent step (load success, error, empty, loading).
 */
public final class CardListObserver implements Observer<CardEnrollmentState> {
    private final ShaparakCardListActivity activity;

    public CardListObserver(ShaparakCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CardEnrollmentState state) {
        ShaparakCardListActivity.dispatch(new Object[]{activity, state}, 2105196026, -2105196024, System.identityHashCode(activity));
    }
}
