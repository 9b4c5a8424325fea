package o;

import java.util.Vector;

import mobile.banking.entity.Entity;

/**
 * A stored report of one transaction (for its callers: the report records that extend
 * it, the report list screens). Its record starts with the entity header (record id, deleted
 * flag) and this header: type, amount, date, time, details, tracking number, status, reference
 * number and the server's message (fields 2 to 10); subclasses append their own fields after it.
 */
public abstract class TransactionReport extends Entity {
    public String transactionType = "";
    public String amount = "";
    /** The date as stored: yyyyMMdd digits or already separated (yyyy/MM/dd). */
    public String date = "";
    public String time = "";
    public String details = "";
    public String trackingNumber = "";
    public String transactionStatus = "";
    public String referenceNumber = "";
    public String responseMessage = "";

    @Override
    public String getHeader() {
        return super.getHeader() + "," + transactionType + "," + amount + "," + date + "," + time + ","
                + details + "," + trackingNumber + "," + transactionStatus + "," + referenceNumber + ","
                + responseMessage;
    }

    @Override
    protected void setData(Vector data) {
        super.setData(data);
        transactionType = field(data, 2, transactionType);
        amount = field(data, 3, amount);
        date = field(data, 4, date);
        time = field(data, 5, time);
        details = field(data, 6, details);
        trackingNumber = field(data, 7, trackingNumber);
        transactionStatus = field(data, 8, transactionStatus);
        referenceNumber = field(data, 9, referenceNumber);
        responseMessage = field(data, 10, responseMessage);
    }

    private static String field(Vector data, int index, String absent) {
        return data.size() > index ? data.elementAt(index).toString() : absent;
    }

    public String getStatus() {
        return transactionStatus == null ? "" : transactionStatus;
    }

    /** The date with the given separator between year, month and day. */
    public String getDate(String separator) {
        if (date == null) {
            return "";
        }
        String digits = date.replaceAll("[^0-9]", "");
        if (digits.length() == 8) {
            return digits.substring(0, 4) + separator + digits.substring(4, 6) + separator + digits.substring(6);
        }
        return date;
    }

    /** The header's part of the report's text: amount, date, time, reference and tracking numbers, details. */
    public String getDescription() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{amount, getDate("/"), time, referenceNumber, trackingNumber, details}) {
            if (part != null && part.length() > 0) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** The text that the report lists search in. */
    public String getSearchableText() {
        return getDescription();
    }
}
