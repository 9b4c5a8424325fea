/*
 * Gson-mapped response to a deposit-to-digital inquiry, carrying a timestamp, client request id,
 * second-factor flag, account info and transfer id. The public no-arg constructor goes through the
 * private byte constructor, so every field starts null except accountInfo, which gets a fresh
 * AccountInfo. equals, hashCode and toString each cover all five fields in declaration order, so
 * two responses are equal only when all five match.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DepositToDigitalInquiryResponse {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("needSecondFactor")
    public Boolean needSecondFactor;
    @SerializedName("accountInfo")
    public AccountInfo accountInfo;
    @SerializedName("transferId")
    public String transferId;

    /**
     * The byte parameter only separates this constructor from the public no-arg one. A
     * default-built instance has a non-null accountInfo, so a JSON body without an accountInfo key
     * leaves this object in place rather than null.
     */
    private DepositToDigitalInquiryResponse(byte b) {
        this(null, null, null, new AccountInfo((byte) 0), null);
    }

    private DepositToDigitalInquiryResponse(Long timestamp, String clientRequestId, Boolean needSecondFactor, AccountInfo accountInfo, String transferId) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.accountInfo = accountInfo;
        this.transferId = transferId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositToDigitalInquiryResponse)) {
            return false;
        }
        DepositToDigitalInquiryResponse response = (DepositToDigitalInquiryResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field matches only null. Comparison stops at the first field that differs.
        Object obj = this.timestamp;
        if (!Intrinsics.areEqual(obj, response.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) response.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needSecondFactor, response.needSecondFactor)) {
            return false;
        }
        // This result depends on AccountInfo's own equals.
        if (!Intrinsics.areEqual(this.accountInfo, response.accountInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transferId, (Object) response.transferId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.timestamp;
        // Each field's hash is folded as h = h * 31 + fieldHash, with null counting as 0 and int
        // overflow wrapping. For example, if only transferId is "a" the result is 97, and if every
        // field is null the result is 0.
        int i = 0;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.clientRequestId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.needSecondFactor;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        AccountInfo info = this.accountInfo;
        int hashCode4 = (hashCode3 + (info == null ? 0 : info.hashCode())) * 31;
        String str2 = this.transferId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode4 + i;
    }

    public DepositToDigitalInquiryResponse() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        // The label reads DepositToDigitalInquiryResponseApiEntity, not the class name, so log
        // searches must use that text.
        return "DepositToDigitalInquiryResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", needSecondFactor=" + this.needSecondFactor + ", accountInfo=" + this.accountInfo + ", transferId=" + this.transferId + ')';
    }
}
