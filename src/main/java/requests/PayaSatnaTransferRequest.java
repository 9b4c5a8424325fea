package requests;

/**
 * For its callers (DepositTransferActivity: Paya (0) and Pol (1) transfers): an interbank transfer by the given channel, sent after the commission code).
 */
public class PayaSatnaTransferRequest extends CommissionTransferRequest {
    public final int channelType;

    public PayaSatnaTransferRequest(int channelType) {
        this.channelType = channelType;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + channelType;
    }
}
