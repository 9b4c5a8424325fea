/*
 * Holds the result of confirming a deposit-to-deposit transfer and parcels it: request metadata,
 * source and destination deposit numbers, owner name, date, amount and reference number. Strings
 * go out with writeString. The two Long fields id and amount each get an int presence flag,
 * followed by the long value only when non-null. The Creator reads the nine values in the same
 * sequence and passes them to the constructor, so the write order, the read order and the
 * constructor's parameter order must stay in step. equals and hashCode compare all nine fields by
 * value, treating null as 0 in the hash.
 */
package mobile.banking.data.transfer.deposit.model.todeposit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DepositToDepositConfirmResponseDomainEntity implements Parcelable {
    public String timestamp;

    public String clientRequestId;

    /**
     * Boxed so the response can carry no id at all; both the parcel format and the hash code
     * special-case null.
     */
    private Long id;

    private String sourceDepositNumber;

    public String destinationDepositNumber;

    private String destinationDepositOwnerName;

    public String transactionDate;

    /**
     * Nullable Long; in the parcel a null is encoded as flag 0 with no long after it, so it reads
     * back as null rather than 0.
     */
    private Long amount;

    public String uiReferenceNumber;


    public DepositToDepositConfirmResponseDomainEntity(String timestamp, String clientRequestId, Long id, String sourceDepositNumber, String destinationDepositNumber, String destinationDepositOwnerName, String transactionDate, Long amount, String uiReferenceNumber) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.id = id;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.destinationDepositOwnerName = destinationDepositOwnerName;
        this.transactionDate = transactionDate;
        this.amount = amount;
        this.uiReferenceNumber = uiReferenceNumber;
    }

    /**
     * Produces an instance with all nine fields null, which parcels to seven null strings and two
     * 0 flags.
     */
    public DepositToDepositConfirmResponseDomainEntity() {
        this(null, null, null, null, null,
                null, null, null, null);
    }


    /**
     * Public static field through which Android rebuilds instances; the raw Creator is cast to the
     * typed interface.
     */
    public static final Parcelable.Creator<DepositToDepositConfirmResponseDomainEntity> CREATOR = (Parcelable.Creator<DepositToDepositConfirmResponseDomainEntity>) new DepositToDepositConfirmResponseDomainEntity.Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
        Long id = this.id;
        // writeLong has no null form, so the flag records presence; e.g. id 42 writes 1 then 42,
        // while a null id writes only 0.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(id.longValue());
        }
        parcel.writeString(this.sourceDepositNumber);
        parcel.writeString(this.destinationDepositNumber);
        parcel.writeString(this.destinationDepositOwnerName);
        parcel.writeString(this.transactionDate);
        Long amount = this.amount;
        if (amount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(amount.longValue());
        }
        // Last value of the record; moving it or inserting a field before it would shift every
        // later read in Creator.
        parcel.writeString(this.uiReferenceNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositToDepositConfirmResponseDomainEntity)) {
            return false;
        }
        DepositToDepositConfirmResponseDomainEntity generalConfirmResponseDomainEntity = (DepositToDepositConfirmResponseDomainEntity) other;
        if (!Intrinsics.areEqual(this.timestamp, generalConfirmResponseDomainEntity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientRequestId, generalConfirmResponseDomainEntity.clientRequestId)) {
            return false;
        }
        // areEqual falls back to Long.equals, so two boxed 42L values compare equal even when they
        // are distinct objects.
        if (!Intrinsics.areEqual(this.id, generalConfirmResponseDomainEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceDepositNumber, generalConfirmResponseDomainEntity.sourceDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationDepositNumber, generalConfirmResponseDomainEntity.destinationDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationDepositOwnerName, generalConfirmResponseDomainEntity.destinationDepositOwnerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDate, generalConfirmResponseDomainEntity.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, generalConfirmResponseDomainEntity.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiReferenceNumber, generalConfirmResponseDomainEntity.uiReferenceNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.timestamp;
        int i = 0;
        int i1 = ((value != null) ? value.hashCode() : 0);
        value = this.clientRequestId;
        int i2 = ((value != null) ? value.hashCode() : 0);
        Long id = this.id;
        int i3 = ((id != null) ? id.hashCode() : 0);
        value = this.sourceDepositNumber;
        int i4 = ((value != null) ? value.hashCode() : 0);
        value = this.destinationDepositNumber;
        int i5 = ((value != null) ? value.hashCode() : 0);
        value = this.destinationDepositOwnerName;
        int i6 = ((value != null) ? value.hashCode() : 0);
        value = this.transactionDate;
        int i7 = ((value != null) ? value.hashCode() : 0);
        Long amount = this.amount;
        int i8 = ((amount != null) ? amount.hashCode() : 0);
        value = this.uiReferenceNumber;
        // Adding the last hash outside the bracket equals the usual 31 × accumulator + h9 step; an
        // instance with only amount = 5L set hashes to 31 × 5 = 155.
        return ((value != null) ? value.hashCode() : i) + (31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * i1) + i2)) + i3)) + i4)) + i5)) + i6)) + i7)) + i8));
    }

    @Override
    public final String toString() {
        return "DepositToDepositConfirmResponseDomainEntity" + '(' + "timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", id=" + this.id + ", sourceDepositNumber=" + this.sourceDepositNumber + ", destinationDepositNumber=" + this.destinationDepositNumber + ", destinationDepositOwnerName=" + this.destinationDepositOwnerName + ", transactionDate=" + this.transactionDate + ", amount=" + this.amount + ", uiReferenceNumber=" + this.uiReferenceNumber + ')';
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String timestamp = parcel.readString();
            String clientRequestId = parcel.readString();
            Long id = null;
            // Reads the flag written before id; only a non-zero flag means a long follows, so
            // dropping this check would misalign every later field.
            if (parcel.readInt() != 0) {
                id = Long.valueOf(parcel.readLong());
            }

            String sourceDepositNumber = parcel.readString();
            String destinationDepositNumber = parcel.readString();
            String destinationDepositOwnerName = parcel.readString();
            String transactionDate = parcel.readString();
            Long amount = null;
            // Same presence check for amount, which sits after the four strings that follow id.
            if (parcel.readInt() != 0) {
                amount = Long.valueOf(parcel.readLong());
            }

            String uiReferenceNumber = parcel.readString();
            // Arguments are passed in constructor order, which is also the parcel order.
            return new DepositToDepositConfirmResponseDomainEntity(timestamp, clientRequestId, id, sourceDepositNumber, destinationDepositNumber, destinationDepositOwnerName, transactionDate, amount, uiReferenceNumber);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DepositToDepositConfirmResponseDomainEntity[size];
        }
    }
}
