/*
 * Gson-mapped result of a satchel SATNA confirmation. It carries a timestamp, client request id,
 * last operation time as text, and a reference number. It also holds success flags with messages
 * for two steps, adding to the satchel and signing the document. A default-built instance has
 * every field null, so each Boolean flag has three states and readers must check for null before
 * unboxing. equals, hashCode and toString cover all eight fields in declaration order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SatchelSatnaConfirmResponse {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("lastOperationDoneTime")
    public String lastOperationDoneTime;
    @SerializedName("isAddToSatchelSuccess")
    public Boolean isAddToSatchelSuccess;
    @SerializedName("isSignDocumentSuccess")
    public Boolean isSignDocumentSuccess;
    @SerializedName("addToSatchelMessage")
    public String addToSatchelMessage;
    @SerializedName("signDocumentMessage")
    public String signDocumentMessage;
    @SerializedName("referenceNumber")
    public String referenceNumber;

    /**
     * Unlike DepositToDigitalInquiryResponse, the default here creates no nested object, so all
     * eight fields start null.
     */
    private SatchelSatnaConfirmResponse(byte b) {
        this(null, null, null, null, null, null, null, null);
    }

    private SatchelSatnaConfirmResponse(Long timestamp, String clientRequestId, String lastOperationDoneTime, Boolean isAddToSatchelSuccess, Boolean isSignDocumentSuccess, String addToSatchelMessage, String signDocumentMessage, String referenceNumber) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.lastOperationDoneTime = lastOperationDoneTime;
        this.isAddToSatchelSuccess = isAddToSatchelSuccess;
        this.isSignDocumentSuccess = isSignDocumentSuccess;
        this.addToSatchelMessage = addToSatchelMessage;
        this.signDocumentMessage = signDocumentMessage;
        this.referenceNumber = referenceNumber;
    }

    /**
     * This is the only constructor reachable from outside. The fields are public and are filled in
     * afterwards by direct assignment, for example by Gson during deserialization.
     */
    public SatchelSatnaConfirmResponse() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SatchelSatnaConfirmResponse)) {
            return false;
        }
        SatchelSatnaConfirmResponse response = (SatchelSatnaConfirmResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The fields are
        // checked in declaration order, and the method returns false at the first one that
        // differs.
        Object obj = this.timestamp;
        if (!Intrinsics.areEqual(obj, response.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) response.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastOperationDoneTime, (Object) response.lastOperationDoneTime)) {
            return false;
        }
        // Boolean flags compare by value, so a null flag never equals false. An unset outcome
        // therefore differs from a reported failure.
        if (!Intrinsics.areEqual(this.isAddToSatchelSuccess, response.isAddToSatchelSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSignDocumentSuccess, response.isSignDocumentSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.addToSatchelMessage, (Object) response.addToSatchelMessage)) {
            return false;
        }
        // The message fields count toward equality, so two responses with the same flags but
        // different message text are not equal.
        if (!Intrinsics.areEqual((Object) this.signDocumentMessage, (Object) response.signDocumentMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.referenceNumber, (Object) response.referenceNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.timestamp;
        // Each field's hash is folded as h = h * 31 + fieldHash, with null counting as 0 and int
        // overflow wrapping silently. For example, if only referenceNumber is "a" the result is
        // 97, and if only signDocumentMessage is "a" the result is 97 * 31 = 3007.
        int i = 0;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.clientRequestId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastOperationDoneTime;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isAddToSatchelSuccess;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isSignDocumentSuccess;
        int hashCode5 = (hashCode4 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str3 = this.addToSatchelMessage;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.signDocumentMessage;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.referenceNumber;
        // referenceNumber is the last term and is added without a further multiply by 31, which is
        // why it is handled apart from the others.
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        // The label reads SatchelSatnaConfirmResponseApiEntity, not the class name, so log
        // searches must use that text. Null fields print as "null".
        return "SatchelSatnaConfirmResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", lastOperationDoneTime=" + this.lastOperationDoneTime + ", isAddToSatchelSuccess=" + this.isAddToSatchelSuccess + ", isSignDocumentSuccess=" + this.isSignDocumentSuccess + ", addToSatchelMessage=" + this.addToSatchelMessage + ", signDocumentMessage=" + this.signDocumentMessage + ", referenceNumber=" + this.referenceNumber + ')';
    }
}
