package requests;

import message.TransactionRequest;

/**
 * For its caller (CardCancelThirdPasswordActivity.createRequest): the
 * transaction-channel request that cancels a card's third (internet) password, named by the card
 * number, which goes out after the common fields.
 */
public class ThirdPasswordDisableRequest extends TransactionRequest {
    public String cardNumber;

    @Override
    protected String tail() {
        return super.tail() + "#" + cardNumber;
    }
}
