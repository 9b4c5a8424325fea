/*
 * Card transfer request whose command is the inherited command plus a fixed tag and the transfer
 * suffix.
 */
package o;

public final class CardTransferRequest extends BaseCardRequest {
    
    public CardTransferRequest() {
        // Appends rather than replaces, so the result depends on the command the base class
        // already set.
        setCommand(getCommand() + "CTRANSFER" + CommandSuffixes.CARD_TRANSFER);
    }
}
