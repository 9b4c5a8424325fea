package o;

/**
 * Base of a command of the transaction channel: its prefix, then its code.
 */
public abstract class CommandMessage {
    protected int commandCode;

    public final void setCommandCode(int commandCode) {
        this.commandCode = commandCode;
    }

    public abstract String getCommandPrefix();

    public String getMessage() {
        return getCommandPrefix() + this.commandCode;
    }
}
