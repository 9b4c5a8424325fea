package entity;

/**
 * Written for the build from its callers (TransactionActivity and the screens' createTransaction): the
 * local record of one transaction, saved through service.TransactionService before it is sent. The
 * status is "W" (waiting) until the answer, "SF" (send failed, code 103) or "IF" (interrupted, code 104).
 * recId is -1 until the record is first saved.
 */
public class TransactionRecord {
    public String year;
    public String month;
    public String day;
    public String status;
    public String statusCode;
    public String ownerId;
    public String key;
    /** What the request was about, as its screen writes it (for example "depositNumber#TYPE"). */
    public String requestData;
    /** How the answer is shown ("watch_report": handed to the watch instead of a report screen). */
    public String reportType;
    private String time;
    private int recId = -1;

    public int getRecId() {
        return recId;
    }

    public void setRecId(int recId) {
        this.recId = recId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
