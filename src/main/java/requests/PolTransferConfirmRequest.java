package requests;

import message.TransactionRequest;

/**
 * For its caller (PolTransferConfirmActivity.createRequest/fillRequest, which names it
 * o.PayloadHolder, a name that the tree gives another class): the confirmation of a Pol transfer on the transaction
 * channel: amount, source deposit, destination (as the record keeps it), the Sheba owner's name, the Sheba written out,
 * the reason code, the reference and the one-time code (Base64), after the customer's fields.
 */
public class PolTransferConfirmRequest extends TransactionRequest {
    public String amount;
    public String sourceDeposit;
    public String destinationDeposit;
    public String ownerName;
    public String formattedSheba;
    public String extraInfo;
    public String reference;
    public String encoded;

    @Override
    protected String tail() {
        return super.tail() + "#" + amount + "#" + sourceDeposit + "#" + destinationDeposit + "#" + ownerName + "#" + formattedSheba
                + "#" + extraInfo + "#" + reference + "#" + encoded;
    }
}
