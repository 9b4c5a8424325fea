/*
 * Holds an error reply (request id, message, code, timestamp and a string-to-string validations
 * map) and copies it through an Android Parcel. writeToParcel and Creator.createFromParcel must
 * keep one field order: two strings, then a presence int before each nullable number and before
 * the map. equals and hashCode compare all five fields by value, and two nulls count as equal.
 */
package mobile.banking.domain.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseDomainEntity implements Parcelable {
    private static int state = 8;
    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<ErrorResponseDomainEntity> CREATOR = new Creator();
    public String clientRequestId;
    public String errorMessage;
    public Integer errorCode;
    public Long timestamp;
    public Map<String, String> validations;

    public static final class Creator implements Parcelable.Creator {
        public final ErrorResponseDomainEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            String readString = in.readString();
            String readString2 = in.readString();
            // A leading 0 flag means the writer stored null and wrote no value, so nothing more is
            // read for this field; otherwise the value follows the flag.
            Integer valueOf = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            Long valueOf2 = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
            Map<String, String> map = null;
            // The map is present only after a non-zero flag; its size comes next, then that many
            // key and value string pairs.
            if (in.readInt() != 0) {
                int size = in.readInt();
                // LinkedHashMap keeps the pairs in the order they were written; a repeated key
                // overwrites the earlier value and leaves fewer entries than size, and a negative
                // size makes the constructor throw IllegalArgumentException.
                map = new LinkedHashMap<>(size);
                for (int i = 0; i != size; i++) {
                    map.put(in.readString(), in.readString());
                }
            }
            return new ErrorResponseDomainEntity(readString, readString2, valueOf, valueOf2, map);
        }

        public final ErrorResponseDomainEntity[] newArray(int size) {
            return new ErrorResponseDomainEntity[size];
        }
    }

    public ErrorResponseDomainEntity(String clientRequestId2, String errorMessage2, Integer errorCode2, Long timestamp2, Map<String, String> validations2) {
        this.clientRequestId = clientRequestId2;
        this.errorMessage = errorMessage2;
        this.errorCode = errorCode2;
        this.timestamp = timestamp2;
        this.validations = validations2;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public  ErrorResponseDomainEntity(String clientRequestId2, String errorMessage2, Integer errorCode2, Long timestamp2, Map<String, String> validations2, int i) {
        this((i & 1) != 0 ? null : clientRequestId2, (i & 2) != 0 ? null : errorMessage2, (i & 4) != 0 ? null : errorCode2, (i & 8) != 0 ? null : timestamp2, (i & 16) != 0 ? null : validations2);
    }

    public ErrorResponseDomainEntity() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16, so all five fields start as null.
        this(null, null, null, null, null, 31);
    }

    public int describeContents() {
        return 0;
    }

    public  boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponseDomainEntity)) {
            return false;
        }
        ErrorResponseDomainEntity errorResponseDomainEntity = (ErrorResponseDomainEntity) other;
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) errorResponseDomainEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.errorMessage, (Object) errorResponseDomainEntity.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.errorCode, (Object) errorResponseDomainEntity.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.timestamp, (Object) errorResponseDomainEntity.timestamp)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.validations, (Object) errorResponseDomainEntity.validations);
    }

    public  int hashCode() {
        String str = this.clientRequestId;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.errorMessage;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        Integer num = this.errorCode;
        int hashCode3 = num == null ? 0 : num.hashCode();
        Long l = this.timestamp;
        int hashCode4 = l == null ? 0 : l.hashCode();
        Map<String, String> map = this.validations;
        // Folds the five field hashes together with the multiplier 31, and null counts as 0. With
        // only errorCode set to 5 the result is 5*31*31 = 4805. Overflow wraps silently.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (map != null ? map.hashCode() : 0);
    }

    public  String toString() {
        return "ErrorResponseDomainEntity(clientRequestId=" + this.clientRequestId + ", errorMessage=" + this.errorMessage + ", errorCode=" + this.errorCode + ", timestamp=" + this.timestamp + ", validations=" + this.validations + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.errorMessage);
        Integer num = this.errorCode;
        // Each nullable number is written as a flag int, 0 for null and 1 for present, followed by
        // the value when present; errorCode 5 gives the ints 1 and 5.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Long l = this.timestamp;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        Map<String, String> map = this.validations;
        if (map == null) {
            parcel.writeInt(0);
            // Returns early because a null map writes only its 0 flag.
            return;
        }
        parcel.writeInt(1);
        // The size goes before the entries so the reader knows how many pairs to read.
        parcel.writeInt(map.size());
        for (Map.Entry<String, String> next : map.entrySet()) {
            parcel.writeString(next.getKey());
            parcel.writeString(next.getValue());
        }
    }
}
