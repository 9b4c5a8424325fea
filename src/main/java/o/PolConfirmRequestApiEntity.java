/*
 * Gson request body for a transfer confirmation, whose ten nullable fields are each serialized
 * under the JSON key named in their @SerializedName. equals, hashCode and toString cover every
 * field in the same order, so two instances with matching values act as one value. The no-argument
 * constructor goes through the private byte constructor and leaves all fields null; the public
 * ten-argument constructor sets them all at once. No setters appear, so after construction fields
 * change only through reflection such as Gson's.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PolConfirmRequestApiEntity {
    @SerializedName("sourceDeposit")
    private String sourceDeposit;
    /**
     * The Java name differs from the JSON key destIBAN; toString labels it with the JSON key.
     */
    @SerializedName("destIBAN")
    private String destIban;
    /**
     * Boxed, so null stands for an unset amount; equals compares it by value.
     */
    @SerializedName("amount")
    private Long amount;
    @SerializedName("description")
    private String description;
    @SerializedName("creditorFullName")
    private String creditorFullName;
    @SerializedName("purposeCode")
    private String purposeCode;
    /**
     * Boxed Boolean, so it has three states: true, false and null.
     */
    @SerializedName("withOutInquiry")
    private Boolean withOutInquiry;
    @SerializedName("transferId")
    private String transferId;
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("otp")
    private String otp;

    /**
     * The byte value is ignored and only sets this signature apart from the public no-argument
     * one. The casts select the ten-argument constructor, and every field ends up null.
     */
    private PolConfirmRequestApiEntity(byte marker) {
        this((String) null, (String) null, (Long) null, (String) null, (String) null, (String) null, (Boolean) null, (String) null, (String) null, (String) null);
    }

    public PolConfirmRequestApiEntity(String sourceDeposit,String destIban,Long amount,String description,String creditorFullName,String purposeCode,Boolean withOutInquiry,String transferId,String paymentId,String otp) {
        super();
        this.sourceDeposit = sourceDeposit;
        this.destIban = destIban;
        this.amount = amount;
        this.description = description;
        this.creditorFullName = creditorFullName;
        this.purposeCode = purposeCode;
        this.withOutInquiry = withOutInquiry;
        this.transferId = transferId;
        this.paymentId = paymentId;
        this.otp = otp;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PolConfirmRequestApiEntity)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.sourceDeposit, ((PolConfirmRequestApiEntity)other).sourceDeposit)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.destIban, ((PolConfirmRequestApiEntity)other).destIban)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.amount, ((PolConfirmRequestApiEntity)other).amount)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.description, ((PolConfirmRequestApiEntity)other).description)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.creditorFullName, ((PolConfirmRequestApiEntity)other).creditorFullName)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.purposeCode, ((PolConfirmRequestApiEntity)other).purposeCode)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.withOutInquiry, ((PolConfirmRequestApiEntity)other).withOutInquiry)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.transferId, ((PolConfirmRequestApiEntity)other).transferId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.paymentId, ((PolConfirmRequestApiEntity)other).paymentId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.otp, ((PolConfirmRequestApiEntity)other).otp)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0. otpHash starts at 0 and changes only when otp is set.
        int otpHash = 0;
        int sourceDepositHash = this.sourceDeposit == null ? 0 : this.sourceDeposit.hashCode();
        int destIbanHash = this.destIban == null ? 0 : this.destIban.hashCode();
        int amountHash = this.amount == null ? 0 : this.amount.hashCode();
        int descriptionHash = this.description == null ? 0 : this.description.hashCode();
        int creditorFullNameHash = this.creditorFullName == null ? 0 : this.creditorFullName.hashCode();
        int purposeCodeHash = this.purposeCode == null ? 0 : this.purposeCode.hashCode();
        int withOutInquiryHash = this.withOutInquiry == null ? 0 : this.withOutInquiry.hashCode();
        int transferIdHash = this.transferId == null ? 0 : this.transferId.hashCode();
        int paymentIdHash = this.paymentId == null ? 0 : this.paymentId.hashCode();
        if(this.otp != null) {
            otpHash = this.otp.hashCode();
        }

        // A fold with multiplier 31 in field order, wrapping on int overflow. With every field
        // null the result is 0. With only otp set it equals otp's hash, while sourceDeposit's hash
        // is multiplied by 31 nine times.
        return ((((((((sourceDepositHash * 0x1F + destIbanHash) * 0x1F + amountHash) * 0x1F + descriptionHash) * 0x1F + creditorFullNameHash) * 0x1F + purposeCodeHash) * 0x1F + withOutInquiryHash) * 0x1F + transferIdHash) * 0x1F + paymentIdHash) * 0x1F + otpHash;
    }

    public PolConfirmRequestApiEntity() {
        this(((byte)0));
    }

    @Override
    public final String toString() {
        // Every field is printed, including otp.
        return "PolConfirmRequestApiEntity(sourceDeposit=" + this.sourceDeposit + ", destIBAN=" + this.destIban + ", amount=" + this.amount + ", description=" + this.description + ", creditorFullName=" + this.creditorFullName + ", purposeCode=" + this.purposeCode + ", withOutInquiry=" + this.withOutInquiry + ", transferId=" + this.transferId + ", paymentId=" + this.paymentId + ", otp=" + this.otp + ')';
    }
}
