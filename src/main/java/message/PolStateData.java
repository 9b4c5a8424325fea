package message;

/**
 * For its caller (PolStateRequest.fillRequest): the transaction-channel request
 * that asks the state of a Pol transfer: the source account, named as the Pol list's query fields are (its answer
 * is read as the Pol list's, o.HoverableNode), after the customer's fields (the record goes in the transaction's
 * extra data).
 */
public class PolStateData extends TransactionRequest {
    public String accountNumber;

    @Override
    protected String tail() {
        return super.tail() + "#accountNumber=" + accountNumber;
    }
}
