package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import common.Category;

/**
 * Parcelable holder for cheque book details.
 */
public class ChequeBookInfo implements Parcelable {

    public String title;
    public int id;
    public Category category;
    public String subject;
    public String reference;
    public String note;
    public String owner;
    public String branch;
    public List<AlertInfoModel> alertInfos;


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
        title = in.readString();
        // category travels as Serializable, so Category must stay serializable; a null is written
        // and read back as null.
        category = (Category) in.readSerializable();
        subject = in.readString();
        reference = in.readString();
        note = in.readString();
        owner = in.readString();
        branch = in.readString();
        alertInfos = in.createTypedArrayList(AlertInfoModel.CREATOR);

    }


    public ChequeBookInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(title);
        dest.writeSerializable(category);
        dest.writeString(subject);
        dest.writeString(reference);
        dest.writeString(note);
        dest.writeString(owner);
        dest.writeString(branch);
        dest.writeTypedList(alertInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
