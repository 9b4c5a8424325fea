package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import enums.ReminderType;

/**
 * For its callers (ChequeReminderAddMBSActivity, ChequeReminderDetailMBSActivity, ChequeBookInfo's
 * parcel): one reminder of a bank-kept cheque reminder: its date, its hour and how it is sent.
 */
public class AlertInfoModel implements Parcelable {
    public String date;
    public String time;
    public ReminderType type;

    public static final Parcelable.Creator<AlertInfoModel> CREATOR = new Parcelable.Creator<AlertInfoModel>() {
        public AlertInfoModel createFromParcel(Parcel in) {
            return new AlertInfoModel(in);
        }

        public AlertInfoModel[] newArray(int size) {
            return new AlertInfoModel[size];
        }
    };

    public AlertInfoModel() {
    }

    protected AlertInfoModel(Parcel in) {
        date = in.readString();
        time = in.readString();
        type = (ReminderType) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(time);
        dest.writeSerializable(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
