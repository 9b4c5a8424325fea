/*
 * Holds an account's person and account details as eight nullable strings, sends all of them
 * through a parcel, and converts the account into either a Deposit or a DepositItemResponseModel.
 * writeToParcel writes a marker int and then the fields. The Creator reads the marker and passes
 * the parcel to the Parcel constructor, which reads the fields back in the same order. Both
 * converters give kind 101 and build the name as first name, a space, and last name, so a null
 * part appears as the text "null".
 */
package mobile.banking.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.entity.Deposit;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalAccount implements Parcelable {
	public static final int $stable = 8;

	public static final Parcelable.Creator<DigitalAccount> CREATOR = new Creator();

	private String firstName;

	private String lastName;

	private String podUserId;

	private String sheba;

	private String depositNumber;

	private String cardNumber;

	private String nationalCode;

	private String cellphoneNumber;

	public DigitalAccount() {
	}

	public final String getFirstName() {
		return firstName;
	}

	public final void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public final String getLastName() {
		return lastName;
	}

	public final void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public final String getPodUserId() {
		return podUserId;
	}

	public final void setPodUserId(String podUserId) {
		this.podUserId = podUserId;
	}

	public final String getSheba() {
		return sheba;
	}

	public final void setSheba(String sheba) {
		this.sheba = sheba;
	}

	public final String getDepositNumber() {
		return depositNumber;
	}

	public final void setDepositNumber(String depositNumber) {
		this.depositNumber = depositNumber;
	}

	public final String getCardNumber() {
		return cardNumber;
	}

	public final void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public final String getNationalCode() {
		return nationalCode;
	}

	public final void setNationalCode(String nationalCode) {
		this.nationalCode = nationalCode;
	}

	public final String getCellphoneNumber() {
		return cellphoneNumber;
	}

	public final void setCellphoneNumber(String cellphoneNumber) {
		this.cellphoneNumber = cellphoneNumber;
	}

	/**
	 * Reads eight strings in declaration order, so a parcel for it must hold them in exactly this
	 * order. The Creator uses this constructor after reading the marker value.
	 */
	public DigitalAccount(Parcel source) {
		this();
		Intrinsics.checkNotNull(source, "");
		// A string written as null by writeString comes back as null from readString, so every
		// field may be null after unparcelling.
		firstName = source.readString();
		lastName = source.readString();
		podUserId = source.readString();
		sheba = source.readString();
		depositNumber = source.readString();
		cardNumber = source.readString();
		nationalCode = source.readString();
		cellphoneNumber = source.readString();
	}

   /**
    * The account is passed as an argument rather than taken from this; only the number, sheba,
    * name, kind and owner number are set.
    */
   public final Deposit convertToDeposit(DigitalAccount account) {
	   Intrinsics.checkNotNull(account,"");
	   Deposit deposit = new Deposit();
	   String kind = "101";
	   deposit.setKind(kind);
	   deposit.setNumber(account.depositNumber);
	   deposit.setShebaNumber(account.sheba);
	   // StringBuilder appends a null part as "null", e.g. first name "A" and a null last name
	   // give "A null".
	   deposit.setDepositName(new StringBuilder().append(account.firstName).append(' ').append(account.lastName).toString());
	   String cellphoneNumber = account.cellphoneNumber;

	   // A null cellphone becomes empty text before it is stored as the owner number.
	   if(cellphoneNumber == null)
		   cellphoneNumber = "";

	   deposit.setDepositOwnerNumber(cellphoneNumber);

	   return deposit;
	}

	/**
	 * Builds a list-model entry from the account, leaving every other field of the model at its
	 * default, including sequence -1 and a null depositType.
	 */
	public final DepositItemResponseModel convertToDepositItem(DigitalAccount account) {
		Intrinsics.checkNotNull(account,"");
		DepositItemResponseModel deposit = new DepositItemResponseModel();
		String kind = "101";
		// Parsing "101" gives the int 101, the same kind convertToDeposit stores as text.
		deposit.setKind(Integer.parseInt(kind));
		// String.valueOf turns a null number into the text "null", so the non-null check in the
		// setter is never hit here.
		deposit.setDepositNumber(String.valueOf(account.depositNumber));
		deposit.setShebaNumber(String.valueOf(account.sheba));
		deposit.setDepositName(new StringBuilder().append(account.firstName).append(' ').append(account.lastName).toString());
		String cellphoneNumber = account.cellphoneNumber;

		// Required, because DepositItemResponseModel.setDepositOwnerNumber throws on null.
		if(cellphoneNumber == null)
			cellphoneNumber = "";

		deposit.setDepositOwnerNumber(cellphoneNumber);

		return deposit;
	}

    
    @Override
    public final int describeContents() {
        return 0;
    }

    
    // A marker value is written, followed by the fields in declaration order
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNull(dest, "");
        // Creator.createFromParcel skips this int before handing the parcel to the constructor;
        // without that skip, every string would be read one slot off.
        dest.writeInt(1);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(podUserId);
        dest.writeString(sheba);
        dest.writeString(depositNumber);
        dest.writeString(cardNumber);
        dest.writeString(nationalCode);
        dest.writeString(cellphoneNumber);
    }

    
    public static final class Creator implements android.os.Parcelable.Creator<DigitalAccount> {

        @Override
        public final DigitalAccount createFromParcel(Parcel source) {
            Intrinsics.checkNotNull(source, "");
            // Consumes the marker so that the constructor starts reading at firstName.
            source.readInt();
            return new DigitalAccount(source);
        }

        
        @Override
        public final DigitalAccount[] newArray(int size) {
            return new DigitalAccount[size];
        }

   }
}
