/*
 * Holds four nullable strings as a mutable value object that can be written to and rebuilt from an
 * Android Parcel. writeToParcel emits the strings in a fixed order, and Creator.createFromParcel
 * reads them back in that same order. PichakChequeConfirmReport also calls this writer and Creator
 * to embed one of these inline in its own parcel, so changing the field order or count here
 * changes that format too.
 */
package mobile.banking.database.entity.sayad;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeConfirmBeneficiariesReport implements Parcelable {
    private static int size = 8;
    public String nationalCode;
    public String customerType;
    public String firstName;
    public String lastName;

    public ChequeConfirmBeneficiariesReport(String nationalCode, String customerType, String firstName, String lastName) {
        this.nationalCode = nationalCode;
        this.customerType = customerType;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Leaves all four fields null until the caller assigns them.
     */
    public ChequeConfirmBeneficiariesReport() {
    }

    public static final Parcelable.Creator<ChequeConfirmBeneficiariesReport> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ChequeConfirmBeneficiariesReport> {
        @Override
        public ChequeConfirmBeneficiariesReport createFromParcel(Parcel parcel) {
            String header = "";
            Intrinsics.checkNotNullParameter(parcel, header);
            // Reads in the same order writeToParcel writes. A mismatch would put, for example, a
            // first name into customerType.
            String nationalCode = parcel.readString();
            String customerType = parcel.readString();
            String firstName = parcel.readString();
            String lastName = parcel.readString();
            return new ChequeConfirmBeneficiariesReport(nationalCode, customerType, firstName, lastName);
        }

        @Override
        public ChequeConfirmBeneficiariesReport[] newArray(int size) {
            return new ChequeConfirmBeneficiariesReport[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChequeConfirmBeneficiariesReport)) return false;
        ChequeConfirmBeneficiariesReport that = (ChequeConfirmBeneficiariesReport) other;
        if (!Intrinsics.areEqual(this.nationalCode, that.nationalCode)) return false;
        if (!Intrinsics.areEqual(this.customerType, that.customerType)) return false;
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
        return Intrinsics.areEqual(this.lastName, that.lastName);
    }

    @Override
    public int hashCode() {
        // With every field null the result stays 0. If only lastName is set, the result is that
        // string's own hash, because the three earlier steps only multiply 0.
        int result = nationalCode == null ? 0 : nationalCode.hashCode();
        result = 31 * result + (customerType == null ? 0 : customerType.hashCode());
        result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChequeConfirmBeneficiariesReport(" +
                "nationalCode=" + nationalCode + ", " +
                "customerType=" + customerType + ", " +
                "firstName=" + firstName + ", " +
                "lastName=" + lastName + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        // No presence flags are written here. A null string is left to Parcel.writeString to
        // encode and to readString to restore as null.
        out.writeString(this.nationalCode);
        out.writeString(this.customerType);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
    }
}
