/*
 * Holds the fields of a confirmed transfer response so they can cross Android Parcel boundaries,
 * for example between components or across process restarts. The constructor's parameter order is
 * the order in which writeToParcel writes and Creator.createFromParcel reads, and toString, equals
 * and hashCode follow it too. Strings are written directly. Each nullable Long is written as an
 * int flag followed by the long only when present. equals and hashCode cover the same fourteen
 * fields, so two instances that compare equal also hash equal.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SatnaConfirmResponseDomainEntity implements Parcelable {
    /**
     * Fields are declared alphabetically, but every method below follows the constructor's
     * parameter order, and a new field must be added in that order in each of them.
     */
    private Long amount;
    private String beneficiaryName;
    private String clientRequestId;
    private String comment;
    public String date;
    private String destinationBankName;
    private String destinationIban;
    public Long itemNumber;
    private String note;
    private String srcDeposit;
    public String timestamp;
    public String uiReferenceNumber;
    public Long userAccessId;

    private String centralBankTransferDetailType;

    public SatnaConfirmResponseDomainEntity() {
        // Leaves every field null; parceling such an instance writes null strings and three zero
        // flags, with no longs.
        this(null,null,null,null,null,null,null ,null,null,null,null,null,null,null);
    }

    /**
     * Parameter order is the parcel order: reordering or inserting here requires the same change
     * in writeToParcel and createFromParcel, or later reads pick up the wrong values.
     */
    public SatnaConfirmResponseDomainEntity(String timestamp, String clientRequestId, String date, Long itemNumber,
            Long userAccessId, String uiReferenceNumber, String srcDeposit, String destinationIban,
            String beneficiaryName, String destinationBankName, Long amount, String comment,
            String note, String centralBankTransferDetailType) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.date = date;
        this.itemNumber = itemNumber;
        this.userAccessId = userAccessId;
        this.uiReferenceNumber = uiReferenceNumber;
        this.srcDeposit = srcDeposit;
        this.destinationIban = destinationIban;
        this.beneficiaryName = beneficiaryName;
        this.destinationBankName = destinationBankName;
        this.amount = amount;
        this.comment = comment;
        this.note = note;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
    }

    /**
     * Android finds this static field by its name, CREATOR, when it rebuilds the object from a
     * parcel.
     */
    public static final Parcelable.Creator<SatnaConfirmResponseDomainEntity> CREATOR = (Parcelable.Creator) new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Throws before any read if the parcel is null.
            Intrinsics.checkNotNullParameter(parcel, "");
            // Nullable Long fields are preceded by a presence flag
            return new SatnaConfirmResponseDomainEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int n) {
            // Returns an array of nulls of the requested length, used when a parcel holds an array
            // of these objects.
            return new SatnaConfirmResponseDomainEntity[n];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final String toString() {
        // Null fields appear as the text "null".
        return "SatnaConfirmResponseDomainEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", date=" + this.date + ", itemNumber=" + this.itemNumber + ", userAccessId=" + this.userAccessId + ", uiReferenceNumber=" + this.uiReferenceNumber + ", srcDeposit=" + this.srcDeposit + ", destinationIban=" + this.destinationIban + ", beneficiaryName=" + this.beneficiaryName + ", destinationBankName=" + this.destinationBankName + ", amount=" + this.amount + ", comment=" + this.comment + ", note=" + this.note + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ')';
    }

    @Override
    public final int hashCode() {
        // Each field's hash, or 0 for null, is folded into a base-31 polynomial; an instance with
        // all fields null hashes to 0.
        String str = this.timestamp;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.clientRequestId;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.date;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        Long l = this.itemNumber;
        int hashCode4 = l == null ? 0 : l.hashCode();
        Long l2 = this.userAccessId;
        int hashCode5 = l2 == null ? 0 : l2.hashCode();
        String str4 = this.uiReferenceNumber;
        int hashCode6 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.srcDeposit;
        int hashCode7 = str5 == null ? 0 : str5.hashCode();
        String str6 = this.destinationIban;
        int hashCode8 = str6 == null ? 0 : str6.hashCode();
        String str7 = this.beneficiaryName;
        int hashCode9 = str7 == null ? 0 : str7.hashCode();
        String str8 = this.destinationBankName;
        int hashCode10 = str8 == null ? 0 : str8.hashCode();
        Long l3 = this.amount;
        int hashCode11 = l3 == null ? 0 : l3.hashCode();
        String str10 = this.comment;
        int hashCode12 = str10 == null ? 0 : str10.hashCode();
        String str11 = this.note;
        int hashCode13 = str11 == null ? 0 : str11.hashCode();
        String str12 = this.centralBankTransferDetailType;
        return (((((((((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + hashCode13) * 31) + (str12 != null ? str12.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal without comparing fields.
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof SatnaConfirmResponseDomainEntity)) {
            return false;
        }
        SatnaConfirmResponseDomainEntity satnaConfirmResponseDomainEntity = (SatnaConfirmResponseDomainEntity) other;
        // areEqual treats two nulls as equal and otherwise calls equals, so the Long fields
        // compare by value, not by reference.
        if (!Intrinsics.areEqual((Object) this.timestamp, (Object) satnaConfirmResponseDomainEntity.timestamp) ||
                !Intrinsics.areEqual((Object) this.clientRequestId, (Object) satnaConfirmResponseDomainEntity.clientRequestId) ||
                !Intrinsics.areEqual((Object) this.date, (Object) satnaConfirmResponseDomainEntity.date) ||
                !Intrinsics.areEqual((Object) this.itemNumber, (Object) satnaConfirmResponseDomainEntity.itemNumber) ||
                !Intrinsics.areEqual((Object) this.userAccessId, (Object) satnaConfirmResponseDomainEntity.userAccessId) ||
                !Intrinsics.areEqual((Object) this.uiReferenceNumber, (Object) satnaConfirmResponseDomainEntity.uiReferenceNumber) ||
                !Intrinsics.areEqual((Object) this.srcDeposit, (Object) satnaConfirmResponseDomainEntity.srcDeposit) ||
                !Intrinsics.areEqual((Object) this.destinationIban, (Object) satnaConfirmResponseDomainEntity.destinationIban) ||
                !Intrinsics.areEqual((Object) this.beneficiaryName, (Object) satnaConfirmResponseDomainEntity.beneficiaryName) ||
                !Intrinsics.areEqual((Object) this.destinationBankName, (Object) satnaConfirmResponseDomainEntity.destinationBankName) ||
                !Intrinsics.areEqual((Object) this.amount, (Object) satnaConfirmResponseDomainEntity.amount) ||
                !Intrinsics.areEqual((Object) this.comment, (Object) satnaConfirmResponseDomainEntity.comment) ||
                !Intrinsics.areEqual((Object) this.note, (Object) satnaConfirmResponseDomainEntity.note) ||
                !Intrinsics.areEqual((Object) this.centralBankTransferDetailType, (Object) satnaConfirmResponseDomainEntity.centralBankTransferDetailType)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Rejects a null parcel before anything is written, so a failed call leaves no partial
        // data.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.date);
        // A 0 flag alone marks null, and 1 is followed by the value; createFromParcel checks these
        // same flags.
        if (this.itemNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.itemNumber);
        }
        if (this.userAccessId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.userAccessId);
        }
        // These five strings sit between userAccessId and amount, matching constructor positions
        // six to ten.
        parcel.writeString(this.uiReferenceNumber);
        parcel.writeString(this.srcDeposit);
        parcel.writeString(this.destinationIban);
        parcel.writeString(this.beneficiaryName);
        parcel.writeString(this.destinationBankName);
        if (this.amount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.amount);
        }
        // The last three strings close the record, and nothing follows
        // centralBankTransferDetailType.
        parcel.writeString(this.comment);
        parcel.writeString(this.note);
        parcel.writeString(this.centralBankTransferDetailType);
    }
}
