package entity;

/**
 * Written for the build from its callers (ChargeCardReportActivity and its operator screens,
 * ChargeCardReportListActivity): the local record of one charge-card purchase (Irancell's; the other
 * operators' records extend it): the amount, the charge PIN and serial the bank returned, the
 * sequence and reference numbers of the transaction and the mobile number charged directly (empty for
 * a PIN charge).
 */
public class ChargeCardTransaction extends util.CardTransactionReport {
    /** The purchase's type code, by which the charge report list names the operator (18: Irancell). */
    public ChargeCardTransaction() {
        typeCode = "18";
    }

    public long amount;
    public String pin = "";
    public String serial = "";
    public long sequenceNumber;
    public long referenceNumber;
    public String mobileNumber = "";

    // ---- P7b: the amount as util.CardTransactionReport gives it (CardReportActivity) ----
    @Override
    public String getAmount() {
        return String.valueOf(amount);
    }
}
