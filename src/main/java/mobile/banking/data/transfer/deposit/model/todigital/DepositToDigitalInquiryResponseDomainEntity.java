/*
 * Holds the reply to a deposit-to-digital inquiry (timestamp, client request id, second-factor
 * flag, account info and transfer id) and lets Android copy it through a Parcel. writeToParcel
 * writes the five fields in a fixed order, and the nested Creator reads them back in exactly that
 * order, so the two must always change together. The nullable Boolean and AccountInfoDomainEntity
 * values are each preceded by an int presence flag, while strings go through
 * writeString/readString directly. equals, hashCode and toString all cover the same five fields.
 */
package mobile.banking.data.transfer.deposit.model.todigital;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DepositToDigitalInquiryResponseDomainEntity implements Parcelable {
    /**
     * Android finds this field by its exact name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DepositToDigitalInquiryResponseDomainEntity> CREATOR = (Parcelable.Creator) new Creator();
    private String timestamp;
    private String clientRequestId;
    public Boolean needSecondFactor;
    public AccountInfoDomainEntity accountInfo;
    public String transferId;

    public DepositToDigitalInquiryResponseDomainEntity(String timestamp, String clientRequestId, Boolean needSecondFactor, AccountInfoDomainEntity accountInfo, String transferId) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.accountInfo = accountInfo;
        this.transferId = transferId;
    }

    /**
     * Leaves every field null; the byte parameter only gives this constructor a signature distinct
     * from the others.
     */
    private DepositToDigitalInquiryResponseDomainEntity(byte unused) {
        this(null, null, null, null, null);
    }

    public DepositToDigitalInquiryResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositToDigitalInquiryResponseDomainEntity)) {
            return false;
        }
        DepositToDigitalInquiryResponseDomainEntity depositToDigitalInquiryResponseDomainEntity = (DepositToDigitalInquiryResponseDomainEntity) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so any field
        // may be null here without a NullPointerException.
        return Intrinsics.areEqual(this.timestamp, depositToDigitalInquiryResponseDomainEntity.timestamp) && Intrinsics.areEqual(this.clientRequestId, depositToDigitalInquiryResponseDomainEntity.clientRequestId) && Intrinsics.areEqual(this.needSecondFactor, depositToDigitalInquiryResponseDomainEntity.needSecondFactor) && Intrinsics.areEqual(this.accountInfo, depositToDigitalInquiryResponseDomainEntity.accountInfo) && Intrinsics.areEqual(this.transferId, depositToDigitalInquiryResponseDomainEntity.transferId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, a null field adding 0; with every field null the
        // result is 0.
        int result = (timestamp == null ? 0 : timestamp.hashCode()) * 31;
        result = (result + (clientRequestId == null ? 0 : clientRequestId.hashCode())) * 31;
        result = (result + (needSecondFactor == null ? 0 : needSecondFactor.hashCode())) * 31;
        result = (result + (accountInfo == null ? 0 : accountInfo.hashCode())) * 31;
        return result + (transferId == null ? 0 : transferId.hashCode());
    }

    @Override
    public final String toString() {
        return "DepositToDigitalInquiryResponseDomainEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", needSecondFactor=" + this.needSecondFactor + ", accountInfo=" + this.accountInfo + ", transferId=" + this.transferId + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
        Boolean needSecondFactor = this.needSecondFactor;
        // A leading int marks presence: null writes just 0, while true writes 1 then 1 and false
        // writes 1 then 0.
        if (needSecondFactor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(needSecondFactor.booleanValue() ? 1 : 0);
        }
        AccountInfoDomainEntity accountInfo = this.accountInfo;
        if (accountInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested entity writes itself inline after its flag, so its own Creator must read
            // back exactly what it writes or every later field shifts.
            accountInfo.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.transferId);
    }

    public static final class Creator implements Parcelable.Creator<DepositToDigitalInquiryResponseDomainEntity> {
        @Override
        public final DepositToDigitalInquiryResponseDomainEntity createFromParcel(Parcel parcel) {
            String timestamp = parcel.readString();
            String clientRequestId = parcel.readString();
            // The flag is read first, and a second int is read only when the flag is non-zero,
            // mirroring writeToParcel.
            Boolean needSecondFactor = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            AccountInfoDomainEntity accountInfo = parcel.readInt() != 0 ? AccountInfoDomainEntity.CREATOR.createFromParcel(parcel) : null;
            // transferId is read inside the argument list after accountInfo has been consumed,
            // matching its place as the last value written.
            return new DepositToDigitalInquiryResponseDomainEntity(timestamp, clientRequestId, needSecondFactor, accountInfo, parcel.readString());
        }

        @Override
        public final DepositToDigitalInquiryResponseDomainEntity[] newArray(int size) {
            return new DepositToDigitalInquiryResponseDomainEntity[size];
        }
    }
}
