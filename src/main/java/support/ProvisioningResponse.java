/*
 * Gson model of a provisioning response with four nullable fields: transactionId, keyData, keySpec
 * and status. The public no-argument constructor sets every field to null through the private
 * constructors, and Gson can then fill the final fields by reflection. equals, hashCode and
 * toString all work on the four field values.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProvisioningResponse {
    @SerializedName("transactionId")
    public final String transactionId;
    @SerializedName("keyData")
    public final String keyData;
    @SerializedName("keySpec")
    public final Integer keySpec;
    @SerializedName("status")
    public final Integer status;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProvisioningResponse)) {
            return false;
        }
        ProvisioningResponse that = (ProvisioningResponse) other;
        // Intrinsics.areEqual treats two nulls as equal, so responses missing the same fields
        // compare equal.
        return Intrinsics.areEqual((Object) this.transactionId, (Object) that.transactionId) && Intrinsics.areEqual((Object) this.keyData, (Object) that.keyData) && Intrinsics.areEqual((Object) this.keySpec, (Object) that.keySpec) && Intrinsics.areEqual((Object) this.status, (Object) that.status);
    }

    private ProvisioningResponse(String transactionId, String keyData, Integer keySpec, Integer status) {
        this.transactionId = transactionId;
        this.keyData = keyData;
        this.keySpec = keySpec;
        this.status = status;
    }

    /**
     * The byte parameter only selects this constructor; its value is unused.
     */
    private ProvisioningResponse(byte b) {
        this(null, null, null, null);
    }

    @Override
    public final String toString() {
        return "ShaparakProvisioningResponseApiEntity(" + "transactionId=" + this.transactionId + ", keyData=" + this.keyData + ", keySpec=" + this.keySpec + ", status=" + this.status + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.transactionId;
        // rootName ends up holding the hash of status, or 0 when status is null.
        int rootName = 0;
        // Each field's hash, with null as 0, is added to the running total and multiplied by 31.
        // With only keySpec=1 set, the result is 1*31 = 31. With only status=1 set, it is 1.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.keyData;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.keySpec;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.status;
        if (num2 != null) {
            rootName = num2.hashCode();
        }
        return hashCode3 + rootName;
    }

    public ProvisioningResponse() {
        this((byte) 0);
    }
}
