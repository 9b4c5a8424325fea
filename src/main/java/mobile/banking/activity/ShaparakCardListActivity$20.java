package mobile.banking.activity;

import enums.CardOtpType;

/**
 * For its caller (o.CardStatusChangeAction: a card's second-PIN kind changed, or, with no
 * card, a change refused): the Shaparak card list is drawn again from its cards (the handler has set the kind on
 * the session's card rows).
 */
public final class ShaparakCardListActivity$20 implements Runnable {
    private final ShaparakCardListActivity activity;

    public ShaparakCardListActivity$20(ShaparakCardListActivity activity, String cardNumber, CardOtpType type) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.cardAdapter.notifyDataSetChanged();
    }
}
