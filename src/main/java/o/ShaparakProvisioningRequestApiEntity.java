/*
 * Value object holding a key id and a transaction id, which Gson maps under the names keyId and
 * transactionId. Equality, hashing and the text form use both fields, and either field may be
 * null.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShaparakProvisioningRequestApiEntity {

    @SerializedName("keyId")
    private final String keyId;

    @SerializedName("transactionId")
    private final String transactionId;

    /**
     * This private constructor delegates with both fields null, and the public no-argument
     * constructor reaches it, so that form always yields an empty instance.
     */
    private ShaparakProvisioningRequestApiEntity(byte minValue) {
        this(null, null);
    }

    public ShaparakProvisioningRequestApiEntity(String keyId, String transactionId) {
        this.keyId = keyId;
        this.transactionId = transactionId;
    }

    public ShaparakProvisioningRequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShaparakProvisioningRequestApiEntity)) return false;
        ShaparakProvisioningRequestApiEntity other = (ShaparakProvisioningRequestApiEntity) o;
        // Intrinsics.areEqual treats two nulls as equal, so instances whose fields are both null
        // compare equal.
        if (!Intrinsics.areEqual(this.keyId, other.keyId)) return false;
        if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0; for example, both fields null gives 0*31+0 = 0.
        int result = (this.keyId == null) ? 0 : this.keyId.hashCode();
        result = result * 31 + ((this.transactionId == null) ? 0 : this.transactionId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ShaparakProvisioningRequestApiEntity(keyId=" + this.keyId + ", transactionId=" + this.transactionId + ')';
    }
}
