package transaction;

import message.TransactionRequest;

/**
 * For its caller (MBSCardBaseActivity.fillRequest): a transaction-channel request
 * of a screen on one of the customer's MBS cards, which sends the card's amount (its balance as the
 * card list shows it) after the common fields.
 */
public abstract class MbsBinding extends TransactionRequest {
    public String amount;

    @Override
    protected String tail() {
        return super.tail() + "#" + amount;
    }
}
