/*
 * Holds five response values (a track id, a sayad id, an optional nested
 * ChequeInquiryByCreditDomainEntity, a date and a client request id) and lets them cross Android
 * component boundaries as a Parcelable. writeToParcel and DibaCreator.createFromParcel must handle
 * the same values in the same order, with the nested status preceded by an int presence flag.
 * equals and hashCode compare all five fields by value and treat nulls as ordinary values.
 */
package mobile.banking.data.cheque.inquiry.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DibaResponseDomainEntity implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel, and it depends on the exact
     * write order of writeToParcel.
     */
    public static final Parcelable.Creator<DibaResponseDomainEntity> CREATOR = new DibaCreator();

    private String trackId;

    /**
     * sayadId and chequeInquiryStatus are public and mutable, so changing them after an instance
     * is put into a hash-based collection changes its hashCode.
     */
    public String sayadId;

    public ChequeInquiryByCreditDomainEntity chequeInquiryStatus;

    private final String date;
    private final String clientRequestId;

    public DibaResponseDomainEntity(String trackId, String sayadId,
                                    ChequeInquiryByCreditDomainEntity chequeInquiryStatus,
                                    String date, String clientRequestId) {
        this.trackId = trackId;
        this.sayadId = sayadId;
        this.chequeInquiryStatus = chequeInquiryStatus;
        this.date = date;
        this.clientRequestId = clientRequestId;
    }

    /**
     * Every field starts null. writeToParcel, equals and hashCode all accept nulls, so an empty
     * instance round-trips and hashes to 0.
     */
    public DibaResponseDomainEntity() {
        this(null, null, null, null, null);
    }

    /**
     * Returning 0 means the parcelled form holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public static final class DibaCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            // Rejects a null parcel with an exception before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates the arguments left to right, which fixes the read order: trackId,
            // sayadId, a flag int, then the nested status, date and clientRequestId. A flag of 0
            // means the status was null and nothing else was written for it.
            return new DibaResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ChequeInquiryByCreditDomainEntity.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new DibaResponseDomainEntity[i];
        }
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(trackId);
        parcel.writeString(sayadId);
        ChequeInquiryByCreditDomainEntity chequeInquiryByCreditDomainEntity = chequeInquiryStatus;
        // The 0/1 flag comes before the nested status so the reader knows whether to call the
        // nested creator. Leaving it out would shift every later read by one value.
        if (chequeInquiryByCreditDomainEntity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            chequeInquiryByCreditDomainEntity.writeToParcel(parcel, i);
        }
        parcel.writeString(date);
        parcel.writeString(clientRequestId);
    }

    public final String toString() {
        return "DibaResponseDomainEntity(trackId=" + trackId + ", sayadId=" + sayadId + ", chequeInquiryStatus=" + chequeInquiryStatus + ", date=" + date + ", clientRequestId=" + clientRequestId + ')';
    }

    /**
     * Combines the field hashes with the usual 31 multiplier and uses 0 for null fields. For
     * example, if only clientRequestId is set, the result is just that string's hash, since every
     * earlier term is 0.
     */
    public final int hashCode() {
        String trackIdValue = trackId;
        int i = 0;
        int trackIdHash = trackIdValue == null ? 0 : trackIdValue.hashCode();
        String sayadIdValue = sayadId;
        int sayadIdHash = sayadIdValue == null ? 0 : sayadIdValue.hashCode();
        ChequeInquiryByCreditDomainEntity chequeInquiryByCreditDomainEntity = chequeInquiryStatus;
        int statusHash = chequeInquiryByCreditDomainEntity == null ? 0 : chequeInquiryByCreditDomainEntity.hashCode();
        String dateValue = date;
        int dateHash = dateValue == null ? 0 : dateValue.hashCode();
        String clientRequestIdValue = clientRequestId;
        if (clientRequestIdValue != null) {
            i = clientRequestIdValue.hashCode();
        }
        return (((((((trackIdHash * 31) + sayadIdHash) * 31) + statusHash) * 31) + dateHash) * 31) + i;
    }

    /**
     * Two instances are equal only when all five fields match under null-safe equality. The nested
     * status is compared with its own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DibaResponseDomainEntity)) {
            return false;
        }
        DibaResponseDomainEntity dibaResponseDomainEntity = (DibaResponseDomainEntity) obj;
        if (!Intrinsics.areEqual((Object) trackId, (Object) dibaResponseDomainEntity.trackId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) sayadId, (Object) dibaResponseDomainEntity.sayadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(chequeInquiryStatus, dibaResponseDomainEntity.chequeInquiryStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) date, (Object) dibaResponseDomainEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) clientRequestId, (Object) dibaResponseDomainEntity.clientRequestId)) {
            return false;
        }
        return true;
    }
}
