package support;

import message.SatnaTransferRequest;

/**
 * For its caller (PeriodicTransferConfirmActivity.createRequest): the confirmation (type 7)
 * of a periodic transfer that the deposit form has set out at the bank: the destination's type (the record's
 * periodicTransferType: 0 a deposit, 1 Paya, 2 Satna) and the destination as the record keeps it, after the
 * Sheba owner's names (set for 1 and 2).
 */
public class PeriodicTransferRequest extends SatnaTransferRequest {
    public String destinationType;
    public String destination;

    @Override
    protected String tail() {
        return super.tail() + "#" + destinationType + "#" + destination;
    }
}
