package message;

/**
 * Written for the build from its caller (PolStateRequest.fillRequest): the transaction-channel request
 * that asks the state of a Pol transfer: the source account, after the customer's fields (the record goes
 * in the transaction's key).
 */
public class PolStateData extends TransactionRequest {
    public String accountNumber;

    @Override
    protected String tail() {
        return super.tail() + "#" + accountNumber;
    }
}
