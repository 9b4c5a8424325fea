package o;

import java.io.Serializable;

/**
 * Serializable holder. Every field is a public string, null until set.
 * F: one Satna transfer of the Satna list (common.SatnaListResponse's rows), under the names that its
 * readers use: the detail screen SatnaListDetailActivity (its nine fields), and the list's adapter o.SatnaRecordAdapter
 * (ownerName, branch: added for it).
 */
public final class TransferRecordSubB implements Serializable {
    public String depositNumber;
    public String effectiveDate;
    public String referenceNumber;
    public String amount;
    public String destinationBank;
    public String description;
    public String remarks;
    public String ownerFirstName;
    public String ownerLastName;
    public String ownerName;
    public String branch;
}
