package o;

/**
 * Base of a message whose fields the subclass writes '#'-separated.
 */
public abstract class DelimitedMessage {
    protected int messageType;

    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    protected abstract String serializeFields();

    public String getMessage() {
        return this.messageType + "$" + serializeFields();
    }
}
