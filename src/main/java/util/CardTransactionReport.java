package util;

import entity.TransactionRecord;

/**
 * For its callers (CardTransactionActivity, which notes the paying card on the
 * record it saves, and CardReportActivity, which shows it): the local record of a transaction paid
 * from a card; sourceNumber is the card number (or a deposit number, which holds a '.'). The records of
 * the card report screens extend it (balance, bill payment, charge, card transfer).
 */
public class CardTransactionReport extends TransactionRecord {
    public String sourceNumber = "";

    /** The amount as text; the records with an amount give it (a PIN change or statement has none: ""). */
    public String getAmount() {
        return "";
    }

    /** The transaction's number as the bank's answer gave it (CardReportActivity shows it); "" while it has none. */
    public String getTransactionNumber() {
        return "";
    }
}
