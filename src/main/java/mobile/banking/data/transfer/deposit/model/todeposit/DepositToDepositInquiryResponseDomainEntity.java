/*
 * Wraps an inquiry result for a deposit-to-deposit transfer together with its timestamp and client
 * request id, and parcels it. The nested InquiryResultDomainEntity is written through its own
 * writeToParcel after a presence flag and read back through its CREATOR. This class's format
 * therefore embeds that class's format unchanged. equals and hashCode cover all three fields and
 * compare inquiryResult through its own equals.
 */
package mobile.banking.data.transfer.deposit.model.todeposit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DepositToDepositInquiryResponseDomainEntity implements Parcelable {

    private String timestamp;

    private String clientRequestId;

    public InquiryResultDomainEntity inquiryResult;


    public DepositToDepositInquiryResponseDomainEntity(String timestamp, String clientRequestId, InquiryResultDomainEntity inquiryResult) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.inquiryResult = inquiryResult;
    }

    /**
     * Unlike the other fields, inquiryResult starts non-null here: it is built with that class's
     * byte constructor given 0.
     */
    public DepositToDepositInquiryResponseDomainEntity() {
        this(null,
                null,
                new InquiryResultDomainEntity((byte) 0));

    }


    public static final Parcelable.Creator<DepositToDepositInquiryResponseDomainEntity> CREATOR = (Parcelable.Creator<DepositToDepositInquiryResponseDomainEntity>) new DepositToDepositInquiryResponseDomainEntity.Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
        InquiryResultDomainEntity inquiryResult = this.inquiryResult;
        // A null result writes only flag 0; otherwise flag 1 comes before the nested record, and
        // the reader uses it to decide whether to call the nested CREATOR.
        if (inquiryResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Passes flags through unchanged so the nested record is written under the same
            // conditions as this one.
            inquiryResult.writeToParcel(parcel, flags);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositToDepositInquiryResponseDomainEntity)) {
            return false;
        }

        DepositToDepositInquiryResponseDomainEntity inquiryResponseDomainEntity = (DepositToDepositInquiryResponseDomainEntity) other;
        if (!Intrinsics.areEqual(timestamp, inquiryResponseDomainEntity.timestamp)) {
            return false;
        }
        // Field order here differs from the parcel order but covers the same three fields, so it
        // stays consistent with hashCode.
        if (!Intrinsics.areEqual(inquiryResult, inquiryResponseDomainEntity.inquiryResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientRequestId, inquiryResponseDomainEntity.clientRequestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String timestamp = this.timestamp;
        int i3 = 0;
        int i1 = ((timestamp != null) ? timestamp.hashCode() : 0);
        InquiryResultDomainEntity inquiryResult = this.inquiryResult;
        int i2 = ((inquiryResult != null) ? inquiryResult.hashCode() : 0);
        timestamp = this.clientRequestId;
        if (timestamp != null) {
            i3 = timestamp.hashCode();
        }

        // Hashes in timestamp, inquiryResult, clientRequestId order, matching equals; an instance
        // with all fields null hashes to 0.
        return i3 + (31 * ((31 * i1) + i2));
    }

    @Override
    public final String toString() {
        return "DepositToDepositInquiryResponseDomainEntity" + '(' + "timestamp=" + timestamp + ", clientRequestId=" + clientRequestId + ", inquiryResult=" + inquiryResult + ')';
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String timestamp = parcel.readString();
            String clientRequestId = parcel.readString();
            InquiryResultDomainEntity inquiryResult = null;
            if (parcel.readInt() != 0) {
                // The nested reader must consume exactly what its writeToParcel produced. Nothing
                // follows it in this record, but any field appended after it would depend on that.
                inquiryResult = InquiryResultDomainEntity.CREATOR.createFromParcel(parcel);
            }
            return new DepositToDepositInquiryResponseDomainEntity(timestamp, clientRequestId, inquiryResult);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DepositToDepositInquiryResponseDomainEntity[size];
        }
    }
}
