/*
 * An immutable value of four nullable strings (date, client request id, username and session key)
 * that compares by all four fields and can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator reads them back in that same order
 * through the four-argument constructor, so the two must stay in step. Only sessionKey is readable
 * from outside.
 */
package mobile.banking.data.account.login.model.sessionkey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionKeyResponseDomainEntity implements Parcelable {
    private final String date;
    private final String clientRequestId;
    private final String username;
    public final String sessionKey;

    /**
     * Leaves every field null; two such instances are equal and hash to 0.
     */
    public SessionKeyResponseDomainEntity() {
        this(null, null, null, null);
    }

    public SessionKeyResponseDomainEntity(String date, String clientRequestId, String username,
                                          String sessionKey) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.username = username;
        this.sessionKey = sessionKey;
    }

    public String toString() {
        return "SessionKeyResponseDomainEntity(date=" + this.date + ", clientRequestId="
                + this.clientRequestId + ", username=" + this.username + ", sessionKey=" + this.sessionKey + ')';
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0; for
        // example, fields all null except sessionKey give sessionKey.hashCode(). It uses the same
        // four fields as equals, so equal objects hash alike.
        return (((this.date == null ? 0 : this.date.hashCode()) * 31
                + (this.clientRequestId == null ? 0 : this.clientRequestId.hashCode())) * 31
                + (this.username == null ? 0 : this.username.hashCode())) * 31
                + (this.sessionKey == null ? 0 : this.sessionKey.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionKeyResponseDomainEntity)) {
            return false;
        }
        SessionKeyResponseDomainEntity sessionKeyResponseDomainEntity = (SessionKeyResponseDomainEntity) obj;
        // Intrinsics.areEqual compares null-safely, so two null fields count as equal.
        return Intrinsics.areEqual((Object) this.date, (Object) sessionKeyResponseDomainEntity.date)
                && Intrinsics.areEqual((Object) this.clientRequestId, (Object) sessionKeyResponseDomainEntity.clientRequestId)
                && Intrinsics.areEqual((Object) this.username, (Object) sessionKeyResponseDomainEntity.username)
                && Intrinsics.areEqual((Object) this.sessionKey, (Object) sessionKeyResponseDomainEntity.sessionKey);
    }

    /**
     * Returns 0 because nothing written holds special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Throws if parcel is null; the message argument is empty.
        Intrinsics.checkNotNullParameter(parcel, "");
        // The write order date, clientRequestId, username, sessionKey must match the read order in
        // Creator.
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.username);
        parcel.writeString(this.sessionKey);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SessionKeyResponseDomainEntity> CREATOR = (Parcelable.Creator) new Creator();

    public static final class Creator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the four readString calls fill date,
            // clientRequestId, username and sessionKey in the order they were written.
            return new SessionKeyResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public Object[] newArray(int i) {
            return new SessionKeyResponseDomainEntity[i];
        }
    }
}
