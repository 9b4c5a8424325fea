/*
 * Gson-mapped response holding a timestamp, a client request id and a source name. It uses the
 * implicit default constructor, so all three fields start null. equals, hashCode and toString all
 * follow the field order timestamp, clientRequestId, sourceName.
 */
package app;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SourceCardNameResponseApiEntity {
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("sourceName")
    public String sourceName;
    @SerializedName("timestamp")
    public Long timestamp;

    /**
     * Returns true only when all three fields match under null-safe Intrinsics.areEqual. It
     * rejects any object that is not a SourceCardNameResponseApiEntity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceCardNameResponseApiEntity)) {
            return false;
        }
        SourceCardNameResponseApiEntity sourceCardNameResponseApiEntity = (SourceCardNameResponseApiEntity) obj;
        if (!Intrinsics.areEqual(this.timestamp, sourceCardNameResponseApiEntity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientRequestId, sourceCardNameResponseApiEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceName, sourceCardNameResponseApiEntity.sourceName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(timestamp)*31 + h(clientRequestId))*31 + h(sourceName), with null hashing to
        // 0. For timestamp and id null and sourceName "A" (65), the result is 65.
        int i = 0;
        int hashCode = (this.timestamp == null ? 0 : this.timestamp.hashCode()) * 31;
        if (this.clientRequestId != null) {
            i = this.clientRequestId.hashCode();
        }
        return ((hashCode + i) * 31) + (this.sourceName != null ? this.sourceName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SourceCardNameResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", sourceName=" + this.sourceName + ')';
    }
}
