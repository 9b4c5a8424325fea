package common;

/**
 * For its caller (CardLimitationAddActivity): one kind of card operation that a
 * limit can be set on (transfer, purchase, withdrawal), with the name the screen shows for it.
 */
public class OperationTypeItem {
    public String name;
    public TransactionTypes.CardTransactionType type;
}
