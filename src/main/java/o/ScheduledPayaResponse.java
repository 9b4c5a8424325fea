/*
 * Holds a timestamp and a client request id that map onto the JSON keys in the annotations; both
 * fields are public and both are null after the no-arg constructor. equals, hashCode and toString
 * each use these two fields.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ScheduledPayaResponse {
    /**
     * Boxed Long, so an absent timestamp stays null rather than 0.
     */
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    private ScheduledPayaResponse(byte b) {
        this(null, null);
    }
    private ScheduledPayaResponse(Long timestamp, String clientRequestId) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduledPayaResponse)) return false;
        // Null-safe comparison, so two null timestamps count as equal.
        if (!Intrinsics.areEqual(this.timestamp, ((ScheduledPayaResponse) other).timestamp)) return false;
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) ((ScheduledPayaResponse) other).clientRequestId)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        Long l = this.timestamp;
        int iHashCode = l != null ? l.hashCode() : 0;
        String str = this.clientRequestId;
        // For example, a timestamp of 5 with no id gives 5 * 31 + 0 = 155, and both fields null
        // give 0.
        return iHashCode * 31 + (str != null ? str.hashCode() : 0);
    }
    public ScheduledPayaResponse() {
        this((byte) 0);
    }
    @Override
    public final String toString() {
        // Printed under the label ScheduledPayaResponseApiEntity, not the class name.
        StringBuilder sb = new StringBuilder("ScheduledPayaResponseApiEntity(timestamp=");
        sb.append(this.timestamp);
        sb.append(", clientRequestId=");
        sb.append(this.clientRequestId);
        sb.append(')');
        return sb.toString();
    }
}
