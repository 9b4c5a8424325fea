/*
 * Holds one Sepah installment record in public mutable fields and passes it between Android
 * components as a Parcelable. The no-argument constructor leaves every int at 0 and every String
 * null. The protected Parcel constructor, which CREATOR calls, rebuilds an instance from the
 * sequence writeToParcel wrote.
 */
package mobile.banking.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SepahInstallmentInfo implements Parcelable {

    public String depositNumber;
    public String title;
    public int period;
    public String startDate;
    public String endDate;
    public int status;
    public int installmentCount;
    /** One installment as the Sepah installment screens show it (for their readers: SepahInstallmentDetailActivity, o.SepahInstallmentAdapter). */
    public String installmentNumber;
    public String dueDate;
    public String paymentDate;
    public int gatewayType;
    public String gatewayIndex;
    public String amount;
    public int statusType;
    public String number;
    public int bankCode;
    public String date;

    public SepahInstallmentInfo() {
    }

    /**
     * installmentCount is read first even though it is declared later, because reads must follow
     * writeToParcel's order, not declaration order. Changing either list alone makes every later
     * read take a value meant for another field.
     */
    protected SepahInstallmentInfo(Parcel in) {
        installmentCount = in.readInt();
        depositNumber = in.readString();
        title = in.readString();
        period = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        status = in.readInt();
        installmentNumber = in.readString();
        dueDate = in.readString();
        paymentDate = in.readString();
        gatewayType = in.readInt();
        gatewayIndex = in.readString();
        amount = in.readString();
        statusType = in.readInt();
        number = in.readString();
        bankCode = in.readInt();
        date = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(installmentCount);
        dest.writeString(depositNumber);
        dest.writeString(title);
        dest.writeInt(period);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(status);
        dest.writeString(installmentNumber);
        dest.writeString(dueDate);
        dest.writeString(paymentDate);
        dest.writeInt(gatewayType);
        dest.writeString(gatewayIndex);
        dest.writeString(amount);
        dest.writeInt(statusType);
        dest.writeString(number);
        dest.writeInt(bankCode);
        dest.writeString(date);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances.
     */
    public static final Creator<SepahInstallmentInfo> CREATOR = new Creator<SepahInstallmentInfo>() {
        @Override
        public SepahInstallmentInfo createFromParcel(Parcel in) {
            return new SepahInstallmentInfo(in);
        }

        @Override
        public SepahInstallmentInfo[] newArray(int size) {
            return new SepahInstallmentInfo[size];
        }
    };
}
