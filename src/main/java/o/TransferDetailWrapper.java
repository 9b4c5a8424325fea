package o;

import java.io.Serializable;

/**
 * record accepts any TransferRecordBase subclass, and the boxed count may be null.
 */
public final class TransferDetailWrapper implements Serializable {
    public String account;
    public String amount;
    public String bank;
    public String comment;
    public Integer count;
    public String date;
    public String description;
    public String fee;
    public String note;
    public TransferRecordBase record;
    public String reference;
}
