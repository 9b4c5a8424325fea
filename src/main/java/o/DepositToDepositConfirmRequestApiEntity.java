/*
 * Mutable request body for confirming a deposit-to-deposit transfer. Gson @SerializedName maps
 * each field to its JSON key. Unlike the card request, the fields are not final, and the
 * no-argument constructor leaves all eleven null. equals, hashCode and toString walk the same
 * eleven fields in declaration order, so a new field must be added to each to keep equal objects
 * hashing alike. currencyIsoCode is a String here, so Gson writes it as a JSON string.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DepositToDepositConfirmRequestApiEntity {
    @SerializedName("transferId")
    private String transferId;
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;
    @SerializedName("destinationDepositNumber")
    private String destinationDepositNumber;
    @SerializedName("amount")
    private Long amount;
    @SerializedName("currencyIsoCode")
    private String currencyIsoCode;
    @SerializedName("sourceComment")
    private String sourceComment;
    @SerializedName("destinationComment")
    private String destinationComment;
    @SerializedName("otp")
    private String otp;
    @SerializedName("paymentId")
    private String paymentId;
    /**
     * An Integer rather than an int, so an absent value stays null instead of becoming 0. This
     * also keeps null and 0 distinct in equals.
     */
    @SerializedName("maxRetryIfFailed")
    private Integer maxRetryIfFailed;
    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Fills every field with null; it is reached only through the public no-argument constructor
     * further down.
     */
    private DepositToDepositConfirmRequestApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    public DepositToDepositConfirmRequestApiEntity(String transferId, String sourceDepositNumber, String destinationDepositNumber, Long amount, String currencyIsoCode, String sourceComment, String destinationComment, String otp, String paymentId, Integer maxRetryIfFailed, String transactionId) {
        this.transferId = transferId;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.sourceComment = sourceComment;
        this.destinationComment = destinationComment;
        this.otp = otp;
        this.paymentId = paymentId;
        this.maxRetryIfFailed = maxRetryIfFailed;
        this.transactionId = transactionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so no field is read from a missing argument.
        if (!(obj instanceof DepositToDepositConfirmRequestApiEntity)) {
            return false;
        }
        DepositToDepositConfirmRequestApiEntity other = (DepositToDepositConfirmRequestApiEntity) obj;
        // Comparisons tolerate nulls: two nulls match, one null does not, and otherwise
        // String.equals decides. So otp and both comments must match exactly, case and whitespace
        // included.
        if (!Intrinsics.areEqual((Object) this.transferId, (Object) other.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sourceDepositNumber, (Object) other.sourceDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationDepositNumber, (Object) other.destinationDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.currencyIsoCode, (Object) other.currencyIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sourceComment, (Object) other.sourceComment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationComment, (Object) other.destinationComment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.otp, (Object) other.otp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paymentId, (Object) other.paymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxRetryIfFailed, other.maxRetryIfFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transactionId, (Object) other.transactionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String transferId = this.transferId;
        int i = 0;
        // Each null field adds 0 to the 31-based fold. E.g. if only maxRetryIfFailed = 3 is set,
        // the last term is transactionId's 0, so the result is 3 × 31 = 93.
        int transferIdHash = transferId != null ? transferId.hashCode() : 0;
        String sourceDepositNumber = this.sourceDepositNumber;
        int sourceDepositNumberHash = sourceDepositNumber != null ? sourceDepositNumber.hashCode() : 0;
        String destinationDepositNumber = this.destinationDepositNumber;
        int destinationDepositNumberHash = destinationDepositNumber != null ? destinationDepositNumber.hashCode() : 0;
        Long amount = this.amount;
        int amountHash = amount != null ? amount.hashCode() : 0;
        String currencyIsoCode = this.currencyIsoCode;
        int currencyIsoCodeHash = currencyIsoCode != null ? currencyIsoCode.hashCode() : 0;
        String sourceComment = this.sourceComment;
        int sourceCommentHash = sourceComment != null ? sourceComment.hashCode() : 0;
        String destinationComment = this.destinationComment;
        int destinationCommentHash = destinationComment != null ? destinationComment.hashCode() : 0;
        String otp = this.otp;
        int otpHash = otp != null ? otp.hashCode() : 0;
        String paymentId = this.paymentId;
        int paymentIdHash = paymentId != null ? paymentId.hashCode() : 0;
        Integer maxRetryIfFailed = this.maxRetryIfFailed;
        int maxRetryIfFailedHash = maxRetryIfFailed != null ? maxRetryIfFailed.hashCode() : 0;
        String transactionId = this.transactionId;
        if (transactionId != null) {
            i = transactionId.hashCode();
        }
        // The chain of eleven terms can overflow int, and it wraps without error. Reordering terms
        // changes the hash but not correctness, as long as equals still covers the same fields.
        return (((((((((((((((((((transferIdHash * 31) + sourceDepositNumberHash) * 31) + destinationDepositNumberHash) * 31) + amountHash) * 31) + currencyIsoCodeHash) * 31) + sourceCommentHash) * 31) + destinationCommentHash) * 31) + otpHash) * 31) + paymentIdHash) * 31) + maxRetryIfFailedHash) * 31) + i;
    }

    public DepositToDepositConfirmRequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        // Lists all eleven fields, otp and paymentId included; nulls print as "null".
        StringBuilder sb = new StringBuilder("DepositToDepositConfirmRequestApiEntity(transferId=");
        sb.append(this.transferId);
        sb.append(", sourceDepositNumber=");
        sb.append(this.sourceDepositNumber);
        sb.append(", destinationDepositNumber=");
        sb.append(this.destinationDepositNumber);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currencyIsoCode=");
        sb.append(this.currencyIsoCode);
        sb.append(", sourceComment=");
        sb.append(this.sourceComment);
        sb.append(", destinationComment=");
        sb.append(this.destinationComment);
        sb.append(", otp=");
        sb.append(this.otp);
        sb.append(", paymentId=");
        sb.append(this.paymentId);
        sb.append(", maxRetryIfFailed=");
        sb.append(this.maxRetryIfFailed);
        sb.append(", transactionId=");
        sb.append(this.transactionId);
        sb.append(')');
        return sb.toString();
    }
}
