package o;

/**
 * For its caller (o.ChargePinRequest.getTransactionType): the shared holder of the
 * transaction kinds that the channel's answer handlers belong to (o.TransactionType: card or deposit).
 */
public final class TransactionTypes {
    public static TransactionTypes instance;

    /** A charge bought with a card: a card transaction. */
    public final TransactionType charge = TransactionType.Card;
}
