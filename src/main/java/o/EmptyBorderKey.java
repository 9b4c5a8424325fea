/*
 * Key request of message type 15 whose body is always empty. buildBody is final, so subclasses
 * keep the empty body.
 */
package o;

public class EmptyBorderKey extends KeyRequest {
    public EmptyBorderKey() {
        setMessageType(15);
    }

    @Override
    protected final String buildBody() {
        return "";
    }
}
