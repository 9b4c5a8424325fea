/*
 * Holds one cheque owner's identity and cheque totals in final fields and moves them across
 * Android Parcels. Strings are written directly, while the nested customer type and both Long
 * totals are each preceded by a presence flag. The nested creator reads the fields back in the
 * same order and skips the value read whenever the flag is 0. equals and hashCode compare all five
 * fields by value.
 */
package mobile.banking.data.cheque.inquiry.model;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.data.general.model.CustomerTypeResponseDomainEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeOwnerInfoDomainEntity implements Parcelable {

    public final String idCode;

    /**
     * Its own Parcelable, written inline inside this object's parcel.
     */
    public final CustomerTypeResponseDomainEntity customerType;

    public final String idTypeDescription;

    /**
     * Boxed, so null stays distinct from 0 both here and after parcelling.
     */
    public final Long bouncedTotal;

    public final Long clearedTotal;

    public ChequeOwnerInfoDomainEntity(String idCode, CustomerTypeResponseDomainEntity customerType, String idTypeDescription, Long bouncedTotal, Long clearedTotal) {
        this.idCode = idCode;
        this.customerType = customerType;
        this.idTypeDescription = idTypeDescription;
        this.bouncedTotal = bouncedTotal;
        this.clearedTotal = clearedTotal;
    }

    public ChequeOwnerInfoDomainEntity() {
        this(null, null, null, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // writeString encodes null itself, so idCode and idTypeDescription need no flag.
        parcel.writeString(this.idCode);
        // Nullable values are preceded by 0 (null) or 1 (present)
        CustomerTypeResponseDomainEntity customerType = this.customerType;
        if (customerType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            customerType.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.idTypeDescription);
        Long bouncedTotal = this.bouncedTotal;
        if (bouncedTotal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // For a bouncedTotal of 5 this writes 1 then 5. For null it writes only 0, so the
            // reader must not read a long.
            parcel.writeLong(bouncedTotal.longValue());
        }
        Long clearedTotal = this.clearedTotal;
        if (clearedTotal == null) {
            parcel.writeInt(0);
            // clearedTotal is the last field, so nothing follows the 0.
            return;
        }
        parcel.writeInt(1);
        parcel.writeLong(clearedTotal.longValue());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public String toString() {
        return "ChequeOwnerInfoDomainEntity(idCode=" + this.idCode + ", customerType=" + this.customerType + ", idTypeDescription=" + this.idTypeDescription + ", bouncedTotal=" + this.bouncedTotal + ", clearedTotal=" + this.clearedTotal + ')';
    }

    public int hashCode() {
        String idCode = this.idCode;
        int clearedTotalHash = 0;
        int idCodeHash = idCode == null ? 0 : idCode.hashCode();
        CustomerTypeResponseDomainEntity customerType = this.customerType;
        int customerTypeHash = customerType == null ? 0 : customerType.hashCode();
        String idTypeDescription = this.idTypeDescription;
        int idTypeDescriptionHash = idTypeDescription == null ? 0 : idTypeDescription.hashCode();
        Long bouncedTotal = this.bouncedTotal;
        // Long.hashCode folds the high and low 32 bits together, so a small total such as 5 hashes
        // to 5.
        int bouncedTotalHash = bouncedTotal == null ? 0 : bouncedTotal.hashCode();
        Long clearedTotal = this.clearedTotal;
        if (clearedTotal != null) {
            clearedTotalHash = clearedTotal.hashCode();
        }
        return (((((((idCodeHash * 31) + customerTypeHash) * 31) + idTypeDescriptionHash) * 31) + bouncedTotalHash) * 31) + clearedTotalHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChequeOwnerInfoDomainEntity)) {
            return false;
        }
        ChequeOwnerInfoDomainEntity chequeOwnerInfoDomainEntity = (ChequeOwnerInfoDomainEntity) obj;
        // areEqual compares the Long totals with equals, so equal values match even when boxed
        // separately.
        return Intrinsics.areEqual(this.idCode, chequeOwnerInfoDomainEntity.idCode) && Intrinsics.areEqual(this.customerType, chequeOwnerInfoDomainEntity.customerType) && Intrinsics.areEqual(this.idTypeDescription, chequeOwnerInfoDomainEntity.idTypeDescription) && Intrinsics.areEqual(this.bouncedTotal, chequeOwnerInfoDomainEntity.bouncedTotal) && Intrinsics.areEqual(this.clearedTotal, chequeOwnerInfoDomainEntity.clearedTotal);
    }

    public static final class ChequeOwnerInfoDomainEntityCreator implements Parcelable.Creator<ChequeOwnerInfoDomainEntity> {
        @Override
        public final ChequeOwnerInfoDomainEntity createFromParcel(android.os.Parcel parcel) {
            Long clearedTotal;
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads follow the written order exactly; reading out of order would shift every later
            // value.
            String idCode = parcel.readString();
            // The flag is read first; only a 1 lets CustomerTypeResponseDomainEntity's creator
            // consume its fields.
            CustomerTypeResponseDomainEntity customerType = parcel.readInt() == 0 ? null : CustomerTypeResponseDomainEntity.CREATOR.createFromParcel(parcel);
            String idTypeDescription = parcel.readString();
            Long bouncedTotal = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            if (parcel.readInt() == 0) {
                clearedTotal = null;
            } else {
                clearedTotal = Long.valueOf(parcel.readLong());
            }
            return new ChequeOwnerInfoDomainEntity(idCode, customerType, idTypeDescription, bouncedTotal, clearedTotal);
        }

        @Override
        public final ChequeOwnerInfoDomainEntity[] newArray(int i) {
            return new ChequeOwnerInfoDomainEntity[i];
        }
    }

    public static final Parcelable.Creator<ChequeOwnerInfoDomainEntity> CREATOR = new ChequeOwnerInfoDomainEntityCreator();
}
