/*
 * Serializable payload with type 52 whose text is key, id, value and tag, each preceded by '#', in
 * that order rather than declaration order.
 */
package common;

import o.BaseCounterState;

import java.io.Serializable;

public final class HashDelimitedPayload extends BaseCounterState implements Serializable {
    public String key;
    public String id;
    public String tag;
    public String value;

    public HashDelimitedPayload() {
        setPayloadType(52);
    }

    @Override // o.EncodedPayloadBuilder
    protected final String buildPayload() {
        return "#" + this.key + "#" + this.id + "#" + this.value + "#" + this.tag;
    }
}
