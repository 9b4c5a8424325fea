package o;

/**
 * Base of a request line of the transaction channel: its type code, then
 * the body that the subclass builds (asBinder).
 */
public abstract class DelimiterBase {
    protected int type;

    protected final void onTransact(int type) {
        this.type = type;
    }

    protected abstract String asBinder();

    public String getMessage() {
        return this.type + "$" + asBinder();
    }
}
