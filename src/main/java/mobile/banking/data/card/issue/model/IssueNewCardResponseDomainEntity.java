/*
 * Parcelable value carrying a newly issued card's details: security codes, holder names, dates,
 * number and branch. The nine-argument constructor fills every field. A seven-argument overload
 * takes a bit mask that nulls chosen arguments and always leaves issue date and branch data null.
 * writeToParcel, the creator, toString, hashCode and equals all walk the fields in one order:
 * cvv2, persianName, englishName, issueDate, expireDate, cardNumber, pin2, branchCode, branchName.
 */
package mobile.banking.data.card.issue.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IssueNewCardResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<IssueNewCardResponseDomainEntity> CREATOR = (Parcelable.Creator) new EntityCreator();
    public final String cardNumber;
    public final String cvv2;
    /**
     * englishName, issueDate, branchCode and branchName are private, while the other five fields
     * are public and final.
     */
    private final String englishName;
    public final String expireDate;
    private final String issueDate;
    public final String persianName;
    public final String pin2;
    private final String branchCode;
    private final String branchName;

    /**
     * The parameter order sets the Parcel layout; the creator passes its nine reads to this
     * constructor positionally, so reordering the parameters would misplace restored values.
     */
    public IssueNewCardResponseDomainEntity(String cvv2, String persianName, String englishName, String issueDate, String expireDate, String cardNumber, String pin2, String branchCode, String branchName) {
        this.cvv2 = cvv2;
        this.persianName = persianName;
        this.englishName = englishName;
        this.issueDate = issueDate;
        this.expireDate = expireDate;
        this.cardNumber = cardNumber;
        this.pin2 = pin2;
        this.branchCode = branchCode;
        this.branchName = branchName;
    }

    // Set bits of mask drop the matching argument; issue date and branch data are always null.
    public IssueNewCardResponseDomainEntity(String cvv2, String persianName, String englishName, String expireDate, String cardNumber, String pin2, int mask) {
        // Bits map to argument slots: 1 cvv2, 2 persianName, 4 englishName, 16 expireDate, 32
        // cardNumber, 64 pin2; bit 8 would belong to the issueDate slot, which is passed as null
        // anyway. For example, mask 33 (1+32) nulls cvv2 and cardNumber and keeps the names,
        // expireDate and pin2.
        this((mask & 1) != 0 ? null : cvv2, (mask & 2) != 0 ? null : persianName, (mask & 4) != 0 ? null : englishName, null, (mask & 16) != 0 ? null : expireDate, (mask & 32) != 0 ? null : cardNumber, (mask & 64) != 0 ? null : pin2, null, null);
    }

    public IssueNewCardResponseDomainEntity() {
        // 511 is nine set bits, so every masked argument is dropped and all nine fields come out
        // null.
        this(null, null, null, null, null, null, 511);
    }

    public static final class EntityCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The nine reads feed the constructor positionally and must stay in the same order as
            // the writes in writeToParcel.
            return new IssueNewCardResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new IssueNewCardResponseDomainEntity[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws when parcel is null, before the first write.
        Intrinsics.checkNotNullParameter(parcel, "");
        // The write order here is the one the creator depends on; adding a field means adding it
        // at the same position on both sides.
        parcel.writeString(this.cvv2);
        parcel.writeString(this.persianName);
        parcel.writeString(this.englishName);
        parcel.writeString(this.issueDate);
        parcel.writeString(this.expireDate);
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.pin2);
        parcel.writeString(this.branchCode);
        parcel.writeString(this.branchName);
    }

    public final String toString() {
        // Prints all nine fields as they are, with null shown as the text null.
        StringBuilder sb = new StringBuilder("IssueNewCardResponseDomainEntity(cvv2=");
        sb.append(this.cvv2);
        sb.append(", persianName=");
        sb.append(this.persianName);
        sb.append(", englishName=");
        sb.append(this.englishName);
        sb.append(", issueDate=");
        sb.append(this.issueDate);
        sb.append(", expireDate=");
        sb.append(this.expireDate);
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", pin2=");
        sb.append(this.pin2);
        sb.append(", branchCode=");
        sb.append(this.branchCode);
        sb.append(", branchName=");
        sb.append(this.branchName);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the nine hashes left to right, multiplying the running value by 31 before each next
     * term and counting a null as 0; an all-null entity hashes to 0.
     */
    public final int hashCode() {
        String cvv2 = this.cvv2;
        int hashCode = cvv2 == null ? 0 : cvv2.hashCode();
        String persianName = this.persianName;
        int hashCode2 = persianName == null ? 0 : persianName.hashCode();
        String englishName = this.englishName;
        int hashCode3 = englishName == null ? 0 : englishName.hashCode();
        String issueDate = this.issueDate;
        int hashCode4 = issueDate == null ? 0 : issueDate.hashCode();
        String expireDate = this.expireDate;
        int hashCode5 = expireDate == null ? 0 : expireDate.hashCode();
        String cardNumber = this.cardNumber;
        int hashCode6 = cardNumber == null ? 0 : cardNumber.hashCode();
        String pin2 = this.pin2;
        int hashCode7 = pin2 == null ? 0 : pin2.hashCode();
        String branchCode = this.branchCode;
        int hashCode8 = branchCode == null ? 0 : branchCode.hashCode();
        String branchName = this.branchName;
        return (((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + (branchName != null ? branchName.hashCode() : 0);
    }

    /**
     * Every one of the nine fields must match, with nulls equal to nulls, so a difference in the
     * private branch fields alone makes two entities unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssueNewCardResponseDomainEntity)) {
            return false;
        }
        IssueNewCardResponseDomainEntity issueNewCardResponseDomainEntity = (IssueNewCardResponseDomainEntity) other;
        return Intrinsics.areEqual((Object) this.cvv2, (Object) issueNewCardResponseDomainEntity.cvv2) && Intrinsics.areEqual((Object) this.persianName, (Object) issueNewCardResponseDomainEntity.persianName) && Intrinsics.areEqual((Object) this.englishName, (Object) issueNewCardResponseDomainEntity.englishName) && Intrinsics.areEqual((Object) this.issueDate, (Object) issueNewCardResponseDomainEntity.issueDate) && Intrinsics.areEqual((Object) this.expireDate, (Object) issueNewCardResponseDomainEntity.expireDate) && Intrinsics.areEqual((Object) this.cardNumber, (Object) issueNewCardResponseDomainEntity.cardNumber) && Intrinsics.areEqual((Object) this.pin2, (Object) issueNewCardResponseDomainEntity.pin2) && Intrinsics.areEqual((Object) this.branchCode, (Object) issueNewCardResponseDomainEntity.branchCode) && Intrinsics.areEqual((Object) this.branchName, (Object) issueNewCardResponseDomainEntity.branchName);
    }
}
