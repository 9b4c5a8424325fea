/*
 * GenericBorderKey of message type 50 whose body is '#', then getValue(), then '#', then first.
 */
package o;

public final class RoundRectBorderKey extends GenericBorderKey {
    public RoundRectBorderKey() {
        setMessageType(50);
    }

    @Override
    protected final String buildBody() {
        return "#" + getValue() + "#" + this.first;
    }
}
