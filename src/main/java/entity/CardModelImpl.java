package entity;

/**
 * Written for the build from its callers (the screens' createTransaction / createRecord, which make one
 * and fill the record's fields): the plain transaction record that most requests save.
 */
public class CardModelImpl extends TransactionRecord {
}
