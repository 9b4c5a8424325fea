/*
 * Holds the main and helper card numbers sent in a source-card name inquiry and passes them across
 * Android components as a Parcelable. Both fields are public, mutable and may be null, and the
 * no-argument constructor starts them as null. writeToParcel and Creator.createFromParcel use the
 * same two-string order, and equals and hashCode both cover exactly these two fields.
 */
package mobile.banking.data.card.source.add.inquiryname.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SourceCardNameRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<SourceCardNameRequestDomainEntity> CREATOR = (Parcelable.Creator) new Creator();
    public String mainCardNumber;
    public String helperCardNumber;

    public SourceCardNameRequestDomainEntity(String mainCardNumber, String helperCardNumber) {
        this.mainCardNumber = mainCardNumber;
        this.helperCardNumber = helperCardNumber;
    }

    /**
     * The byte parameter is ignored; it only gives the null-filling constructor a distinct
     * signature for the public no-argument constructor to call.
     */
    private SourceCardNameRequestDomainEntity(byte b) {
        this(null, null);
    }

    public SourceCardNameRequestDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Null-safe for each field, so two instances with both numbers null are equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SourceCardNameRequestDomainEntity)) {
            return false;
        }
        SourceCardNameRequestDomainEntity sourceCardNameRequestDomainEntity = (SourceCardNameRequestDomainEntity) object;
        if (!Intrinsics.areEqual((Object) this.mainCardNumber, (Object) sourceCardNameRequestDomainEntity.mainCardNumber)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.helperCardNumber, (Object) sourceCardNameRequestDomainEntity.helperCardNumber);
    }

    /**
     * Computes mainHash * 31 + helperHash with 0 for null, so an instance with both fields null
     * hashes to 0.
     */
    @Override
    public final int hashCode() {
        String mainCardNumber = this.mainCardNumber;
        int mainCardNumberHash = (mainCardNumber == null ? 0 : mainCardNumber.hashCode()) * 31;
        String helperCardNumber = this.helperCardNumber;
        return mainCardNumberHash + (helperCardNumber != null ? helperCardNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SourceCardNameRequestDomainEntity(mainCardNumber=" + this.mainCardNumber + ", helperCardNumber=" + this.helperCardNumber + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.mainCardNumber);
        parcel.writeString(this.helperCardNumber);
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the first string read becomes
            // mainCardNumber, matching the write order.
            return new SourceCardNameRequestDomainEntity(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new SourceCardNameRequestDomainEntity[i];
        }
    }
}
