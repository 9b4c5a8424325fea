package support;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.CardOwnerRequest.createRequest): the
 * transaction-channel request for a card owner's name: the card number (label) and the source card it is
 * asked from (subtitle) after the customer's fields.
 */
public class CardOwnerPayload extends TransactionRequest {
    public String label;
    public String subtitle;

    @Override
    protected String tail() {
        return super.tail() + "#" + label + "#" + subtitle;
    }
}
