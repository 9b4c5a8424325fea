package support;

/**
 * For its caller (ChargeCardActivity2.createRequest): the transaction-channel
 * request of a mobile charge bought with one of the customer's cards. After the card fields of
 * CardTransactionModel go the operator (the screen's ids: 1 MCI, 2 Irancell, 3 Rightel, 4 Talia), the
 * amount and the mobile number charged directly ("" for a charge PIN).
 */
public abstract class ChargeRequest extends CardTransactionModel {
    public String amount = "";
    public String mobileNumber = "";

    /** The operator of the charge: 1 MCI, 2 Irancell, 3 Rightel, 4 Talia. */
    public abstract int getOperatorId();

    @Override
    protected String tail() {
        return super.tail() + "#" + getOperatorId() + "#" + amount + "#" + mobileNumber;
    }
}
