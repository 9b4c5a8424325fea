package entity;

/**
 * For its callers (ChargeDepositReportListActivity, ChargeDepositReportActivity):
 * the local record of one charge bought from a deposit: the amount and the operator, the mobile number
 * charged (directly, or empty for a PIN charge), the deposit (or card) it was paid from, and the charge
 * PIN, serial, tracking and reference numbers the bank returned.
 */
public class DepositTransaction extends TransactionRecord {
    public String amount = "";
    public int operatorType;
    public String cardNumber = "";
    public String mobileNumber = "";
    public String depositNumber = "";
    public String password = "";
    public String serialNumber = "";
    public String trackingNumber = "";
    public String referenceNumber = "";

    /** The card the charge was paid with; empty when it was paid from the deposit. */
    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }
}
