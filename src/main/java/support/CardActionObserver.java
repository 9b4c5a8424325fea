package support;

import androidx.lifecycle.Observer;

import mobile.banking.activity.ShaparakCardListActivity;
import o.MessageEvent;

/**
 * A closure of its caller (ShaparakCardListActivity.observeLiveData): each message of
 * a card step (CardTabViewModel.cardActionEvent) goes to the screen's handleCardAction step, which
 * shows it as a toast, an inline error or a retry dialog.
 */
public final class CardActionObserver implements Observer<MessageEvent> {
    private final ShaparakCardListActivity activity;

    public CardActionObserver(ShaparakCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MessageEvent event) {
        ShaparakCardListActivity.dispatch(new Object[]{activity, event}, 1264419330, -1264419312, System.identityHashCode(activity));
    }
}
