/*
 * Immutable value holding a customer-type record of two nullable integers and two nullable
 * strings, which Android can pass between components through a Parcel. writeToParcel and the
 * nested creator's createFromParcel must handle the four fields in one fixed order. Each nullable
 * integer travels as a 0/1 presence flag, followed by its value only when it is present. equals
 * and hashCode compare all four fields and treat null as a value, so an entity rebuilt from a
 * parcel equals the one that wrote it.
 */
package mobile.banking.data.general.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerTypeResponseDomainEntity implements Parcelable {
    /**
     * Android looks up this static field named CREATOR when unparcelling, so renaming it stops the
     * type from being read back from a Parcel.
     */
    public static final Parcelable.Creator<CustomerTypeResponseDomainEntity> CREATOR = new CustomerTypeCreator();

    public final Integer typeCode;

    public final String customerTitle;

    public final String typeCodeName;

    public final Integer codeLength;

    public CustomerTypeResponseDomainEntity(
        Integer typeCode,
        String customerTitle,
        String typeCodeName,
        Integer codeLength
    ) {
        this.typeCode = typeCode;
        this.customerTitle = customerTitle;
        this.typeCodeName = typeCodeName;
        this.codeLength = codeLength;
    }

    /**
     * Builds an entity whose four fields are all null.
     */
    public CustomerTypeResponseDomainEntity() {
        this(null, null, null, null);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "");
        // nullable ints are written as a presence flag followed by the value
        Number typeCodeValue = this.typeCode;
        if (typeCodeValue == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(typeCodeValue.intValue());
        }

        // Strings go straight through writeString, which records null by itself, so they need no
        // flag. Their place between the two integer blocks must match the read order.
        dest.writeString(this.customerTitle);
        dest.writeString(this.typeCodeName);
        Number codeLengthValue = this.codeLength;
        if (codeLengthValue == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(codeLengthValue.intValue());
        }

    }

    public static final class CustomerTypeCreator implements Parcelable.Creator<CustomerTypeResponseDomainEntity> {
        @Override
        public final CustomerTypeResponseDomainEntity createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            Integer typeCode;
            // Reads mirror the write order exactly: flag, optional value, two strings, flag,
            // optional value. For example, a null typeCode takes one int (0), while typeCode=5
            // takes two (1 then 5).
            if (source.readInt() == 0) {
                typeCode = null;
            } else {
                typeCode = source.readInt();
            }

            String customerTitle = source.readString();
            String typeCodeName = source.readString();
            Integer codeLength;
            if (source.readInt() == 0) {
                codeLength = null;
            } else {
                codeLength = source.readInt();
            }

            return new CustomerTypeResponseDomainEntity(typeCode, customerTitle, typeCodeName, codeLength);
        }

        @Override
        public final CustomerTypeResponseDomainEntity[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new CustomerTypeResponseDomainEntity[size];
        }
    }

    @Override
    public final String toString() {
        return "CustomerTypeResponseDomainEntity(typeCode=" + this.typeCode + ", customerTitle=" + this.customerTitle + ", typeCodeName=" + this.typeCodeName + ", codeLength=" + this.codeLength + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with multiplier 31, counting null as 0. For example,
        // typeCode=1 with the rest null gives 1*31*31*31 = 29791. The products wrap silently on
        // int overflow.
        Integer intValue = this.typeCode;
        int typeCodeHash = intValue == null ? 0 : intValue.hashCode();
        String text = this.customerTitle;
        int titleHash = text == null ? 0 : text.hashCode();
        text = this.typeCodeName;
        int nameHash = text == null ? 0 : text.hashCode();
        intValue = this.codeLength;
        int lengthHash = intValue == null ? 0 : intValue.hashCode();
        return ((typeCodeHash * 31 + titleHash) * 31 + nameHash) * 31 + lengthHash;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in declaration order and stops at the first mismatch;
        // Intrinsics.areEqual counts two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerTypeResponseDomainEntity)) {
            return false;
        } else {
            CustomerTypeResponseDomainEntity entity = (CustomerTypeResponseDomainEntity)other;
            if (!Intrinsics.areEqual(this.typeCode, entity.typeCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerTitle, entity.customerTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeCodeName, entity.typeCodeName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.codeLength, entity.codeLength);
            }
        }
    }
}
