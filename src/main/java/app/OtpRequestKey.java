/*
 * Type-63 message whose payload joins identifier and timestamp with "#" and which reports command
 * id "86$".
 */
package app;

import o.BaseCounterState;

public final class OtpRequestKey extends BaseCounterState {
    public String identifier;
    public Long timestamp;

    public OtpRequestKey() {
        setMessageType(63);
    }

    @Override
    protected final String buildPayload() {
        // With identifier "abc" and timestamp 5 the payload is "#abc#5". A null field appears as
        // the text "null".
        return new StringBuilder("#").append(this.identifier).append("#").append(this.timestamp).toString();
    }

    @Override
    public final String getCommandId() {
        return "86$";
    }
}
