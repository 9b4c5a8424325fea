/*
 * Key request of message type 43 whose body is a single '#'.
 */
package o;

public final class HashOnlyKey extends KeyRequest {
    public HashOnlyKey() {
        setMessageType(43);
    }

    @Override
    protected final String buildBody() {
        return "#";
    }
}
