package o;

import java.io.Serializable;

/**
 * Serializable holder. Every field is a public string, null until set.
 * F: one Pol transfer of the Pol list (o.HoverableNode's rows), under the names that its detail
 * screen PolListDetailActivity reads.
 */
public final class TransferRecordExtended implements Serializable {
    public String depositNumber;
    public String amount;
    public String destinationBank;
    public String dateDetail;
    public String effectiveDate;
    public String destinationDetail;
    public String feeAmount;
    public String shebaOwnerName;
    public String referenceNumber;
    public String status;
}
