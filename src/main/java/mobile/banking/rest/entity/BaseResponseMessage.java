/*
 * Holds an optional timestamp and client request id, both nullable. The no-argument constructor
 * leaves both null by going through the bit-mask constructor.
 */
package mobile.banking.rest.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseResponseMessage {
    public static final int $stable = 8;
    private Long timestamp;
    private String clientRequestId;

    /**
     * Mask 3 sets both bit 1 and bit 2, so both arguments are replaced by null.
     */
    public BaseResponseMessage() {
        this(null, null, 3, null);
    }

    public BaseResponseMessage(Long timestamp, String clientRequestId) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
    }

    /**
     * Bit 1 nulls the timestamp and bit 2 nulls clientRequestId. For example, mask 2 keeps the
     * given timestamp and drops the id. The marker argument is not read.
     */
    public BaseResponseMessage(Long timestamp, String clientRequestId, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : timestamp, (defaultsMask & 2) != 0 ? null : clientRequestId);
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getClientRequestId() {
        return this.clientRequestId;
    }

    public final void setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
    }
}
