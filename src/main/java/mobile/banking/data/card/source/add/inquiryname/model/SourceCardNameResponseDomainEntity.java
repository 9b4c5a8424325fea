/*
 * Holds the reply to a source-card name inquiry: a date, a client request id and the source name,
 * parceled as three strings in that order. All fields are final and set once through a
 * constructor. Only sourceName is public, so outside code reaches date and clientRequestId only
 * through equals, hashCode, toString and the parcel. The no-argument constructor yields an
 * all-null instance.
 */
package mobile.banking.data.card.source.add.inquiryname.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SourceCardNameResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<SourceCardNameResponseDomainEntity> CREATOR = (Parcelable.Creator) new Creator();
    /**
     * Private with no getter in this class, yet it still counts in equals, hashCode and the
     * parcel.
     */
    private final String date;
    private final String clientRequestId;
    public final String sourceName;

    public SourceCardNameResponseDomainEntity(String date, String clientRequestId, String sourceName) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.sourceName = sourceName;
    }

    /**
     * Ignores its byte; it exists so the public no-argument constructor can build an instance
     * whose three fields are all null.
     */
    private SourceCardNameResponseDomainEntity(byte b) {
        this(null, null, null);
    }

    public SourceCardNameResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two replies match only when date, request id and name all match, and a null field matches
     * only another null.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SourceCardNameResponseDomainEntity)) {
            return false;
        }
        SourceCardNameResponseDomainEntity sourceCardNameResponseDomainEntity = (SourceCardNameResponseDomainEntity) object;
        if (!Intrinsics.areEqual((Object) this.date, (Object) sourceCardNameResponseDomainEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) sourceCardNameResponseDomainEntity.clientRequestId)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.sourceName, (Object) sourceCardNameResponseDomainEntity.sourceName);
    }

    /**
     * Computes ((dateHash * 31) + idHash) * 31 + nameHash, with 0 for any null field, which keeps
     * it consistent with equals.
     */
    @Override
    public final int hashCode() {
        String date = this.date;
        int dateHash = (date == null ? 0 : date.hashCode()) * 31;
        String clientRequestId = this.clientRequestId;
        int clientRequestIdHash = (dateHash + (clientRequestId == null ? 0 : clientRequestId.hashCode())) * 31;
        String sourceName = this.sourceName;
        return clientRequestIdHash + (sourceName != null ? sourceName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SourceCardNameResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", sourceName=" + this.sourceName + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.sourceName);
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Left-to-right argument evaluation maps the three reads onto date, clientRequestId
            // and sourceName, the same order writeToParcel writes them.
            return new SourceCardNameResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new SourceCardNameResponseDomainEntity[i];
        }
    }
}
