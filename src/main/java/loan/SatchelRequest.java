package loan;

import requests.PayInstallmentRequest;

/**
 * For its caller (BasePayInstallmentActivity.createRequest/fillRequest): the installment
 * payment from a deposit with an active satchel, which the bank queues for the satchel's signers until the expire
 * date. Not requests.SatchelRequest, the satchel variant of a deposit transfer.
 */
public class SatchelRequest extends PayInstallmentRequest {
    public String expireDate;

    @Override
    protected String tail() {
        return super.tail() + "#" + expireDate;
    }
}
