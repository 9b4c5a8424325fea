/*
 * Holds the confirmation returned for a card-to-card transfer, with Gson filling each public field
 * from the JSON key named in its SerializedName annotation. Numbers are boxed Long, so an absent
 * key stays null. equals, hashCode and toString cover the same ten fields, so two instances are
 * equal exactly when every field matches.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToCardConfirmResponseApiEntity {

    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("clientRequestId")
    public String clientRequestId;

    @SerializedName("transactionId")
    public String transactionId;

    @SerializedName("registrationDate")
    public String registrationDate;

    @SerializedName("shamsiRegistrationDate")
    public String shamsiRegistrationDate;

    @SerializedName("transactionDate")
    public String transactionDate;

    @SerializedName("referenceNumber")
    public String referenceNumber;

    @SerializedName("amount")
    public Long amount;

    @SerializedName("seqNumber")
    public Long seqNumber;

    @SerializedName("encryptedReceipt")
    public String encryptedReceipt;

    /**
     * The no-argument constructor leaves every field null until it is assigned.
     */
    public CardToCardConfirmResponseApiEntity() {
    }

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		// instanceof also rejects null, and because the class is final no subclass can break
		// symmetry.
		if (!(obj instanceof CardToCardConfirmResponseApiEntity)) return false;
		final CardToCardConfirmResponseApiEntity other = (CardToCardConfirmResponseApiEntity) obj;
		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so absent
		// fields compare without failing.
		if (!Intrinsics.areEqual(timestamp, other.timestamp)) return false;
		if (!Intrinsics.areEqual(clientRequestId, other.clientRequestId)) return false;
		if (!Intrinsics.areEqual(transactionId, other.transactionId)) return false;
		if (!Intrinsics.areEqual(registrationDate, other.registrationDate)) return false;
		if (!Intrinsics.areEqual(shamsiRegistrationDate, other.shamsiRegistrationDate)) return false;
		if (!Intrinsics.areEqual(transactionDate, other.transactionDate)) return false;
		if (!Intrinsics.areEqual(referenceNumber, other.referenceNumber)) return false;
		if (!Intrinsics.areEqual(amount, other.amount)) return false;
		if (!Intrinsics.areEqual(seqNumber, other.seqNumber)) return false;
		if (!Intrinsics.areEqual(encryptedReceipt, other.encryptedReceipt)) return false;
		return true;
	}

	/**
	 * The fields are public and mutable, so changing one after the object is put in a hash set or
	 * used as a map key changes its hash.
	 */
	@Override
	public final int hashCode() {
		// Fields are folded in declaration order starting from 0. For example, with only amount =
		// 5 set, the earlier nulls keep result at 0 and the amount step gives 5. The seqNumber and
		// encryptedReceipt steps then multiply by 31 twice, which ends at 4805.
		final int PRIME = 31;
		int result = 0;
		result = result * PRIME + (timestamp == null ? 0 : timestamp.hashCode());
		result = result * PRIME + (clientRequestId == null ? 0 : clientRequestId.hashCode());
		result = result * PRIME + (transactionId == null ? 0 : transactionId.hashCode());
		result = result * PRIME + (registrationDate == null ? 0 : registrationDate.hashCode());
		result = result * PRIME + (shamsiRegistrationDate == null ? 0 : shamsiRegistrationDate.hashCode());
		result = result * PRIME + (transactionDate == null ? 0 : transactionDate.hashCode());
		result = result * PRIME + (referenceNumber == null ? 0 : referenceNumber.hashCode());
		result = result * PRIME + (amount == null ? 0 : amount.hashCode());
		result = result * PRIME + (seqNumber == null ? 0 : seqNumber.hashCode());
		result = result * PRIME + (encryptedReceipt == null ? 0 : encryptedReceipt.hashCode());
		return result;
	}

    @Override
    public final String toString() {
        // The shamsiRegistrationDate value is printed under the label persianRegistrationDate.
        return "CardToCardConfirmResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", transactionId=" + this.transactionId + ", registrationDate=" + this.registrationDate + ", persianRegistrationDate=" + this.shamsiRegistrationDate + ", transactionDate=" + this.transactionDate + ", referenceNumber=" + this.referenceNumber + ", amount=" + this.amount + ", seqNumber=" + this.seqNumber + ", encryptedReceipt=" + this.encryptedReceipt + ')';
    }
}
