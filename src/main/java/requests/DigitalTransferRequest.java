package requests;

/**
 * For its callers (DepositTransferActivity: a transfer to a digital-banking customer by mobile number): the mobile number and description follow the amount).
 */
public class DigitalTransferRequest extends BaseTransferRequest {
    public String mobile;
    public String description;

    @Override
    protected String tail() {
        return super.tail() + "#" + mobile + "#" + description;
    }
}
