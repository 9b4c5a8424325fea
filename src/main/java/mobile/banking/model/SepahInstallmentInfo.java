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

    /**
     * Leaves the strings null and the ints 0.
     */
    public SepahInstallmentInfo() {
    }

    /**
     * Must read in writeToParcel's order. installmentCount comes first in both, not in declaration
     * order, so a new field has to go in the same position in both methods.
     */
    protected SepahInstallmentInfo(Parcel in) {
        installmentCount = in.readInt();
        depositNumber = in.readString();
        title = in.readString();
        period = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        status = in.readInt();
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
    }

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
