/*
 * Holds one digital cheque book report entry as immutable, nullable values that can cross Android
 * component boundaries inside a Parcel. writeToParcel flattens the fields in a fixed order, and
 * the nested RequestMethod creator reads them back in that same order through the public CREATOR
 * field. Boxed numbers and the Boolean are preceded by an int presence flag, while strings are
 * written directly. equals and hashCode both cover all eleven fields with null-safe comparisons,
 * so two instances with the same values, including the same nulls, compare equal and hash alike.
 */
package mobile.banking.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDigitalChequeBookUiModel implements Parcelable {
    /**
     * Android finds this static field by reflection when it rebuilds a
     * ReportDigitalChequeBookUiModel from a Parcel, so the field must keep the name CREATOR and
     * stay public and static.
     */
    public static final Parcelable.Creator<ReportDigitalChequeBookUiModel> CREATOR = (Parcelable.Creator) new RequestMethod();
    public final Boolean isOnlineFlow;
    public final String chequeBookCount;
    public final String chequeBookTypeDescription;
    /**
     * Although this field is private, it still takes part in parceling, toString, hashCode and
     * equals like the public fields.
     */
    private final Integer chequeType;
    public final String depositNumber;
    public final String persianDateAndTime;
    public final String requestCode;
    public final Integer status;
    public final String statusDescription;
    public final String trackingCode;
    public final Long uniqueNumber;

    /**
     * Every argument is stored as given, with no checks, so any of the eleven values may be null.
     */
    public ReportDigitalChequeBookUiModel(Integer status, String statusDescription, String chequeBookCount, Long uniqueNumber, String requestCode, String depositNumber, Integer chequeType, String chequeBookTypeDescription, String persianDateAndTime, Boolean isOnlineFlow, String trackingCode) {
        this.status = status;
        this.statusDescription = statusDescription;
        this.chequeBookCount = chequeBookCount;
        this.uniqueNumber = uniqueNumber;
        this.requestCode = requestCode;
        this.depositNumber = depositNumber;
        this.chequeType = chequeType;
        this.chequeBookTypeDescription = chequeBookTypeDescription;
        this.persianDateAndTime = persianDateAndTime;
        this.isOnlineFlow = isOnlineFlow;
        this.trackingCode = trackingCode;
    }

    /**
     * This returns 0 because writeToParcel writes only primitives and strings, with no file
     * descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * The layout is positional, so RequestMethod.createFromParcel must read the values in exactly
     * this order. For example, status=null followed by uniqueNumber=7 writes 0, then the two
     * strings, then 1 and the long 7.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        // Kotlin's Intrinsics check fails straight away when parcel is null, before anything is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "");
        Number status = this.status;
        // A presence flag of 0 stands for null and 1 means the value follows. Without the flag the
        // reader could not tell a missing status from a real value.
        if (status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(status.intValue());
        }
        // writeString stores null strings itself, so the String fields need no presence flag.
        parcel.writeString(this.statusDescription);
        parcel.writeString(this.chequeBookCount);
        Number uniqueNumber = this.uniqueNumber;
        if (uniqueNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(uniqueNumber.longValue());
        }
        parcel.writeString(this.requestCode);
        parcel.writeString(this.depositNumber);
        Number chequeTypeValue = this.chequeType;
        if (chequeTypeValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(chequeTypeValue.intValue());
        }
        parcel.writeString(this.chequeBookTypeDescription);
        parcel.writeString(this.persianDateAndTime);
        // The Boolean takes up to two ints: null becomes [0], true becomes [1, 1] and false
        // becomes [1, 0].
        Boolean isOnlineFlow = this.isOnlineFlow;
        if (isOnlineFlow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isOnlineFlow.booleanValue() ? 1 : 0);
        }
        // trackingCode is written last, and createFromParcel also reads it last, as the final
        // constructor argument.
        parcel.writeString(this.trackingCode);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportDigitalChequeBookUiModel(status=");
        sb.append(this.status);
        sb.append(", statusDescription=");
        sb.append(this.statusDescription);
        sb.append(", chequeBookCount=");
        sb.append(this.chequeBookCount);
        sb.append(", uniqueNumber=");
        sb.append(this.uniqueNumber);
        sb.append(", requestCode=");
        sb.append(this.requestCode);
        sb.append(", depositNumber=");
        sb.append(this.depositNumber);
        sb.append(", chequeType=");
        sb.append(this.chequeType);
        sb.append(", chequeBookTypeDescription=");
        sb.append(this.chequeBookTypeDescription);
        sb.append(", persianDateAndTime=");
        sb.append(this.persianDateAndTime);
        sb.append(", isOnlineFlow=");
        sb.append(this.isOnlineFlow);
        sb.append(", trackingCode=");
        sb.append(this.trackingCode);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The hash follows the usual 31-multiplier scheme over all eleven fields, and a null field
     * adds 0. If every field is null, the result is 0.
     */
    public final int hashCode() {
        Integer status = this.status;
        int i = 0;
        int hashCode = status == null ? 0 : status.hashCode();
        String statusDescription = this.statusDescription;
        int hashCode2 = statusDescription == null ? 0 : statusDescription.hashCode();
        String chequeBookCount = this.chequeBookCount;
        int hashCode3 = chequeBookCount == null ? 0 : chequeBookCount.hashCode();
        Long uniqueNumber = this.uniqueNumber;
        int hashCode4 = uniqueNumber == null ? 0 : uniqueNumber.hashCode();
        String requestCode = this.requestCode;
        int hashCode5 = requestCode == null ? 0 : requestCode.hashCode();
        String depositNumber = this.depositNumber;
        int hashCode6 = depositNumber == null ? 0 : depositNumber.hashCode();
        Integer chequeTypeValue = this.chequeType;
        int hashCode7 = chequeTypeValue == null ? 0 : chequeTypeValue.hashCode();
        String chequeBookTypeDescription = this.chequeBookTypeDescription;
        int hashCode8 = chequeBookTypeDescription == null ? 0 : chequeBookTypeDescription.hashCode();
        String persianDateAndTime = this.persianDateAndTime;
        int hashCode9 = persianDateAndTime == null ? 0 : persianDateAndTime.hashCode();
        Boolean isOnlineFlow = this.isOnlineFlow;
        int hashCode10 = isOnlineFlow == null ? 0 : isOnlineFlow.hashCode();
        String trackingCode = this.trackingCode;
        // Here i holds trackingCode's hash, and it stays 0 when trackingCode is null.
        if (trackingCode != null) {
            i = trackingCode.hashCode();
        }
        // int overflow wraps silently here, which is acceptable because only consistency with
        // equals matters.
        return (((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + i;
    }

    /**
     * Each field is compared with Intrinsics.areEqual. It treats two nulls as equal and otherwise
     * calls equals, so it agrees with hashCode field by field.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportDigitalChequeBookUiModel)) {
            return false;
        }
        ReportDigitalChequeBookUiModel reportDigitalChequeBookUiModel = (ReportDigitalChequeBookUiModel) obj;
        if (!Intrinsics.areEqual((Object) this.status, (Object) reportDigitalChequeBookUiModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.statusDescription, (Object) reportDigitalChequeBookUiModel.statusDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.chequeBookCount, (Object) reportDigitalChequeBookUiModel.chequeBookCount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.uniqueNumber, (Object) reportDigitalChequeBookUiModel.uniqueNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.requestCode, (Object) reportDigitalChequeBookUiModel.requestCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.depositNumber, (Object) reportDigitalChequeBookUiModel.depositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.chequeType, (Object) reportDigitalChequeBookUiModel.chequeType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.chequeBookTypeDescription, (Object) reportDigitalChequeBookUiModel.chequeBookTypeDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.persianDateAndTime, (Object) reportDigitalChequeBookUiModel.persianDateAndTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isOnlineFlow, (Object) reportDigitalChequeBookUiModel.isOnlineFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.trackingCode, (Object) reportDigitalChequeBookUiModel.trackingCode)) {
            return false;
        }
        return true;
    }

    /**
     * This creator lets the Android framework turn a Parcel back into
     * ReportDigitalChequeBookUiModel instances and allocate typed arrays.
     */
    public static final class RequestMethod implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            Boolean isOnlineFlow = null;
            // The presence flag is read first. A 0 leaves status null and skips the value read,
            // which mirrors writeToParcel.
            Integer status = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String statusDescription = parcel.readString();
            String chequeBookCount = parcel.readString();
            Long uniqueNumber = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String requestCode = parcel.readString();
            String depositNumber = parcel.readString();
            Integer chequeType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String chequeBookTypeDescription = parcel.readString();
            String persianDateAndTime = parcel.readString();
            // isOnlineFlow keeps its initial null when the flag is 0. Otherwise any nonzero int
            // after the flag decodes to true.
            if (parcel.readInt() != 0) {
                isOnlineFlow = Boolean.valueOf(parcel.readInt() != 0);
            }
            // The trailing parcel.readString() runs after every earlier read, because all the
            // other arguments are locals that already hold their values, so trackingCode comes
            // from the last slot.
            return new ReportDigitalChequeBookUiModel(status, statusDescription, chequeBookCount, uniqueNumber, requestCode, depositNumber, chequeType, chequeBookTypeDescription, persianDateAndTime, isOnlineFlow, parcel.readString());
        }

        /**
         * The returned array has length i and every element is null.
         */
        public final Object[] newArray(int i) {
            return new ReportDigitalChequeBookUiModel[i];
        }
    }
}
