package mb;

import message.TransactionRequest;

/**
 * For its caller (CardLimitationDeleteRequest.fillRequest/createRequest): the
 * transaction-channel request that deletes a limitation of a card, named by the card number and the limitation id.
 */
public class CardLimitationDeleteData extends TransactionRequest {
    public String cardNumber;
    public long limitationId;

    /** The card limitation service's type code (the request code that CardLimitationAddActivity names, 364). */
    public CardLimitationDeleteData() {
        setTypeCode(364);
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + cardNumber + "#" + limitationId;
    }
}
