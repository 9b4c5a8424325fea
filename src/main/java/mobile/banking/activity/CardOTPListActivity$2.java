/*
 * Runnable that puts a new OTP type on one card in a CardOTPListActivity's card list and redraws
 * the list. It keeps the activity, card and type from its constructor until run is called.
 */
package mobile.banking.activity;

import enums.CardOtpType;
import model.CardInfo;
import o.NoOpLogger;

public final class CardOTPListActivity$2 implements Runnable {
    private CardOTPListActivity activity;

    private CardInfo card;
    private CardOtpType status;
    @Override
    public final void run() {
        try {
            // indexOf matches by equals. A card that is not in the list gives -1, get then throws,
            // and the catch below swallows the error.
            int indexOfCard = activity.cards.indexOf(card);
            activity.cards.get(indexOfCard).otpType = status;
            activity.adapter.items = activity.cards;
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public CardOTPListActivity$2(final CardOTPListActivity activity, final CardInfo card, final CardOtpType status) {
        this.activity = activity;
        this.card = card;
        this.status = status;
    }
}
