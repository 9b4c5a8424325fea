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

    /** The second PIN's block reads no card-block answer (o.CardBlockedRequest tells of the card's own block). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return null;
    }
}
