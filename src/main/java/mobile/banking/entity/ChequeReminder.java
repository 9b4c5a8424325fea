/*
 * Holds one cheque reminder and moves it between three forms: the in-memory fields, a comma-joined
 * text record passed through ByteDecoder for storage, and an Android Parcel. getRecStoreData and
 * setData must list the fields in the same order, as must writeToParcel and the Parcel
 * constructor; a new field has to go at the same position in each pair. getDueMillis turns dueDate
 * and dueTime into epoch millis through PersianCalendar, and getNotifyMillis builds the alert time
 * from that result.
 */
package mobile.banking.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Locale;
import java.util.Vector;

import o.ByteDecoder;
import o.PersianCalendar;


public class ChequeReminder extends Entity implements Parcelable {
    public String bankName;
    public String amount;
    public String note;
    /**
     * Read by getDueMillis as three slash-separated integers, year/month/day, handed to
     * PersianCalendar; for example "1402/5/10".
     */
    public String dueDate;
    /**
     * Read by getDueMillis as hour:minute:second; all three parts are required, so "14:30" throws
     * ArrayIndexOutOfBoundsException on the missing seconds.
     */
    public String dueTime;
    public String account;
    public String title;
    public boolean isReminderEnabled;
    public boolean isCleared;

    public ChequeReminder() {
        super();
    }

    /**
     * When false, getNotifyMillis returns 0 and daysBefore has no effect.
     */
    public boolean notifyDayBefore;
    public long timestamp;
    public int count;
    /**
     * Days subtracted from the due date by getNotifyMillis; 0 means the morning of the due day
     * itself.
     */
    public int daysBefore;
    public int type;

    public int status;

    public int priority;
    /** The cheque's number, the other party's phone, the date the reminder was registered, who it belongs to and who made it, whether it is archived (kept after the fields above, in both formats). */
    public String code;
    public String contact;
    public String registerDate;
    public int userId;
    public int creatorId;
    public boolean archived;
    /** Set on a reminder that the list screen made and that was never saved (not stored). */
    public boolean isNew;

    /**
     * Joins the header and each stored field with commas, ending with a trailing comma, then
     * encodes the characters with ByteDecoder. Booleans appear as true or false, numbers in
     * decimal, and a null String field is written as the four letters null.
     */
    public byte[] getRecStoreData() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getHeader())
                .append(',').append(isCleared)
                .append(',').append(timestamp)
                .append(',').append(count)
                .append(',').append(bankName)
                .append(',').append(dueDate)
                .append(',').append(isReminderEnabled)
                .append(',').append(dueTime)
                .append(',').append(notifyDayBefore)
                .append(',').append(daysBefore)
                .append(',').append(note)
                .append(',').append(title)
                .append(',').append(amount)
                .append(',').append(account)
                .append(',').append(type)
                .append(',').append(status)
                .append(',').append(priority)
                .append(',').append(code)
                .append(',').append(contact)
                .append(',').append(registerDate)
                .append(',').append(userId)
                .append(',').append(creatorId)
                .append(',').append(archived)
                .append(',');

        return ByteDecoder.encode(sb.toString().toCharArray());
    }

    /**
     * Decodes the bytes and reads the pieces strictly by position, in the order getRecStoreData
     * writes them; the first two are expected to be recId and isDeleted. Too few pieces throws
     * ArrayIndexOutOfBoundsException, and a non-numeric piece where a number is expected throws
     * NumberFormatException.
     */
    public void setData(byte[] data) {
        String sData = ByteDecoder.decode(data);
        Vector<String> tmp = split(sData);

        int cnt = 0;

        this.recId = Integer.parseInt(tmp.elementAt(cnt++).toString());
        this.isDeleted = tmp.elementAt(cnt++).toString();

        String strIsCleared = tmp.elementAt(cnt++).toString();
        // Only the text true, in any letter case, sets the flag; "1", "yes" or anything else gives
        // false. Lower-casing uses the default locale.
        this.isCleared = (strIsCleared != null && strIsCleared.toLowerCase(Locale.getDefault()).equals("true"));

        this.timestamp = Long.parseLong(tmp.elementAt(cnt++).toString());
        this.count = Integer.parseInt(tmp.elementAt(cnt++).toString());
        this.bankName = tmp.elementAt(cnt++).toString();
        this.dueDate = tmp.elementAt(cnt++).toString();

        String strIsReminderEnabled = tmp.elementAt(cnt++).toString();
        this.isReminderEnabled = strIsReminderEnabled != null && strIsReminderEnabled.toLowerCase(Locale.getDefault()).equals("true");

        this.dueTime = tmp.elementAt(cnt++).toString();

        String strNotifyDayBefore = tmp.elementAt(cnt++).toString();
        this.notifyDayBefore = strNotifyDayBefore != null && strNotifyDayBefore.toLowerCase(Locale.getDefault()).equals("true");

        this.daysBefore = Integer.parseInt(tmp.elementAt(cnt++).toString());
        this.note = tmp.elementAt(cnt++).toString();
        this.title = tmp.elementAt(cnt++).toString();
        this.amount = tmp.elementAt(cnt++).toString();
        this.account = tmp.elementAt(cnt++).toString();
        this.type = Integer.parseInt(tmp.elementAt(cnt++).toString());
        this.status = Integer.parseInt(tmp.elementAt(cnt++).toString());
        this.priority = Integer.parseInt(tmp.elementAt(cnt++).toString());
        this.code = tmp.elementAt(cnt++).toString();
        this.contact = tmp.elementAt(cnt++).toString();
        this.registerDate = tmp.elementAt(cnt++).toString();
        this.userId = Integer.parseInt(tmp.elementAt(cnt++).toString());
        this.creatorId = Integer.parseInt(tmp.elementAt(cnt++).toString());
        // Same rule as the other flags, but equalsIgnoreCase compares without using a locale.
        this.archived = "true".equalsIgnoreCase(tmp.elementAt(cnt++).toString());
    }

    /**
     * Computes the due timestamp in millis from the date and time strings.
     */
    public long getDueMillis() {
        String[] dateParts = dueDate.split("/");
        String[] timeParts = dueTime.split(":");

        // A non-numeric part throws NumberFormatException, fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a null dueDate throws NullPointerException.
        int year = Integer.valueOf(dateParts[0]);
        int month = Integer.valueOf(dateParts[1]);
        int day = Integer.valueOf(dateParts[2]);

        PersianCalendar pc = new PersianCalendar(year, month, day);
        Calendar c = PersianCalendar.toCalendar(pc);
        // Only hour, minute and second are set on the converted calendar; other fields keep what
        // toCalendar left. For "1402/5/10" and "14:30:00" the result is 14:30:00 on the day
        // PersianCalendar maps 1402/5/10 to.
        c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeParts[0]));
        c.set(Calendar.MINUTE, Integer.valueOf(timeParts[1]));
        c.set(Calendar.SECOND, Integer.valueOf(timeParts[2]));

        return c.getTimeInMillis();
    }

    /**
     * Computes the notification timestamp (days before due at 09:00).
     * Returns 0 if notification should not be sent.
     */
    public long getNotifyMillis() {
        if (!notifyDayBefore) {
            return 0;
        }

        // The calendar uses the default time zone, and adding to DATE rolls across month and year
        // ends.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getDueMillis());
        // Example: a due time of 14:30:00 with daysBefore 2 gives 09:00:00 two days earlier; with
        // daysBefore 0 it gives 09:00 on the due day, before the due time. Milliseconds are
        // carried over from getDueMillis, not reset.
        cal.add(Calendar.DATE, -daysBefore);
        cal.set(Calendar.HOUR_OF_DAY, 9);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        return cal.getTimeInMillis();
    }

    /**
     * Reads the parcel in exactly the order writeToParcel writes it, with booleans arriving as
     * ints where 1 means true. isNew is not in the parcel, so an unparcelled copy has it false.
     */
    protected ChequeReminder(Parcel in) {
        recId = in.readInt();
        isDeleted = in.readString();
        isCleared = (in.readInt() == 1);
        timestamp = in.readLong();
        count = in.readInt();
        bankName = in.readString();
        dueDate = in.readString();
        isReminderEnabled = (in.readInt() == 1);
        dueTime = in.readString();
        notifyDayBefore = (in.readInt() == 1);
        daysBefore = in.readInt();
        note = in.readString();
        title = in.readString();
        amount = in.readString();
        account = in.readString();
        type = in.readInt();
        status = in.readInt();
        priority = in.readInt();
        code = in.readString();
        contact = in.readString();
        registerDate = in.readString();
        userId = in.readInt();
        creatorId = in.readInt();
        archived = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each write here has a matching read at the same position in the Parcel constructor; a
        // mismatch shifts every later field without any error when the types happen to match.
        out.writeInt(recId);
        out.writeString(isDeleted);
        out.writeInt(isCleared ? 1 : 0);
        out.writeLong(timestamp);
        out.writeInt(count);
        out.writeString(bankName);
        out.writeString(dueDate);
        out.writeInt(isReminderEnabled ? 1 : 0);
        out.writeString(dueTime);
        out.writeInt(notifyDayBefore ? 1 : 0);
        out.writeInt(daysBefore);
        out.writeString(note);
        out.writeString(title);
        out.writeString(amount);
        out.writeString(account);
        out.writeInt(type);
        out.writeInt(status);
        out.writeInt(priority);
        out.writeString(code);
        out.writeString(contact);
        out.writeString(registerDate);
        out.writeInt(userId);
        out.writeInt(creatorId);
        out.writeInt(archived ? 1 : 0);
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<ChequeReminder> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new ChequeReminder(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ChequeReminder[size];
        }
    };
}
