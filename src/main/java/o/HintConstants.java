/*
 * Holds one response record read through Gson: each field maps to the JSON key in its
 * SerializedName, and every field is a nullable wrapper type. The only public constructor sets all
 * fields to null through the private byte constructor. Non-null values therefore come only from
 * Gson, which fills final fields by reflection. equals, hashCode and toString each cover all eight
 * fields in declaration order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class HintConstants {
    /**
     * timestamp and clientRequestId are private with no getters here, so outside code sees them
     * only through equals, hashCode and toString.
     */
    @SerializedName(value = "timestamp") private final Long timestamp;
    @SerializedName(value = "clientRequestId") private final String clientRequestId;
    @SerializedName(value = "cardNumber") public final String cardNumber;
    @SerializedName(value = "maskedCardNumber") public final String maskedCardNumber;
    @SerializedName(value = "errorCode") public final Integer errorCode;
    @SerializedName(value = "errorMessage") public final String errorMessage;
    @SerializedName(value = "success") public final Boolean success;
    @SerializedName(value = "id") public final Integer id;

    /**
     * The byte parameter only gives this constructor a signature distinct from the public no-arg
     * one.
     */
    private HintConstants(byte unused) {
        this(null, null, null, null, null, null, null, null);
    }

    private HintConstants(Long timestamp, String clientRequestId, String cardNumber, String maskedCardNumber, Integer errorCode, String errorMessage, Boolean success, Integer id) {
        super();
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.cardNumber = cardNumber;
        this.maskedCardNumber = maskedCardNumber;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.success = success;
        this.id = id;
    }

    public HintConstants() {
        this((byte) 0);
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof HintConstants)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a field
        // that is null on one side and set on the other makes the objects unequal.
        if(!Intrinsics.areEqual(this.timestamp, ((HintConstants)other).timestamp)) {
            return false;
        }

        if(!Intrinsics.areEqual((Object)this.clientRequestId, (Object)((HintConstants)other).clientRequestId)) {
            return false;
        }

        if(!Intrinsics.areEqual((Object)this.cardNumber, (Object)((HintConstants)other).cardNumber)) {
            return false;
        }

        if(!Intrinsics.areEqual((Object)this.maskedCardNumber, (Object)((HintConstants)other).maskedCardNumber)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.errorCode, ((HintConstants)other).errorCode)) {
            return false;
        }

        if(!Intrinsics.areEqual((Object)this.errorMessage, (Object)((HintConstants)other).errorMessage)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.success, ((HintConstants)other).success)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.id, ((HintConstants)other).id)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        Long timestamp = this.timestamp;
        // idHash starts at 0 and is replaced only for a non-null id, the same null-to-0 rule the
        // other fields use.
        int idHash = 0;
        int timestampHash = timestamp == null ? 0 : timestamp.hashCode();
        String clientRequestId = this.clientRequestId;
        int clientRequestIdHash = clientRequestId == null ? 0 : clientRequestId.hashCode();
        String cardNumber = this.cardNumber;
        int cardNumberHash = cardNumber == null ? 0 : cardNumber.hashCode();
        String maskedCardNumber = this.maskedCardNumber;
        int maskedCardNumberHash = maskedCardNumber == null ? 0 : maskedCardNumber.hashCode();
        Integer errorCode = this.errorCode;
        int errorCodeHash = errorCode == null ? 0 : errorCode.hashCode();
        String errorMessage = this.errorMessage;
        int errorMessageHash = errorMessage == null ? 0 : errorMessage.hashCode();
        Boolean success = this.success;
        int successHash = success == null ? 0 : success.hashCode();
        Integer id = this.id;
        if(id != null) {
            idHash = id.hashCode();
        }

        // A 31-multiplier fold in field order; int overflow wraps. With only errorCode = 5 and
        // success = true (hash 1231): ((5*31+0)*31+1231)*31+0 = (4805+1231)*31 = 187116.
        return ((((((timestampHash * 31 + clientRequestIdHash) * 31 + cardNumberHash) * 31 + maskedCardNumberHash) * 31 + errorCodeHash) * 31 + errorMessageHash) * 31 + successHash) * 31 + idHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed label is AddSourceCardResponseApiModel, not this class's name, so log output
        // shows that label.
        builder.append("AddSourceCardResponseApiModel(timestamp=");
        builder.append(this.timestamp);
        builder.append(", clientRequestId=");
        builder.append(this.clientRequestId);
        builder.append(", cardNumber=");
        builder.append(this.cardNumber);
        builder.append(", maskedCardNumber=");
        builder.append(this.maskedCardNumber);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", success=");
        builder.append(this.success);
        // id is printed under the label notebookId, which differs from its JSON key.
        builder.append(", notebookId=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }
}
