/*
 * Immutable value describing a bank branch as seven nullable strings, which Android can pass
 * between components through a Parcel. Only branchCode, branchName and address are public; the
 * other four are reached here only by parceling, toString, equals and hashCode. writeToParcel and
 * the nested creator's createFromParcel handle the seven strings in the same fixed order, and
 * equals and hashCode cover all seven fields.
 */
package mobile.banking.data.general.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EsbBranchDomainEntity implements Parcelable {
    /**
     * Android looks up this static field named CREATOR when unparcelling; without it the type
     * cannot be read back from a Parcel.
     */
    public static final Parcelable.Creator<EsbBranchDomainEntity> CREATOR = new EsbBranchCreator();

    public final String branchCode;

    public final String branchName;

    private final String phoneNumber;

    private final String samCode;

    private final String postalCode;

    public final String address;

    private final String swiftCode;

    public EsbBranchDomainEntity(
        String branchCode,
        String branchName,
        String phoneNumber,
        String samCode,
        String postalCode,
        String address,
        String swiftCode
    ) {
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.phoneNumber = phoneNumber;
        this.samCode = samCode;
        this.postalCode = postalCode;
        this.address = address;
        this.swiftCode = swiftCode;
    }

    // bit 1 of mask drops branchCode, bit 2 drops branchName; the other fields stay null
    public EsbBranchDomainEntity(String branchCode, String branchName, int mask) {
        // Only branchCode and branchName can be set this way. For example, mask 2 keeps branchCode
        // and nulls branchName, while mask 0 keeps both.
        this((mask & 1) != 0 ? null : branchCode, (mask & 2) != 0 ? null : branchName, null, null, null, null, null);
    }

    public EsbBranchDomainEntity() {
        // Mask 127 has bits 1 and 2 set, so the two nulls passed in are dropped anyway and all
        // seven fields end up null.
        this(null, null, 127);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "");
        // This write order is the read order in createFromParcel; moving one line shifts every
        // later field into the wrong slot on the way back.
        dest.writeString(this.branchCode);
        dest.writeString(this.branchName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.samCode);
        dest.writeString(this.postalCode);
        dest.writeString(this.address);
        dest.writeString(this.swiftCode);
    }

    public static final class EsbBranchCreator implements Parcelable.Creator<EsbBranchDomainEntity> {
        @Override
        public final EsbBranchDomainEntity createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            // Java evaluates arguments left to right, so the seven reads fill the constructor's
            // parameters in the order they were written. If the reads are split into local
            // variables, that order must be kept.
            return new EsbBranchDomainEntity(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public final EsbBranchDomainEntity[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new EsbBranchDomainEntity[size];
        }
    }

    @Override
    public final String toString() {
        return "EsbBranchDomainEntity(branchCode=" + this.branchCode + ", branchName=" + this.branchName + ", phoneNumber=" + this.phoneNumber + ", samCode=" + this.samCode + ", postalCode=" + this.postalCode + ", address=" + this.address + ", swiftCode=" + this.swiftCode + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the seven field hashes with multiplier 31, counting null as 0. For example, if
        // only branchName is "a", its hash 97 is multiplied by 31 five more times. That gives
        // 2777027647, which overflows int and wraps to -1517939649.
        String value = this.branchCode;
        int codeHash = value == null ? 0 : value.hashCode();
        value = this.branchName;
        int nameHash = value == null ? 0 : value.hashCode();
        value = this.phoneNumber;
        int phoneHash = value == null ? 0 : value.hashCode();
        value = this.samCode;
        int samHash = value == null ? 0 : value.hashCode();
        value = this.postalCode;
        int postalHash = value == null ? 0 : value.hashCode();
        value = this.address;
        int addressHash = value == null ? 0 : value.hashCode();
        value = this.swiftCode;
        return (((((codeHash * 31 + nameHash) * 31 + phoneHash) * 31 + samHash) * 31 + postalHash) * 31 + addressHash) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Checks all seven fields in declaration order and returns false at the first mismatch;
        // two nulls count as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof EsbBranchDomainEntity)) {
            return false;
        } else {
            EsbBranchDomainEntity entity = (EsbBranchDomainEntity)other;
            if (!Intrinsics.areEqual(this.branchCode, entity.branchCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.branchName, entity.branchName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, entity.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.samCode, entity.samCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.postalCode, entity.postalCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, entity.address)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.swiftCode, entity.swiftCode);
            }
        }
    }
}
