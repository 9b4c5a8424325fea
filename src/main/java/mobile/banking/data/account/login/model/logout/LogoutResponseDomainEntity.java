/*
 * Holds the two strings of a logout result as an immutable value that can travel through a Parcel.
 * writeToParcel and Creator.createFromParcel move date and then clientRequestId with no presence
 * flags, because Parcel strings carry null themselves. equals, hashCode and toString cover both
 * fields.
 */
package mobile.banking.data.account.login.model.logout;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<LogoutResponseDomainEntity> CREATOR = new Creator();
    private final String date;
    private final String clientRequestId;

    public LogoutResponseDomainEntity(String date, String clientRequestId) {
        this.date = date;
        this.clientRequestId = clientRequestId;
    }

    public static final class Creator implements Parcelable.Creator<LogoutResponseDomainEntity> {
        @Override
        public final LogoutResponseDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the first readString fills date and the
            // second fills clientRequestId, matching the write order.
            return new LogoutResponseDomainEntity(parcel.readString(), parcel.readString());
        }

        @Override
        public final LogoutResponseDomainEntity[] newArray(int i) {
            return new LogoutResponseDomainEntity[i];
        }
    }

    /**
     * The byte is ignored; it only keeps the all-null constructor apart from the public
     * two-argument one.
     */
    private LogoutResponseDomainEntity(byte b) {
        this(null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
    }

    @Override
    public final String toString() {
        return "LogoutResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.date;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.clientRequestId;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutResponseDomainEntity)) {
            return false;
        }
        LogoutResponseDomainEntity logoutResponseDomainEntity = (LogoutResponseDomainEntity) obj;
        // Null-safe comparison, so two null dates count as equal.
        if (!Intrinsics.areEqual((Object) this.date, (Object) logoutResponseDomainEntity.date)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.clientRequestId, (Object) logoutResponseDomainEntity.clientRequestId);
    }

    /**
     * Creates an instance whose date and clientRequestId are both null.
     */
    public LogoutResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
