/*
 * Wraps one inquiry result: identifier strings around an optional nested
 * ChequeInquiryByCreditDomainEntity, passed between components as a Parcelable. The nested entity
 * is parcelled between sayadId and date behind a presence flag. The write and read sides must keep
 * the same sequence for the trailing strings to line up.
 */
package mobile.banking.data.diba.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DibaResponseDomainEntity implements Parcelable {
    private String trackId;
    public String sayadId;
    public ChequeInquiryByCreditDomainEntity chequeInquiryStatus;
    /**
     * date and clientRequestId are final, so they are fixed at construction; trackId is private
     * but not final.
     */
    private final String date;
    private final String clientRequestId;

    public static final Parcelable.Creator<DibaResponseDomainEntity> CREATOR = new Creator();

    /**
     * Parameters in order are trackId, sayadId, the nested status, date and clientRequestId, and
     * all may be null.
     */
    public DibaResponseDomainEntity(String str, String str2, ChequeInquiryByCreditDomainEntity chequeInquiryByCreditDomainEntity, String str3, String str4) {
        this.trackId = str;
        this.sayadId = str2;
        this.chequeInquiryStatus = chequeInquiryByCreditDomainEntity;
        this.date = str3;
        this.clientRequestId = str4;
    }

    private DibaResponseDomainEntity(byte b) {
        this(null, null, null, null, null);
    }

    public DibaResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DibaResponseDomainEntity)) {
            return false;
        }
        DibaResponseDomainEntity dibaResponseDomainEntity = (DibaResponseDomainEntity) obj;
        // Short-circuits on the first differing field and compares the nested entity through its
        // own equals, which in turn compares the owner list element by element.
        return Intrinsics.areEqual((Object) this.trackId, (Object) dibaResponseDomainEntity.trackId) && Intrinsics.areEqual((Object) this.sayadId, (Object) dibaResponseDomainEntity.sayadId) && Intrinsics.areEqual(this.chequeInquiryStatus, dibaResponseDomainEntity.chequeInquiryStatus) && Intrinsics.areEqual((Object) this.date, (Object) dibaResponseDomainEntity.date) && Intrinsics.areEqual((Object) this.clientRequestId, (Object) dibaResponseDomainEntity.clientRequestId);
    }

    @Override
    public final int hashCode() {
        String str = this.trackId;
        int i = 0;
        // Gives the same result as starting from 0 and multiplying by 31: a set trackId with hash
        // h alone gives h*31^4, and a null nested entity adds 0.
        int hashCode = 31 * (str == null ? 0 : str.hashCode());
        String str2 = this.sayadId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        ChequeInquiryByCreditDomainEntity chequeInquiryByCreditDomainEntity = this.chequeInquiryStatus;
        int hashCode3 = (hashCode2 + (chequeInquiryByCreditDomainEntity == null ? 0 : chequeInquiryByCreditDomainEntity.hashCode())) * 31;
        String str3 = this.date;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.clientRequestId;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "DibaResponseDomainEntity(trackId=" + this.trackId + ", sayadId=" + this.sayadId + ", chequeInquiryStatus=" + this.chequeInquiryStatus + ", date=" + this.date + ", clientRequestId=" + this.clientRequestId + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.trackId);
        parcel.writeString(this.sayadId);
        ChequeInquiryByCreditDomainEntity chequeInquiryByCreditDomainEntity = this.chequeInquiryStatus;
        // Writes a 0 flag alone for a missing nested entity, or 1 followed by its full parcel
        // layout, which includes its own list flags.
        if (chequeInquiryByCreditDomainEntity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            chequeInquiryByCreditDomainEntity.writeToParcel(parcel, i);
        }
        // These two strings come after the nested block, so reading them relies on the nested
        // Creator consuming exactly what was written.
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            ChequeInquiryByCreditDomainEntity chequeInquiryByCreditDomainEntity;
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // A 0 flag leaves the nested entity null without reading any of its fields.
            if (parcel.readInt() == 0) {
                chequeInquiryByCreditDomainEntity = null;
            } else {
                chequeInquiryByCreditDomainEntity = ChequeInquiryByCreditDomainEntity.CREATOR.createFromParcel(parcel);
            }
            // The two trailing readString calls run left to right as arguments, so the first
            // becomes date and the second clientRequestId, matching the write order.
            return new DibaResponseDomainEntity(readString, readString2, chequeInquiryByCreditDomainEntity, parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new DibaResponseDomainEntity[i];
        }
    }
}
