/*
 * Stores a named loan reminder whose installment list lives in one string, data, and moves it to
 * and from the record store and Android Parcels. getRecStoreData and setData use the same field
 * order (header, name, data), as do writeToParcel and the Parcel constructor. items and
 * installments both parse data as a JSON list with Gson after turning each '&' into ',', and
 * differ only in the element type they build.
 */
package mobile.banking.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Vector;

import o.ByteDecoder;
import common.LoanItem;


public class LoanReminder extends Entity implements Parcelable {

    public String name;
    public String data;

    protected LoanReminder(Parcel in) {
        recId = in.readInt();
        isDeleted = in.readString();
        name = in.readString();
        data = in.readString();
    }

    public static final Creator<LoanReminder> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new LoanReminder(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new LoanReminder[size];
        }
    };

    public LoanReminder() {
        super();
    }

    public byte[] getRecStoreData() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getHeader()).
                append(',').append(name).
                append(',').append(data).
                append(',');
        byte[] encode = ByteDecoder.encode(sb.toString().toCharArray());
        return encode;

    }

    /**
     * The parameter data shadows the field, so this.data is the one being set. Four pieces are
     * read by position; a record with fewer throws ArrayIndexOutOfBoundsException.
     */
    public void setData(byte[] data) {
        String sData = ByteDecoder.decode(data);
        Vector<String> tmp = split(sData);

        int cnt = 0;
        this.recId = Integer.parseInt(tmp.elementAt(cnt++).toString());
        this.isDeleted = tmp.elementAt(cnt++).toString();
        this.name = tmp.elementAt(cnt++).toString();
        this.data = tmp.elementAt(cnt++).toString();
    }

    public final ArrayList<LoanItem> items() {
        // Every '&' becomes ',' before parsing, so data can hold a JSON list written with '&' in
        // place of its commas; a null data throws NullPointerException here.
        String data2 = data.replace('&', ',');
        return new Gson().fromJson(data2, new TypeToken<ArrayList<LoanItem>>() {
        }.getType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(recId);
        out.writeString(isDeleted);
        out.writeString(name);
        out.writeString(data);
    }

    /** The installments that the reminder sets alarms for: the same data as a JSON list of o.InstallmentReminderDetail (ReminderAlarmScheduler). */
    public final ArrayList<o.InstallmentReminderDetail> installments() {
        // Same '&' to ',' mapping as items, so both views read one stored string.
        String data2 = data.replace('&', ',');
        return new Gson().fromJson(data2, new TypeToken<ArrayList<o.InstallmentReminderDetail>>() {
        }.getType());
    }
}
