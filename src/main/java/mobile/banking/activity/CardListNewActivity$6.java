package mobile.banking.activity;

import enums.CardOtpType;
import model.CardInfo;

/**
 * For its caller (o.CardStatusChangeAction, the answer to a card's second-PIN kind change):
 * the card list shows the card's new kind.
 */
public final class CardListNewActivity$6 implements Runnable {
    private final CardListNewActivity activity;
    private final String cardNumber;
    private final CardOtpType type;

    public CardListNewActivity$6(CardListNewActivity activity, String cardNumber, CardOtpType type) {
        this.activity = activity;
        this.cardNumber = cardNumber;
        this.type = type;
    }

    @Override
    public final void run() {
        for (CardInfo card : activity.cardList) {
            if (cardNumber.equals(card.cardNumber)) {
                card.otpType = type;
            }
        }
        activity.cardAdapter.notifyDataSetChanged();
    }
}
