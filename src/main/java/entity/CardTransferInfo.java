package entity;

/**
 * Written for the build from its callers (CardTransferReportActivity, CardTransferReportListActivity,
 * ReportMainActivity, CardTransferActivity): the local record of one card-to-card transfer: the source
 * card, the destination card and its owner's name as the bank reported it, the amount, the sequence and
 * reference numbers and receipt id of the answer, and the descriptions of both sides.
 */
public class CardTransferInfo extends TransactionRecord {
    public String sourceCardNumber = "";
    public String destNumber = "";
    public String destOwnerName = "";
    public String amount = "";
    public String seqNumber = "";
    public String refNumber = "";
    public String receiptId = "";
    public String sourceDescription = "";
    public String destDescription = "";
}
