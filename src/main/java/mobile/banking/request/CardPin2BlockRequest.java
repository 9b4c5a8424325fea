package mobile.banking.request;

import request.DetailRequest;
import message.TransactionRequest;

/**
 * creates a cardBlockRequest for card pin2 blocking using card number
 */
public class CardPin2BlockRequest extends CardBlockRequest {

    public CardPin2BlockRequest(String cardNumber) {
        super(cardNumber);
    }

    @Override
    public TransactionRequest createRequest() {

        // Only the card number is set, and the other fields keep their defaults.
        DetailRequest req = new DetailRequest(0);

        req.cardNumber = cardId;

        return req;
    }

    /** The bank's answer to the second PIN's block goes to its own handler, shared.DeactivateSecondPinHandler (not CardBlockRequest's o.CardBlockedRequest). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new shared.DeactivateSecondPinHandler(transaction.getRecId(), answer, null);
    }
}
