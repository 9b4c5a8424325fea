package mobile.banking.data.transfer.deposit.model.todeposit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The result of a deposit-to-deposit inquiry, inside
 * DepositToDepositInquiryResponseDomainEntity (which parcels it right after its flag and makes an
 * all-null one with the byte constructor). o.SizeTransform builds it from the reply's result (the
 * destination owner's name, the verification flag, the inquiry's transfer id), and
 * DepositTransferConfirmViewModel reads ownerName, isVerified and inquiryId.
 */
public final class InquiryResultDomainEntity implements Parcelable {
    public static final Parcelable.Creator<InquiryResultDomainEntity> CREATOR = new Parcelable.Creator<InquiryResultDomainEntity>() {
        @Override
        public InquiryResultDomainEntity createFromParcel(Parcel parcel) {
            String ownerName = parcel.readString();
            Boolean isVerified = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            String inquiryId = parcel.readString();
            return new InquiryResultDomainEntity(ownerName, isVerified, inquiryId);
        }

        @Override
        public InquiryResultDomainEntity[] newArray(int size) {
            return new InquiryResultDomainEntity[size];
        }
    };

    public final String ownerName;
    public final Boolean isVerified;
    public final String inquiryId;

    public InquiryResultDomainEntity(String ownerName, Boolean isVerified, String inquiryId) {
        this.ownerName = ownerName;
        this.isVerified = isVerified;
        this.inquiryId = inquiryId;
    }

    public InquiryResultDomainEntity(byte unused) {
        this(null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ownerName);
        if (isVerified == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isVerified ? 1 : 0);
        }
        parcel.writeString(inquiryId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InquiryResultDomainEntity)) return false;
        InquiryResultDomainEntity that = (InquiryResultDomainEntity) other;
        return Objects.equals(ownerName, that.ownerName) && Objects.equals(isVerified, that.isVerified)
                && Objects.equals(inquiryId, that.inquiryId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ownerName, isVerified, inquiryId);
    }

    @Override
    public String toString() {
        return "InquiryResultDomainEntity(ownerName=" + ownerName + ", isVerified=" + isVerified + ", inquiryId=" + inquiryId + ')';
    }
}
