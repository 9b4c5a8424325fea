package o;

/**
 * For its caller (o.CardRequest): a card command of the transaction channel
 * named by a text; a subclass appends its own name to the command that the base holds (empty at
 * first: the source names no common prefix of the card commands).
 */
public abstract class BaseCardRequest {
    private String command = "";

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
