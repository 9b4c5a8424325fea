package requests;

import message.TransactionRequest;

/**
 * For its callers (DepositDetailRequest.createRequest, WatchDepositDetailRequest):
 * the transaction-channel request for one deposit's details. The deposit number follows the common
 * fields, then the sub type when one was set.
 */
public class DepositDetailRequestBody extends TransactionRequest {
    public String depositNumber;
    /** Left null when the screen has no sub type; then it is not sent. */
    public String depositSubType;

    @Override
    protected String tail() {
        return super.tail() + "#" + depositNumber + (depositSubType != null ? "#" + depositSubType : "");
    }
}
