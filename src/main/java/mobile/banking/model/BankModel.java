/*
 * Parcelable holder for a name, a code and an IBAN string, plus a validity flag that the
 * three-argument constructor derives from the IBAN.
 */
package mobile.banking.model;

import android.os.Parcel;
import android.os.Parcelable;

import android.text.TextUtils;

public class BankModel implements Parcelable {
    public String name;
    public int code;
    public String iban;
    public boolean valid;

    public BankModel() {

    }

    public BankModel(String name, int code, String iban) {
        this.name = name;
        this.code = code;
        this.iban = iban;
        // A null or empty iban gives valid false; any non-empty string, even a single space, gives
        // true.
        valid = !TextUtils.isEmpty(iban);
    }

    protected BankModel(Parcel in) {
        name = in.readString();
        code = in.readInt();
        iban = in.readString();
        // Restores valid as written rather than recomputing it from iban, so a flag set directly
        // on the field survives the round trip.
        valid = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(code);
        dest.writeString(iban);
        dest.writeByte((byte) (valid ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankModel> CREATOR = new Creator<BankModel>() {
        @Override
        public BankModel createFromParcel(Parcel in) {
            return new BankModel(in);
        }

        @Override
        public BankModel[] newArray(int size) {
            return new BankModel[size];
        }
    };
}
