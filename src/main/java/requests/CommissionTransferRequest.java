package requests;

/**
 * For its callers (DepositTransferActivity: a Satna transfer, and the base of the other interbank and periodic ones): a transfer that may carry the chosen commission code, sent last).
 */
public class CommissionTransferRequest extends DepositTransferRequest {
    public String commissionCode;

    @Override
    protected String tail() {
        return super.tail() + "#" + commissionCode;
    }
}
