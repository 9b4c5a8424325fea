package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cheque of the cheque lists (for its callers: the issued and submitted cheque
 * screens, ChequeAdapter, SubmittedChequeDetailActivity; passed between screens as a Parcelable):
 * its numbers, amounts, bank, status and dates.
 */
public class ChequeInfo implements Parcelable {
    public String number;
    public String chequeNumber;
    public String date;
    public String amount;
    public String userAmount;
    public String bankName;
    public String status;
    public String submitDate;
    public String registerDate;
    public String receiptNumber;
    public String firstRowValue;
    public String secondRowValue;

    public ChequeInfo() {
    }

    protected ChequeInfo(Parcel in) {
        number = in.readString();
        chequeNumber = in.readString();
        date = in.readString();
        amount = in.readString();
        userAmount = in.readString();
        bankName = in.readString();
        status = in.readString();
        submitDate = in.readString();
        registerDate = in.readString();
        receiptNumber = in.readString();
        firstRowValue = in.readString();
        secondRowValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(chequeNumber);
        dest.writeString(date);
        dest.writeString(amount);
        dest.writeString(userAmount);
        dest.writeString(bankName);
        dest.writeString(status);
        dest.writeString(submitDate);
        dest.writeString(registerDate);
        dest.writeString(receiptNumber);
        dest.writeString(firstRowValue);
        dest.writeString(secondRowValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChequeInfo> CREATOR = new Creator<ChequeInfo>() {
        @Override
        public ChequeInfo createFromParcel(Parcel in) {
            return new ChequeInfo(in);
        }

        @Override
        public ChequeInfo[] newArray(int size) {
            return new ChequeInfo[size];
        }
    };
}
