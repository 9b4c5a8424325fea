/*
 * Parcelable value holding the outcome of an owner-name inquiry: a date, a client request id and
 * the owner name. Only ownerName is public; date and clientRequestId are private and show up in
 * this class only through the Parcel, toString, equals and hashCode. writeToParcel and the nested
 * creator move the three strings in one shared order. The no-argument constructor routes through a
 * private byte overload to an all-null instance.
 */
package mobile.banking.data.card.inquiryname.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryCardOwnerNameResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<InquiryCardOwnerNameResponseDomainEntity> CREATOR = (Parcelable.Creator) new EntityCreator();
    private final String clientRequestId;
    private final String date;
    public final String ownerName;

    public InquiryCardOwnerNameResponseDomainEntity(String date, String clientRequestId, String ownerName) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.ownerName = ownerName;
    }

    /**
     * The byte argument is ignored; it only gives this private overload a distinct signature, and
     * it sets all three fields to null.
     */
    private InquiryCardOwnerNameResponseDomainEntity(byte b) {
        this(null, null, null);
    }

    /**
     * Yields an entity whose three fields are all null, through the private byte overload.
     */
    public InquiryCardOwnerNameResponseDomainEntity() {
        this((byte) 0);
    }

    public static final class EntityCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads must keep the constructor's order of date, clientRequestId, ownerName, which
            // is the order writeToParcel writes; any mismatch shifts values into the wrong fields.
            return new InquiryCardOwnerNameResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new InquiryCardOwnerNameResponseDomainEntity[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws when parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.ownerName);
    }

    public final String toString() {
        return new StringBuilder("InquiryCardOwnerNameResponseDomainEntity(date=").append(this.date).append(", clientRequestId=").append(this.clientRequestId).append(", ownerName=").append(this.ownerName).append(')').toString();
    }

    /**
     * Combines the fields as 31*(31*h(date)+h(clientRequestId))+h(ownerName), where a null counts
     * as 0; with only ownerName set, the result is that string's hash.
     */
    public final int hashCode() {
        String date = this.date;
        int hashCode = date == null ? 0 : date.hashCode();
        String clientRequestId = this.clientRequestId;
        int hashCode2 = clientRequestId == null ? 0 : clientRequestId.hashCode();
        String ownerName = this.ownerName;
        return (((hashCode * 31) + hashCode2) * 31) + (ownerName != null ? ownerName.hashCode() : 0);
    }

    /**
     * All three fields must match, with nulls equal to nulls, so responses that differ only in
     * clientRequestId are unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InquiryCardOwnerNameResponseDomainEntity)) {
            return false;
        }
        InquiryCardOwnerNameResponseDomainEntity inquiryCardOwnerNameResponseDomainEntity = (InquiryCardOwnerNameResponseDomainEntity) other;
        return Intrinsics.areEqual((Object) this.date, (Object) inquiryCardOwnerNameResponseDomainEntity.date) && Intrinsics.areEqual((Object) this.clientRequestId, (Object) inquiryCardOwnerNameResponseDomainEntity.clientRequestId) && Intrinsics.areEqual((Object) this.ownerName, (Object) inquiryCardOwnerNameResponseDomainEntity.ownerName);
    }
}
