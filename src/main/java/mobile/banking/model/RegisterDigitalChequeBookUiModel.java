/*
 * Parcelable UI model of a digital cheque book registration: a deposit number, page count, IBAN,
 * core request id, unique number, request date-time string, and lists of account owners and
 * signers, any of which may be null. The shorter constructors all pass through the eight-argument
 * one. writeToParcel writes the fields in a fixed order, and the nested creator reads them back in
 * that same order. equals and hashCode both cover all eight fields null-safely, which keeps them
 * consistent with each other.
 */
package mobile.banking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDigitalChequeBookUiModel implements Parcelable {
    public static final Parcelable.Creator<RegisterDigitalChequeBookUiModel> CREATOR = new RegisterDigitalChequeBookUiModelCreator();

    /**
     * The fields are final, but they hold mutable ArrayLists passed in by the caller; the
     * constructor stores those references without copying them.
     */
    public final ArrayList<String> accountOwners;
    public final Integer pageCount;

    public final String coreRequestId;

    public final Long uniqueNumber;
    public final String depositNumber;
    public final String iban;
    public final String persianRequestDateTime;
    public final ArrayList<String> signers;

    public RegisterDigitalChequeBookUiModel(String depositNumber, Integer pageCount, String iban, String coreRequestId, Long uniqueNumber, String persianRequestDateTime, ArrayList<String> accountOwners, ArrayList<String> signers) {
        this.depositNumber = depositNumber;
        this.pageCount = pageCount;
        this.iban = iban;
        this.coreRequestId = coreRequestId;
        this.uniqueNumber = uniqueNumber;
        this.persianRequestDateTime = persianRequestDateTime;
        this.accountOwners = accountOwners;
        this.signers = signers;
    }

    // Each set bit in mask makes the matching argument fall back to null.
    public RegisterDigitalChequeBookUiModel(String depositNumber, Integer pageCount, String iban, Long uniqueNumber, String persianRequestDateTime, int mask) {
        // On this path, coreRequestId and both lists are always null whatever the mask. For
        // example, mask 5 (bits 1 and 4) nulls depositNumber and iban but keeps pageCount,
        // uniqueNumber and persianRequestDateTime.
        this((mask & 1) != 0 ? null : depositNumber, (mask & 2) != 0 ? null : pageCount, (mask & 4) != 0 ? null : iban, (String) null, (mask & 16) != 0 ? null : uniqueNumber, (mask & 32) != 0 ? null : persianRequestDateTime, (ArrayList) null, (ArrayList) null);
    }

    public RegisterDigitalChequeBookUiModel() {
        // Mask 255 has every tested bit set, so all eight fields end up null.
        this((String) null, (Integer) null, (String) null, (Long) null, (String) null, 255);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeString(depositNumber);
        // Each boxed number gets an int presence flag: 0 for null, otherwise 1 followed by the
        // value, because a bare int could not represent null.
        Number pageCountValue = pageCount;
        if (pageCountValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(pageCountValue.intValue());
        }
        out.writeString(iban);
        out.writeString(coreRequestId);
        // The Long uses the same flag scheme. With pageCount 7 and uniqueNumber null, the output
        // is 1 and 7, then after the two strings just 0.
        Number uniqueNumberValue = uniqueNumber;
        if (uniqueNumberValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(uniqueNumberValue.longValue());
        }
        out.writeString(persianRequestDateTime);
        // The two lists are written last, owners before signers, and the creator reads them back
        // in that order.
        out.writeStringList((List) accountOwners);
        out.writeStringList((List) signers);
    }

	@Override
	public String toString() {
		return "RegisterDigitalChequeBookUiModel(depositNumber=" + depositNumber + ", pageCount=" + pageCount + ", iban=" + iban + ", coreRequestId=" + coreRequestId + ", uniqueNumber=" + uniqueNumber + ", persianRequestDateTime=" + persianRequestDateTime + ", accountOwners=" + accountOwners + ", signers=" + signers + ')';
	}

	@Override
	public int hashCode() {
		// Uses a 31-multiplier chain over the fields in the same order equals checks them, with
		// null contributing 0. When every field is null the result is 0; when only signers is set,
		// the result is just signers.hashCode().
		String depositNumber = this.depositNumber;
		int signersHash = 0;
		int withDepositNumber = (depositNumber == null ? 0 : depositNumber.hashCode()) * 31;
		Integer pageCount = this.pageCount;
		int withPageCount = (withDepositNumber + (pageCount == null ? 0 : pageCount.hashCode())) * 31;
		String iban = this.iban;
		int withIban = (withPageCount + (iban == null ? 0 : iban.hashCode())) * 31;
		String coreRequestId = this.coreRequestId;
		int withCoreRequestId = (withIban + (coreRequestId == null ? 0 : coreRequestId.hashCode())) * 31;
		Long uniqueNumber = this.uniqueNumber;
		int withUniqueNumber = (withCoreRequestId + (uniqueNumber == null ? 0 : uniqueNumber.hashCode())) * 31;
		String persianRequestDateTime = this.persianRequestDateTime;
		int withRequestDateTime = (withUniqueNumber + (persianRequestDateTime == null ? 0 : persianRequestDateTime.hashCode())) * 31;
		ArrayList<String> accountOwners = this.accountOwners;
		int withAccountOwners = (withRequestDateTime + (accountOwners == null ? 0 : accountOwners.hashCode())) * 31;
		ArrayList<String> signers = this.signers;
		if (signers != null) {
			signersHash = signers.hashCode();
		}
		return withAccountOwners + signersHash;
	}

	@Override
	public boolean equals(Object other) {
		// Compares all eight fields with null-safe equality, so equal models produce equal
		// hashCode values.
		if (this == other) {
			return true;
		}
		if (!(other instanceof RegisterDigitalChequeBookUiModel)) {
			return false;
		}
		RegisterDigitalChequeBookUiModel registerDigitalChequeBookUiModel = (RegisterDigitalChequeBookUiModel) other;
		if (!Intrinsics.areEqual(depositNumber, registerDigitalChequeBookUiModel.depositNumber)) {
			return false;
		}
		if (!Intrinsics.areEqual(pageCount, registerDigitalChequeBookUiModel.pageCount)) {
			return false;
		}
		if (!Intrinsics.areEqual(iban, registerDigitalChequeBookUiModel.iban)) {
			return false;
		}
		if (!Intrinsics.areEqual(coreRequestId, registerDigitalChequeBookUiModel.coreRequestId)) {
			return false;
		}
		if (!Intrinsics.areEqual(uniqueNumber, registerDigitalChequeBookUiModel.uniqueNumber)) {
			return false;
		}
		if (!Intrinsics.areEqual(persianRequestDateTime, registerDigitalChequeBookUiModel.persianRequestDateTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(accountOwners, registerDigitalChequeBookUiModel.accountOwners)) {
			return false;
		}
		if (!Intrinsics.areEqual(signers, registerDigitalChequeBookUiModel.signers)) {
			return false;
		}
		return true;
	}

    public static final class RegisterDigitalChequeBookUiModelCreator implements Creator<RegisterDigitalChequeBookUiModel> {
        public final RegisterDigitalChequeBookUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads the arguments in writeToParcel's order. Each boxed value reads its flag first,
            // and only a non-zero flag consumes the following int or long.
            return new RegisterDigitalChequeBookUiModel(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList());
        }

        /**
         * Allocates an empty array of the requested size for the framework to fill.
         */
        public final RegisterDigitalChequeBookUiModel[] newArray(int size) {
            return new RegisterDigitalChequeBookUiModel[size];
        }
    }
}
