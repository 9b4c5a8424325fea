package mobile.banking.data.transfer.deposit.model.todigital;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * For its callers (DepositToDigitalInquiryResponseDomainEntity, which
 * parcels it inline through CREATOR and writeToParcel; DepositTransferConfirmViewModel, which reads
 * the digital account's card number, account number and owner's names for the confirmation).
 * o/AccountInfoMapping.kt builds it from eight source-account values that no other caller reads;
 * that form is not written here.
 */
public final class AccountInfoDomainEntity implements Parcelable {
    public static final Parcelable.Creator<AccountInfoDomainEntity> CREATOR = new Parcelable.Creator<AccountInfoDomainEntity>() {
        @Override
        public AccountInfoDomainEntity createFromParcel(Parcel parcel) {
            return new AccountInfoDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public AccountInfoDomainEntity[] newArray(int size) {
            return new AccountInfoDomainEntity[size];
        }
    };

    public final String cardNumber;
    public final String accountNumber;
    public final String firstName;
    public final String lastName;

    public AccountInfoDomainEntity(String cardNumber, String accountNumber, String firstName, String lastName) {
        this.cardNumber = cardNumber;
        this.accountNumber = accountNumber;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The order createFromParcel reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cardNumber);
        parcel.writeString(accountNumber);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
    }
}
