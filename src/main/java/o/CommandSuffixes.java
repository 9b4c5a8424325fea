package o;

/**
 * For its callers (o.CardRequest, o.CardTransferRequest): what closes the
 * name of a card command. The source holds no value for them; each is the channel's field
 * separator "$", which ends every part of its messages (chosen).
 */
public final class CommandSuffixes {
    public static final String CARD = "$";
    public static final String CARD_TRANSFER = "$";

    private CommandSuffixes() {
    }
}
