package support;

import message.TransactionRequest;

/**
 * For its caller (CardThirdPasswordActivity.createRequest): the
 * transaction-channel request that sets a card's third password (the one that takes cash without the
 * card): the card, the new password and the date until which it holds go out after the common fields.
 */
public class EncodedPayload extends TransactionRequest {
    public String cardKey = "";
    public String password = "";
    public String expiryDate = "";

    @Override
    protected String tail() {
        return super.tail() + "#" + cardKey + "#" + password + "#" + expiryDate;
    }
}
