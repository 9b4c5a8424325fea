package o;

import java.io.Serializable;

/**
 * Serializable holder with the same fields as TransferRecordExtended, minus note.
 */
public final class TransferRecordSubB implements Serializable {
    public String account;
    public String amount;
    public String bank;
    public String currency;
    public String date;
    public String description;
    public String fee;
    public String reference;
    public String status;
}
