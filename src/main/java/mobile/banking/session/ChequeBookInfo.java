package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import common.ChequeType;

/**
 * Parcelable holder of one bank-kept cheque reminder (the MBS reminder list, its adapter, the edit and detail screens):
 * the cheque's bank, number, amount, date, payee or drawer, whether it is paid or received, and its reminders.
 */
public class ChequeBookInfo implements Parcelable {

    public String name;
    public int id;
    public ChequeType type;
    public String subject;
    public String number;
    public String description;
    public String owner;
    public String bankCode;
    public List<AlertInfoModel> alerts;
    public String amount;
    public String date;
    public String currency;


    // Parcelable

    public static final Parcelable.Creator<ChequeBookInfo> CREATOR
            = new Parcelable.Creator<ChequeBookInfo>() {
        public ChequeBookInfo createFromParcel(Parcel in) {
            return new ChequeBookInfo(in);
        }

        public ChequeBookInfo[] newArray(int size) {
            return new ChequeBookInfo[size];
        }
    };

    protected ChequeBookInfo(Parcel in) {
        // Reads in exactly the order writeToParcel writes. Any field added, removed or reordered
        // must change both methods, or later fields are read from the wrong positions.
        id = in.readInt();
        name = in.readString();
        // type travels as Serializable (an enum); a null is written and read back as null.
        type = (ChequeType) in.readSerializable();
        subject = in.readString();
        number = in.readString();
        description = in.readString();
        owner = in.readString();
        bankCode = in.readString();
        alerts = in.createTypedArrayList(AlertInfoModel.CREATOR);
        amount = in.readString();
        date = in.readString();
        currency = in.readString();

    }


    public ChequeBookInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(name);
        dest.writeSerializable(type);
        dest.writeString(subject);
        dest.writeString(number);
        dest.writeString(description);
        dest.writeString(owner);
        dest.writeString(bankCode);
        dest.writeTypedList(alerts);
        dest.writeString(amount);
        dest.writeString(date);
        dest.writeString(currency);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
