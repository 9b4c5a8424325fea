package message;

import o.LongTagSuffix;

/**
 * For its caller (SatnaTransferConfirmActivity.fillRequest): the confirmation (type 7, as
 * o.LongTagSuffix) of an interbank transfer that the form's request has already set out at the bank, naming the
 * receiver as the bank registers the transfer: the Sheba owner's first name and last name.
 */
public class SatnaTransferRequest extends LongTagSuffix {
    public String firstName;
    public String lastName;

    public SatnaTransferRequest() {
        setType(7);
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + firstName + "#" + lastName;
    }
}
