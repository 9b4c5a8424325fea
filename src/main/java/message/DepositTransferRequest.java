package message;

/**
 * For its callers (SatnaTransferConfirmActivity.createRequest and setDepositInfo): the
 * confirmation of a Satna transfer kept at the bank, with the transfer's date as the server takes it (its digits;
 * empty when the transfer has none).
 */
public class DepositTransferRequest extends SatnaTransferRequest {
    public String date;

    @Override
    protected String tail() {
        return super.tail() + "#" + date;
    }
}
