/*
 * Gson-mapped response holding a nullable timestamp and client request id, with value equality
 * over both fields. The public constructor leaves both fields null; Gson sets the final fields by
 * reflection when it parses a response.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShaparakEditSourceCardResponseApiEntity {
    @SerializedName("clientRequestId")
    public final String clientRequestId;
    @SerializedName("timestamp")
    public final Long timestamp;

    private ShaparakEditSourceCardResponseApiEntity(Long l, String str) {
        this.timestamp = l;
        this.clientRequestId = str;
    }

    public ShaparakEditSourceCardResponseApiEntity() {
        this(null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShaparakEditSourceCardResponseApiEntity)) {
            return false;
        }
        ShaparakEditSourceCardResponseApiEntity shaparakEditSourceCardResponseApiEntity = (ShaparakEditSourceCardResponseApiEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two empty responses compare equal.
        if (!Intrinsics.areEqual(this.timestamp, shaparakEditSourceCardResponseApiEntity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) shaparakEditSourceCardResponseApiEntity.clientRequestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Long l = this.timestamp;
        // Example: timestamp 1 hashes to 1 and is multiplied by 31, and clientRequestId "a" adds
        // 97, giving 128; with both fields null the result is 0.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.clientRequestId;
        if (str != null) {
            i = str.hashCode();
        }
        return i + hashCode;
    }

    @Override
    public final String toString() {
        // Produces text such as ShaparakEditSourceCardResponseApiEntity(timestamp=null,
        // clientRequestId=null).
        StringBuilder sb = new StringBuilder("ShaparakEditSourceCardResponseApiEntity(timestamp=");
        sb.append(this.timestamp);
        sb.append(", clientRequestId=");
        sb.append(this.clientRequestId);
        sb.append(')');
        return sb.toString();
    }
}
