package o;

import service.TransactionService;

/**
 * For its caller (CardOwnerRequest's createAnswerHandler, sent by CardNumberInputHelper when a
 * card number is complete): the holder's name that the bank gave (code#1#name) is shown with the card number it was
 * asked for (the request's label) by o.ShowCardOwnerRunnable.
 */
public final class CardOwnerHandler extends ChannelAnswerHandler {
    private final String cardNumber;

    public CardOwnerHandler(int i, byte[] data, String cardNumber) {
        super(i, data, null);
        this.cardNumber = cardNumber;
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        return new SingleValueResponse(ByteDecoder.decode(data));
    }

    @Override
    protected final String process() throws Exception {
        CardNumberInputHelper.activity.runOnUiThread(new ShowCardOwnerRunnable(cardNumber, ((SingleValueResponse) parsedResult).value));
        return "";
    }
}
