package entity;

/**
 * For its callers (the screens' createTransaction / createRecord, which make one
 * and fill the record's fields): the plain transaction record that most requests save.
 */
public class CardModelImpl extends TransactionRecord {
    /** The Sheba conversion screen's flag: "1" when the conversion involves another bank's Sheba (ConvertCardShebaDepositActivity). */
    public String convertFlag = "";
}
