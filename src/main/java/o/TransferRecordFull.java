/*
 * Serializable record of seven strings and two ints, index and count. The strings start null and
 * the ints start at zero.
 */
package o;

import java.io.Serializable;

public final class TransferRecordFull implements Serializable {
    public String account;
    public String amount;
    public String date;
    public String description;
    public int index;
    public int count;
    public String note;
    public String reference;
    public String status;
}
