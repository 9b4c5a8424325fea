package entity;

/**
 * For its callers (CardTransferReportActivity, CardTransferReportListActivity,
 * ReportMainActivity, CardTransferActivity): the local record of one card-to-card transfer: the source
 * card, the destination card and its owner's name as the bank reported it, the amount, the sequence and
 * reference numbers and receipt id of the answer, and the descriptions of both sides.
 */
public class CardTransferInfo extends util.CardTransactionReport {
    public String sourceCardNumber = "";
    public String destNumber = "";
    public String destOwnerName = "";
    public String amount = "";
    public String seqNumber = "";
    public String refNumber = "";
    public String receiptId = "";
    public String sourceDescription = "";
    public String destDescription = "";
    /** The source card's balance as the bank's answer gave it ("" when it gave none; CardTransferConfirmActivity shows it). */
    public String balance = "";
    /** "1" when the transfer was started from a connected (linked) screen, which locks the form (CardTransferActivity). */
    public String connectedFlag = "";
    /** The saved destination deposit of a card-to-deposit transfer (CardTransferActivity shows it again). */
    public Deposit2 destinationDeposit;

    // ---- the amount as util.CardTransactionReport gives it (CardReportActivity) ----
    @Override
    public String getAmount() {
        return amount;
    }

    /** The reference number of the bank's answer (CardTransferConfirmActivity notes it). */
    @Override
    public String getTransactionNumber() {
        return refNumber;
    }

    // ---- CardTransferActivity.prepareTransaction: the record this transfer repeats (the report it was started from: its record id; -1 for a new transfer) ----
    public String reference = "";

    public void setReference(String reference) {
        this.reference = reference;
    }
}
