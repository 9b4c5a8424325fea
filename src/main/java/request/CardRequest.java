package request;

import message.TransactionRequest;

/**
 * For its caller (ConvertCardShebaDepositActivity.createRequest): the
 * transaction-channel request that asks for the Sheba (IBAN) and deposit of a card; the request kind
 * (38) and the 16-digit card number go out after the common fields.
 */
public class CardRequest extends TransactionRequest {
    public int requestType;
    public String cardNumber = "";

    @Override
    protected String tail() {
        return super.tail() + "#" + requestType + "#" + cardNumber;
    }
}
