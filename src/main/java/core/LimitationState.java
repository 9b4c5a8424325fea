package core;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.CardLimitationListRequest: createRequest,
 * fillRequest): the transaction-channel request of the card limitation list, the card's number after the
 * common fields.
 */
public final class LimitationState extends TransactionRequest {
    public String cardNumber;

    /** The card limitation service's type code (the request code that CardLimitationAddActivity names, 364). */
    public LimitationState() {
        setTypeCode(364);
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + cardNumber;
    }
}
