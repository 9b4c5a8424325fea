package mobile.banking.activity;

import core.Card;
import core.CardOTPStatus;
import o.NoOpLogger;

public final class CardOTPListActivity$2 implements Runnable {
    private CardOTPListActivity activity;

    private Card card;
    private CardOTPStatus status;
    @Override
    public final void run() {
        try {
            int indexOfCard = activity.cards.indexOf(card);
            activity.cards.get(indexOfCard).otpStatus = status;
            activity.adapter.cardList = activity.cards;
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public CardOTPListActivity$2(final CardOTPListActivity activity, final Card card, final CardOTPStatus status) {
        this.activity = activity;
        this.card = card;
        this.status = status;
    }
}
