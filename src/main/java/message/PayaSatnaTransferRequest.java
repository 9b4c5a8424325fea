package message;

/**
 * For its caller (SatchelPayaSatnaTransferConfirmActivity.createRequest): the confirmation of
 * a Paya or Satna transfer from a deposit with an active satchel, kept at the bank: the Sheba owner's names (as
 * SatnaTransferRequest), then the satchel's expiry date and the transfer's reference number; the description is the
 * satchel's (LongTagSuffix's field).
 */
public class PayaSatnaTransferRequest extends SatnaTransferRequest {
    public String expirationDate;
    public String reference;

    @Override
    protected String tail() {
        return super.tail() + "#" + expirationDate + "#" + reference;
    }
}
