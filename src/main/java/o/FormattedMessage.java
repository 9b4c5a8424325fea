package o;

/**
 * Base of a message of the transaction channel: command code, then body.
 */
public abstract class FormattedMessage {
    protected int code;

    public final void setCode(int code) {
        this.code = code;
    }

    public abstract void setValue(String value);

    public abstract String getCommandCode();

    protected abstract String buildBody();

    public String getMessage() {
        return getCommandCode() + buildBody();
    }
}
