package o;

public final class CardTransferRequest extends BaseRequest {
    
    public CardTransferRequest() {
        // The command is the prefix, the literal CTRANSFER and the suffix, joined with no
        // separator.
        setCommand(getCommandPrefix() + "CTRANSFER" + CommandSuffixes.CARD_TRANSFER);
    }
}
