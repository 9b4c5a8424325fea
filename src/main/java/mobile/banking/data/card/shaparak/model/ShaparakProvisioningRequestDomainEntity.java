/*
 * Holds the two nullable strings of a provisioning request as an immutable value that can pass
 * between Android components in a Parcel. Equality, hashing and text form all cover both fields.
 * The parcel layout is two strings, keyId then transactionId, and writeToParcel and Creator must
 * keep that order in step.
 */
package mobile.banking.data.card.shaparak.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakProvisioningRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<ShaparakProvisioningRequestDomainEntity> CREATOR =
            new Creator();
    @Nullable public final String keyId;
    @Nullable public final String transactionId;

    public ShaparakProvisioningRequestDomainEntity(
            @Nullable String keyId,
            @Nullable String transactionId) {
        this.keyId = keyId;
        this.transactionId = transactionId;
    }

    /**
     * Private all-null path; the byte argument only selects this overload and its value is
     * ignored.
     */
    private ShaparakProvisioningRequestDomainEntity(byte defaultConstructorMarker) {
        this(null, null);
    }

    /**
     * Gives an entity with both fields null, equal to any other all-null instance.
     */
    public ShaparakProvisioningRequestDomainEntity() {
        this((byte) 0);
    }

    // equals, hashCode, toString
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ShaparakProvisioningRequestDomainEntity)) return false;
        ShaparakProvisioningRequestDomainEntity other = (ShaparakProvisioningRequestDomainEntity) o;
        // areEqual treats two nulls as equal, so null fields never throw here.
        return Intrinsics.areEqual(keyId, other.keyId)
                && Intrinsics.areEqual(transactionId, other.transactionId);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; for example keyId null and transactionId "a" give 0 * 31 + 97 =
        // 97.
        int result = keyId == null ? 0 : keyId.hashCode();
        result = result * 31 + (transactionId == null ? 0 : transactionId.hashCode());
        return result;
    }

    @NonNull @Override
    public String toString() {
        return "ShaparakProvisioningRequestDomainEntity(keyId=" + keyId + ", transactionId=" + transactionId + ')';
    }

    // Parcelable
    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeString(keyId);
        out.writeString(transactionId);
    }

    public static final class Creator implements Parcelable.Creator<ShaparakProvisioningRequestDomainEntity> {
        @Override
        public ShaparakProvisioningRequestDomainEntity createFromParcel(@NonNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            // Reads in the same order writeToParcel wrote; Java evaluates the arguments left to
            // right, so the first string read becomes keyId.
            return new ShaparakProvisioningRequestDomainEntity(in.readString(), in.readString());
        }

        @Override
        public ShaparakProvisioningRequestDomainEntity[] newArray(int size) {
            return new ShaparakProvisioningRequestDomainEntity[size];
        }
    }
}
