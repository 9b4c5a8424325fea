package common;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.SetCreditCardPaymentRequest.createRequest): the
 * transaction-channel request that pays a credit card from a deposit: card#deposit#amount after the common fields.
 */
public class ClickableActionHolder extends TransactionRequest {
    public String firstPart;
    public String secondPart;
    public String thirdPart;

    @Override
    protected String tail() {
        return super.tail() + "#" + firstPart + "#" + secondPart + "#" + thirdPart;
    }
}
