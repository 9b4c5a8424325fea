/*
 * Card request whose command is the inherited command plus a fixed tag and the card suffix.
 */
package o;

public final class CardRequest extends BaseCardRequest {
    
    public CardRequest() {
        // Appends to whatever command the base class set, so the base constructor must have run
        // first.
        setCommand(getCommand() + "CRD_" + CommandSuffixes.CARD);
    }
}
