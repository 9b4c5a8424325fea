/*
 * Serializable record of six strings, nullable Integer minCode and maxCode, and a primitive count
 * starting at zero.
 */
package o;

import java.io.Serializable;

public final class TransferRecordIntCodes implements Serializable {
    public String account;
    public String amount;
    public String date;
    public String description;
    public Integer maxCode;
    public Integer minCode;
    public int count;
    public String reference;
    public String status;
}
