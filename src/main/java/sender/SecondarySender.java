package sender;

/**
 * Written for the build from its caller (TransactionActivity.sendTransaction, every type but 0): the
 * second connection of the transaction channel, framed as PrimarySender's. The screens share instance;
 * the login screen has loginInstance of its own.
 */
public class SecondarySender extends PrimarySender {
    public static SecondarySender instance;
    public static SecondarySender loginInstance;
}
