package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * For its callers (LoanDetail, which parcels a list of them, and
 * InstallmentResponseParser, which fills the fields from one '#'-separated installment record):
 * one installment of a loan.
 */
public class InstallmentInfo implements Parcelable {
    public String id;
    public String number;
    public String amount;
    public String dueDate;
    public String paidDate;
    public String penalty;
    public String status;
    public String paidAmount;
    public String description;
    public boolean payable;
    public String reference;
    public List<String> details;
    /** The installment's principal, its hidden interest and its penalty still due (InstallmentDetailActivity shows them; the channel's installment record that InstallmentResponseParser reads does not carry them). */
    public String principalAmount;
    public String hiddenInterest;
    public String remainingPenalty;

    public InstallmentInfo() {
    }

    protected InstallmentInfo(Parcel in) {
        id = in.readString();
        number = in.readString();
        amount = in.readString();
        dueDate = in.readString();
        paidDate = in.readString();
        penalty = in.readString();
        status = in.readString();
        paidAmount = in.readString();
        description = in.readString();
        payable = in.readByte() != 0;
        reference = in.readString();
        details = in.createStringArrayList();
        principalAmount = in.readString();
        hiddenInterest = in.readString();
        remainingPenalty = in.readString();
    }

    public static final Creator<InstallmentInfo> CREATOR = new Creator<InstallmentInfo>() {
        @Override
        public InstallmentInfo createFromParcel(Parcel in) {
            return new InstallmentInfo(in);
        }

        @Override
        public InstallmentInfo[] newArray(int size) {
            return new InstallmentInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(number);
        dest.writeString(amount);
        dest.writeString(dueDate);
        dest.writeString(paidDate);
        dest.writeString(penalty);
        dest.writeString(status);
        dest.writeString(paidAmount);
        dest.writeString(description);
        dest.writeByte((byte) (payable ? 1 : 0));
        dest.writeString(reference);
        dest.writeStringList(details == null ? null : new ArrayList<>(details));
        dest.writeString(principalAmount);
        dest.writeString(hiddenInterest);
        dest.writeString(remainingPenalty);
    }
}
