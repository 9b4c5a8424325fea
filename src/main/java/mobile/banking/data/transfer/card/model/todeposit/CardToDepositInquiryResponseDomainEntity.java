/*
 * Holds the outcome of a card-to-deposit inquiry as a Parcelable value: the deposit owner's name,
 * a reference number and a transfer id, alongside the date and client request id. The Creator
 * reads back exactly the sequence writeToParcel emits: three strings, a presence flag with an
 * optional long, then one string. equals and hashCode cover all five fields. That includes the two
 * private ones, which cannot be read from outside but still tell instances apart.
 */
package mobile.banking.data.transfer.card.model.todeposit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CardToDepositInquiryResponseDomainEntity implements Parcelable {

    private final String date;
    private final String clientRequestId;
    public final String depositOwnerName;
    public final Long referenceNumber;
    public final String transferId;

    public CardToDepositInquiryResponseDomainEntity(
            String date, String clientRequestId, String depositOwnerName,
            Long referenceNumber, String transferId) {

        this.date = date; this.clientRequestId = clientRequestId;
        this.depositOwnerName = depositOwnerName;
        this.referenceNumber = referenceNumber;
        this.transferId = transferId;
    }

    /**
     * Sets every field to null; such instances all equal each other and hash to 0.
     */
    public CardToDepositInquiryResponseDomainEntity() {this(null, null, null, null, null); }

    /**
     * The framework looks this field up by the name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<CardToDepositInquiryResponseDomainEntity> CREATOR = (Parcelable.Creator) new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String date = parcel.readString();
            String clientRequestId = parcel.readString();
            String depositOwnerName = parcel.readString();
            // Flag 0 stands for a null referenceNumber with no long following; reading the long
            // regardless would shift transferId onto the wrong bytes.
            Long referenceNumber = (parcel.readInt() == 0) ? null : parcel.readLong();
            String transferId = parcel.readString();
            return new CardToDepositInquiryResponseDomainEntity(date, clientRequestId, depositOwnerName, referenceNumber, transferId);
        }

        @Override
        public Object[] newArray(int i) {
            // Returns an array of this type, so rebuilt objects can be stored without casting.
            return new CardToDepositInquiryResponseDomainEntity[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fails on a null parcel before any field is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(date);
        parcel.writeString(clientRequestId);
        parcel.writeString(depositOwnerName);
        // Example: referenceNumber 42 writes int 1 then long 42, while null writes only int 0.
        Number referenceNumberNum = this.referenceNumber;
        if (referenceNumberNum == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(referenceNumberNum.longValue());
        }
        // Must stay last to match the final readString in createFromParcel.
        parcel.writeString(transferId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CardToDepositInquiryResponseDomainEntity)) return false;
        CardToDepositInquiryResponseDomainEntity that = (CardToDepositInquiryResponseDomainEntity) other;

        // Compares field by field without risk of null errors; two nulls count as equal.
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.clientRequestId, that.clientRequestId)) return false;
        if (!Intrinsics.areEqual(this.depositOwnerName, that.depositOwnerName)) return false;
        if (!Intrinsics.areEqual(this.referenceNumber, that.referenceNumber)) return false;
        return Intrinsics.areEqual(this.transferId, that.transferId);
    }

    @Override
    public int hashCode() {
        int date = this.date == null ? 0 : this.date.hashCode();
        int clientRequestId = this.clientRequestId == null ? 0 : this.clientRequestId.hashCode();
        int depositOwnerName = this.depositOwnerName == null ? 0 : this.depositOwnerName.hashCode();
        int referenceNumber = this.referenceNumber == null ? 0 : this.referenceNumber.hashCode();
        int transferId = this.transferId == null ? 0: this.transferId.hashCode();

        // Nulls contribute 0 and each step multiplies by 31, so field position matters. Swapping
        // the values of depositOwnerName and transferId usually changes the hash.
        return ((((((date * 31) + clientRequestId) * 31) + depositOwnerName) * 31) + referenceNumber) * 31 + transferId;
    }

    @Override
    public String toString() {
        return "CardToDepositInquiryResponseDomainEntity(" +
                "date=" + this.date +
                ", clientRequestId=" + this.clientRequestId +
                ", depositOwnerName=" + this.depositOwnerName +
                ", referenceNumber=" + this.referenceNumber +
                ", transferId=" + this.transferId +
                ")";
    }
}
