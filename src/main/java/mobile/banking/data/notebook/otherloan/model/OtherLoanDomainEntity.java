/*
 * Immutable, parcelable record of one saved loan in the notebook: a local id, an optional mbsId,
 * an optional sort order, and the loan number and name. It has the same shape and parcel layout as
 * the destination-IBAN entity minus the bank model, but its constructor does no null check.
 * writeToParcel and CreatorImpl encode fields by position only, so both must change together.
 */
package mobile.banking.data.notebook.otherloan.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import o.NotebookEntry;

public final class OtherLoanDomainEntity implements Parcelable, NotebookEntry {
    public static final Parcelable.Creator<OtherLoanDomainEntity> CREATOR = new CreatorImpl();
    public final long id;
    public final Long mbsId;
    public final Float order;
    public final String loanNumber;
    public final String loanName;

    /**
     * No field is validated, so every value except the primitive id may be null.
     */
    public OtherLoanDomainEntity(long j, Long l, Float f, String str, String str2) {
        this.id = j;
        this.mbsId = l;
        this.order = f;
        this.loanNumber = str;
        this.loanName = str2;
    }

    public OtherLoanDomainEntity(long j, Long l, Float f, String str, String str2, int i) {
        // Mask bits choose defaults: bit 1 sets id to 0, and bits 8 and 16 set loanNumber and
        // loanName to null, while mbsId and order are always passed through as given. For example,
        // a mask of 25 yields id 0 with a null number and name.
        this((i & 1) != 0 ? 0 : j, l, f, (i & 8) != 0 ? null : str, (i & 16) != 0 ? null : str2);
    }

    // Copies the entity, taking each field whose bit is set in the mask from the source entity.
    public static OtherLoanDomainEntity copy$default(OtherLoanDomainEntity otherLoanDomainEntity, long j, Long l, Float f, String str, String str2, int i) {
        // For example, a mask of 6 keeps the source's mbsId and order and takes id, loanNumber and
        // loanName from the arguments.
        return new OtherLoanDomainEntity((i & 1) != 0 ? otherLoanDomainEntity.id : j, (i & 2) != 0 ? otherLoanDomainEntity.mbsId : l, (i & 4) != 0 ? otherLoanDomainEntity.order : f, (i & 8) != 0 ? otherLoanDomainEntity.loanNumber : str, (i & 16) != 0 ? otherLoanDomainEntity.loanName : str2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeLong(this.id);
        Long l = this.mbsId;
        // A 0 or 1 flag marks whether the nullable value follows; createFromParcel expects this
        // layout.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        Float f = this.order;
        if (f == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(f.floatValue());
        }
        parcel.writeString(this.loanNumber);
        parcel.writeString(this.loanName);
    }

    @Override
    public final String toString() {
        return "OtherLoanDomainEntity(id=" + this.id + ", mbsId=" + this.mbsId + ", order=" + this.order + ", loanNumber=" + this.loanNumber + ", loanName=" + this.loanName + ')';
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id);
        Long l = this.mbsId;
        int i = 0;
        int hashCode2 = (hashCode * 31) + (l == null ? 0 : l.hashCode());
        Float f = this.order;
        int hashCode3 = (hashCode2 * 31) + (f == null ? 0 : f.hashCode());
        String str = this.loanNumber;
        int hashCode4 = (hashCode3 * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.loanName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Combines the five fields with multiplier 31, with a null field contributing 0; when all
        // nullable fields are null, this reduces to Long.hashCode(id) times 31 to the fourth power
        // in int arithmetic.
        return (hashCode4 * 31) + i;
    }

    @Override
    public final String ResultBlockList() {
        return this.loanNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherLoanDomainEntity)) {
            return false;
        }
        OtherLoanDomainEntity otherLoanDomainEntity = (OtherLoanDomainEntity) obj;
        if (this.id != otherLoanDomainEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mbsId, otherLoanDomainEntity.mbsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, otherLoanDomainEntity.order)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.loanNumber, (Object) otherLoanDomainEntity.loanNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.loanName, (Object) otherLoanDomainEntity.loanName)) {
            return false;
        }
        return true;
    }

    public static final class CreatorImpl implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the reads happen in the same order as the
            // writes in writeToParcel.
            return new OtherLoanDomainEntity(parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new OtherLoanDomainEntity[i];
        }
    }
}
