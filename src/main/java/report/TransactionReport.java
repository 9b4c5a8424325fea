package report;

import java.io.Serializable;

/**
 * For its callers (ReportListFromDBActivity and the digital transfer report
 * list on it): one stored report of the report database: its id, the transaction's code (tracking
 * code), its status (a name of status.TransactionStatus; null: unknown), the server's description,
 * the amount, date and tracking number the list shows, and the six texts the list's search looks in.
 */
public class TransactionReport implements Serializable {
    public long id;
    public String code;
    public String status;
    public String description;
    public String amount;
    public String date;
    public String trackingNumber;
    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;
}
