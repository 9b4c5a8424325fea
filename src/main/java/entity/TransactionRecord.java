package entity;

/**
 * For its callers (TransactionActivity and the screens' createTransaction): the
 * local record of one transaction, saved through service.TransactionService before it is sent. The
 * status is "W" (waiting) until the answer, "SF" (send failed, code 103) or "IF" (interrupted, code 104).
 * recId is -1 until the record is first saved.
 */
public class TransactionRecord implements java.io.Serializable {
    public String year;
    public String month;
    public String day;
    public String status;
    public String statusCode;
    public String ownerId;
    public String key;
    /** What the request was about, as its screen writes it (for example "depositNumber#TYPE"). */
    public String requestData;
    /** A line of details that the report lists show under the title. */
    public String details;
    /** How the answer is shown ("watch_report": handed to the watch instead of a report screen). */
    public String reportType;
    /** What the screen adds about the request, '#'-joined (the statement: its type, deposit and card). */
    public String extraData;
    /** The type code of the record's request, as text (set as the record is prepared); the report inquiry sends it. */
    public String recordType = "0";
    /** How many times the bank has been asked about this record since its answer did not come. */
    public String retryCount = "0";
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

    /** The record's status text ("" while it has none); the report lists pick the row's icon by it. */
    public String getStatus() {
        return status == null ? "" : status;
    }

    /** The record's date as year, month and day joined by the separator ("" while it has no date). */
    public String getDate(String separator) {
        if (year == null || month == null || day == null) {
            return "";
        }
        return year + separator + month + separator + day;
    }

    /** The text that the report lists search in: the request's data, its date and time, the status and the details. */
    public String getSearchableText() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{requestData, getDate("/"), time, status, details}) {
            if (part != null && part.length() > 0) {
                text.append(part).append(' ');
            }
        }
        return text.toString().trim();
    }

    // ---- the record's kind and error text, as the report screens read them (BillPaymentReportActivity, ReportActivity) ----
    /** The transaction's type code as text (for example "48": a bill paid from a deposit); null until set. */
    public String typeCode;
    /** The bank's error text of the answer; "" while the transaction has none. */
    public String errorMessage = "";

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = String.valueOf(typeCode);
    }

    public String getErrorMessage() {
        return errorMessage == null ? "" : errorMessage;
    }

    /** The screens' other name of setting what the request was about (MCIBillRequest: its mode and mobile number). */
    public void write(String requestData) {
        this.requestData = requestData;
    }

    // ---- the card report screens' name of the answer's status code (CardReportActivity shows its message) ----
    public String getResultCode() {
        return statusCode;
    }
}
