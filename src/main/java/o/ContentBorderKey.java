/*
 * Counter-state request with message type 63 and code 22$, adding no body of its own.
 */
package o;

public final class ContentBorderKey extends BaseCounterState {
    public ContentBorderKey() {
        setMessageType(63);
    }

    @Override
    public final String getCode() {
        return "22" + "$";
    }
}
