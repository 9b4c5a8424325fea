package o;

import message.TransactionRequest;

/**
 * For its caller (DepositTransferConfirmActivity.createRequest, type 7): the confirmation of a
 * deposit transfer that the form's request has already set out at the bank: the source description ("null" when
 * empty) and the second factor's one-time code as the app sends it (Base64; null when the bank asked for none).
 * The bank moves the money of the transfer it kept for the customer.
 */
public class LongTagSuffix extends TransactionRequest {
    public String description;
    /** The one-time code (its own field: the base's code is the customer's). */
    public String code;

    @Override
    protected String tail() {
        return super.tail() + "#" + description + "#" + code;
    }
}
