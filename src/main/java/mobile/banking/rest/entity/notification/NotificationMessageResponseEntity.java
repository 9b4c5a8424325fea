/*
 * Holds the fields of one notification message and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and Android
 * uses CREATOR to rebuild single instances and arrays. Display helpers derive values from the
 * fields: getMessageIcon maps the message type to a drawable, and getShamsi converts the timestamp
 * string, which getPersianDate and getTime then split into a date part and a time part.
 */
package mobile.banking.rest.entity.notification;

import android.os.Parcel;
import android.os.Parcelable;

import mob.banking.android.R;

import common.DateUtil;

public class NotificationMessageResponseEntity implements Parcelable {
    /**
     * createFromParcel reads data that writeToParcel wrote, in the same order. newArray only
     * allocates the array, so every slot starts out null.
     */
    public static final Creator CREATOR = new Creator() {
        public NotificationMessageResponseEntity createFromParcel(Parcel parcel) {
            return new NotificationMessageResponseEntity(parcel);
        }

        public NotificationMessageResponseEntity[] newArray(int i) {
            return new NotificationMessageResponseEntity[i];
        }
    };
    public long messageId;
    public String senderName;
    public String resourceName;
    public int senderType;
    public int messageType;
    public String messageBody;
    public String messageTitle;
    public int messageStatus;
    public String timestamp;
    public boolean selected;
    /**
     * This is stored and parcelled, but getShamsi does not read it; it converts timestamp again on
     * each call.
     */
    public String shamsi;


    public NotificationMessageResponseEntity() {

    }

    /**
     * The argument order differs from the parcel order (shamsi comes before messageStatus here),
     * so match arguments by name when calling.
     */
    public NotificationMessageResponseEntity(long messageId, String senderName, String resourceName, int senderType, int messageType, String messageBody, String messageTitle, String timestamp, String shamsi, int messageStatus, boolean selected) {
        this.messageId = messageId;
        this.senderName = senderName;
        this.resourceName = resourceName;
        this.senderType = senderType;
        this.messageType = messageType;
        this.messageBody = messageBody;
        this.messageTitle = messageTitle;
        this.timestamp = timestamp;
        this.shamsi = shamsi;
        this.messageStatus = messageStatus;
        this.selected = selected;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads of the same type would
     * silently put values in the wrong fields, and a read of the wrong type would misread the rest
     * of the parcel.
     */
    public NotificationMessageResponseEntity(Parcel parcel) {
        messageId = parcel.readLong();
        senderName = parcel.readString();
        resourceName = parcel.readString();
        senderType = parcel.readInt();
        messageType = parcel.readInt();
        messageBody = parcel.readString();
        messageTitle = parcel.readString();
        timestamp = parcel.readString();
        messageStatus = parcel.readInt();
        shamsi = parcel.readString();
        selected = parcel.readByte() != 0;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(messageId);
        parcel.writeString(senderName);
        parcel.writeString(resourceName);
        parcel.writeInt(senderType);
        parcel.writeInt(messageType);
        parcel.writeString(messageBody);
        parcel.writeString(messageTitle);
        parcel.writeString(timestamp);
        parcel.writeInt(messageStatus);
        parcel.writeString(shamsi);
        // The boolean is written as the byte 1 or 0, and the constructor reads any nonzero byte as
        // true.
        parcel.writeByte((byte) (selected ? 1 : 0));
    }

//getter & setter


    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public int getSenderType() {
        return senderType;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Calls DateUtil.toPersianDate on timestamp each time. If the conversion throws an Exception,
     * callers get an empty string instead.
     */
    public String getShamsi() {
        try {
            return DateUtil.toPersianDate(timestamp);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Type 1 and any value outside 1 to 4 give message_default; for example, messageType 3 gives
     * message_credit.
     */
    public int getMessageIcon() {

        int drawable = R.drawable.message_default;
        switch (messageType) {
            case 1:
                drawable = R.drawable.message_default;
                break;
            case 2:
                drawable = R.drawable.message_deposit;
                break;
            case 3:
                drawable = R.drawable.message_credit;
                break;
            case 4:
                drawable = R.drawable.message_birthday;
                break;
        }
        return drawable;
    }

    public void setShamsi(String shamsi) {
        this.shamsi = shamsi;
    }

    /**
     * Returns the text before the first space. An empty result from getShamsi splits into one
     * empty part, so this returns an empty string rather than failing.
     */
    public String getPersianDate() {
        return getShamsi().split(" ")[0];
    }

    /**
     * Returns the second space-separated part, or an empty string when the converted value has
     * no space.
     */
    public String getTime() {
        String[] parts = getShamsi().split(" ");
        return parts.length > 1 ? parts[1] : "";
    }

    /**
     * shamsi and selected are left out of this text.
     */
    @Override
    public String toString() {
        return "NotificationMessageResponseEntity [messageId=" + messageId + ", senderName=" + senderName
                + ", resourceName=" + resourceName + ", senderType=" + senderType + ", messageType=" + messageType
                + ", messageBody=" + messageBody + ", messageTitle=" + messageTitle + ", timestamp=" + timestamp
                + ", messageStatus=" + messageStatus + "]";
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
