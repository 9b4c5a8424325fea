/*
 * Serializable record of six public strings, all null until assigned, with no behaviour.
 */
package o;

import java.io.Serializable;

public final class TransferRecordCompact implements Serializable {
    public String account;
    public String amount;
    public String date;
    public String description;
    public String note;
    public String reference;
}
