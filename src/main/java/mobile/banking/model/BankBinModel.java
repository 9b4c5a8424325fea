/*
 * Parcelable value holder for a name and four ints, written to a Parcel and rebuilt by CREATOR in
 * a fixed field order.
 */
package mobile.banking.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankBinModel implements Parcelable {

    public static final Creator<BankBinModel> CREATOR = new Creator<BankBinModel>() {
        @Override
        public BankBinModel createFromParcel(Parcel in) {
            return new BankBinModel(in);
        }

        @Override
        public BankBinModel[] newArray(int size) {
            return new BankBinModel[size];
        }
    };
    public String name;
    public int first, second, third, fourth;

    /**
     * Must read in exactly the order writeToParcel writes: name, then first through fourth.
     * Swapping two reads would silently exchange their values, because all four are ints.
     */
    protected BankBinModel(Parcel in) {
        name = in.readString();
        first = in.readInt();
        second = in.readInt();
        third = in.readInt();
        fourth = in.readInt();
    }

    /**
     * Leaves name null and all four ints at 0.
     */
    public BankBinModel() {
    }

    public BankBinModel(String name, int first, int second, int third, int fourth) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(third);
        dest.writeInt(fourth);
    }
}
