package o;

/**
 * Base of a request line of the transaction channel: the request code
 * and '$', the argument part, then the body that the subclass builds.
 */
public abstract class KeyRequest {
    protected int messageType;
    protected int requestMode;
    protected boolean valueHidden;

    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public String getCode() {
        return this.messageType + "$";
    }

    public String getValue() {
        return "";
    }

    public void setValue(String value) {
    }

    public String getArgumentPart() {
        return "";
    }

    public boolean requiresBody() {
        return true;
    }

    protected String buildBody() {
        return "";
    }

    public String getMessage() {
        return getCode() + getArgumentPart() + (requiresBody() ? buildBody() : "");
    }
}
