package entity;

/**
 * For its callers (ChargeCardReportActivity and its operator screens,
 * ChargeCardReportListActivity): the local record of one charge-card purchase (Irancell's; the other
 * operators' records extend it): the amount, the charge PIN and serial the bank returned, the
 * sequence and reference numbers of the transaction and the mobile number charged directly (empty for
 * a PIN charge).
 */
public class ChargeCardTransaction extends util.CardTransactionReport {
    public long amount;
    public String pin = "";
    public String serial = "";
    public long sequenceNumber;
    public long referenceNumber;
    public String mobileNumber = "";

    /** The operator's transaction type, as the report list names it (18 Irancell, 19 MCI, 29 Rightel, 30 Talia). */
    public ChargeCardTransaction() {
        setTypeCode(18);
    }

    // ---- the amount as util.CardTransactionReport gives it (CardReportActivity) ----
    @Override
    public String getAmount() {
        return String.valueOf(amount);
    }

    /** The tracking code of the bank's answer, kept as referenceNumber (o.ChargePinRequest, o.PasswordChargeTask). */
    @Override
    public String getTransactionNumber() {
        return String.valueOf(referenceNumber);
    }
}
