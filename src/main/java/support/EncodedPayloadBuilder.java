package support;

/**
 * A request message of the transaction channel: its code, a prefix and a body that subclasses build.
 */
public abstract class EncodedPayloadBuilder {
    protected int code;

    public final void setCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public abstract String getPrefix();

    protected abstract String buildBody();

    /** The prefix followed by the body. */
    public String getMessage() {
        return getPrefix() + buildBody();
    }
}
