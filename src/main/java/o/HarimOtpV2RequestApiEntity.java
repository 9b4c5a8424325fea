/*
 * Value object serialized by Gson under the four keys in its SerializedName annotations, where any
 * field may be null; equals, hashCode and toString all use the same four fields in the same order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class HarimOtpV2RequestApiEntity {

    @SerializedName("cardNumber")
    private final String cardNumber;

    @SerializedName("amount")
    private final Long amount;

    @SerializedName("destinationNumber")
    private final String destinationNumber;

    @SerializedName("transferType")
    private final String transferType;

    /**
     * The byte argument only tells this constructor apart from the public ones; it builds an
     * instance with all four fields null, which the no-argument constructor uses.
     */
    private HarimOtpV2RequestApiEntity(byte b) {
        this(null, null, null, null);
    }

    public HarimOtpV2RequestApiEntity(String cardNumber, Long amount, String destinationNumber, String transferType) {
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.destinationNumber = destinationNumber;
        this.transferType = transferType;
    }

    public HarimOtpV2RequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HarimOtpV2RequestApiEntity)) {
            return false;
        }
        HarimOtpV2RequestApiEntity harimOtpV2RequestApiEntity = (HarimOtpV2RequestApiEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null instances compare equal.
        if (!Intrinsics.areEqual(this.cardNumber, harimOtpV2RequestApiEntity.cardNumber) || !Intrinsics.areEqual(this.amount, harimOtpV2RequestApiEntity.amount) || !Intrinsics.areEqual(this.destinationNumber, harimOtpV2RequestApiEntity.destinationNumber) || !Intrinsics.areEqual(this.transferType, harimOtpV2RequestApiEntity.transferType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String card = this.cardNumber;
        int cardHash = card == null ? 0 : card.hashCode();
        Long value = this.amount;
        int amountHash = value == null ? 0 : value.hashCode();
        String destination = this.destinationNumber;
        int destinationHash = destination == null ? 0 : destination.hashCode();
        String type = this.transferType;
        int typeHash = type != null ? type.hashCode() : 0;
        // Folds the four hashes with multiplier 31, a null counting as 0; for example all fields
        // null gives 0, and only amount 5L set gives 5 * 31 * 31 = 4805.
        return (((((cardHash * 31) + amountHash) * 31) + destinationHash) * 31) + typeHash;
    }

    @Override
    public final String toString() {
        return "HarimOtpV2RequestApiEntity(cardNumber=" + this.cardNumber + ", amount=" + this.amount + ", destinationNumber=" + this.destinationNumber + ", transferType=" + this.transferType + ')';
    }
}
