/*
 * Holds one loan's identifiers, currency, two installment lists, overdue debt, penalty and amount,
 * and carries them between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor reads them back in that same order. Any field that is
 * added, removed or moved must therefore change in both places at once. CREATOR builds instances
 * through that constructor.
 */
package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import mobile.banking.model.SepahInstallmentInfo;

public class LoanDetail implements Parcelable {


    public String loanId;
    public String loanType;
    public String loanNumber;
    public String branchCode;
    public String currency;
    public ArrayList<InstallmentInfo> installments;
    public ArrayList<SepahInstallmentInfo> sepahInstallments;
    /** The loan's overdue debt and its penalty (PayInstallmentActivity2 shows them; empty hides their rows). */
    public String debt;
    public String penalty;
    /** The loan's amount (o.SepahInstallmentLauncher copies it from the bank's answer). */
    public String loanAmount;


    public LoanDetail() {
    }

    /**
     * Reads must follow the exact order of writeToParcel; one field out of place shifts every
     * later value into the wrong field.
     */
    protected LoanDetail(Parcel in) {
        loanId = in.readString();
        loanType = in.readString();
        loanNumber = in.readString();
        branchCode = in.readString();
        currency = in.readString();
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // as null rather than empty.
        installments = in.createTypedArrayList(InstallmentInfo.CREATOR);
        sepahInstallments = in.createTypedArrayList(SepahInstallmentInfo.CREATOR);
        debt = in.readString();
        penalty = in.readString();
        loanAmount = in.readString();
    }

    public static final Creator<LoanDetail> CREATOR = new Creator<LoanDetail>() {
        @Override
        public LoanDetail createFromParcel(Parcel in) {
            return new LoanDetail(in);
        }

        @Override
        public LoanDetail[] newArray(int size) {
            return new LoanDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loanId);
        dest.writeString(loanType);
        dest.writeString(loanNumber);
        dest.writeString(branchCode);
        dest.writeString(currency);
        dest.writeTypedList(installments);
        dest.writeTypedList(sepahInstallments);
        dest.writeString(debt);
        dest.writeString(penalty);
        dest.writeString(loanAmount);
    }
}
