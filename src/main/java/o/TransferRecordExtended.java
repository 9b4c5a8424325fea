package o;

import java.io.Serializable;

/**
 * Serializable holder. Every field is a public string, null until set.
 */
public final class TransferRecordExtended implements Serializable {
    public String account;
    public String amount;
    public String bank;
    public String currency;
    public String date;
    public String description;
    public String fee;
    public String note;
    public String reference;
    public String status;
}
