package requests;

/**
 * For its callers (DepositTransferActivity.fillTransactionRequest): a transfer from the source deposit to a deposit or sheba; its fields follow the amount in this order).
 */
public class DepositTransferRequest extends BaseTransferRequest {
    public String source;
    public String kind;
    public String sourceDesc;
    public String destDesc;
    public String paymentId;
    public String transferCode;
    public String description;
    public String concernCode;

    @Override
    protected String tail() {
        return super.tail() + "#" + source + "#" + kind + "#" + sourceDesc + "#" + destDesc + "#" + paymentId
                + "#" + transferCode + "#" + description + "#" + concernCode;
    }
}
