/*
 * Carries a provisioning reply of two nullable strings and two nullable integers as an immutable
 * Parcelable value. Equality, hashing and toString use all four fields in declaration order. In a
 * Parcel the strings go first, then each integer as a presence flag followed by its value only
 * when present, and Creator reads the same sequence back. Changing the order on one side without
 * the other shifts every later read.
 */
package mobile.banking.data.card.shaparak.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakProvisioningResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<ShaparakProvisioningResponseDomainEntity> CREATOR =
            new Creator();
    /**
     * transactionId and keySpec are private but still take part in equals, hashCode, toString and
     * the parcel.
     */
    @Nullable private final String transactionId;
    @Nullable public final String keyData;
    @Nullable private final Integer keySpec;
    @Nullable public final Integer status;

    public ShaparakProvisioningResponseDomainEntity(
            @Nullable String transactionId,
            @Nullable String keyData,
            @Nullable Integer keySpec,
            @Nullable Integer status) {
        this.transactionId = transactionId;
        this.keyData = keyData;
        this.keySpec = keySpec;
        this.status = status;
    }

    private ShaparakProvisioningResponseDomainEntity(byte defaultConstructorMarker) {
        this(null, null, null, null);
    }

    /**
     * Yields an instance whose four fields are all null; its hash is 0.
     */
    public ShaparakProvisioningResponseDomainEntity() {
        this((byte) 0);
    }

    // equals, hashCode, toString
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ShaparakProvisioningResponseDomainEntity)) return false;
        ShaparakProvisioningResponseDomainEntity other = (ShaparakProvisioningResponseDomainEntity) o;
        return Intrinsics.areEqual(transactionId, other.transactionId)
                && Intrinsics.areEqual(keyData, other.keyData)
                && Intrinsics.areEqual(keySpec, other.keySpec)
                && Intrinsics.areEqual(status, other.status);
    }

    @Override
    public int hashCode() {
        int result = transactionId == null ? 0 : transactionId.hashCode();
        result = result * 31 + (keyData == null ? 0 : keyData.hashCode());
        result = result * 31 + (keySpec == null ? 0 : keySpec.hashCode());
        // With transactionId "a", keyData null, keySpec 1 and status null, the steps give 97, then
        // 3007, then 93218, then 2889758.
        result = result * 31 + (status == null ? 0 : status.hashCode());
        return result;
    }

    @NonNull @Override
    public String toString() {
        return "ShaparakProvisioningResponseDomainEntity(transactionId=" + transactionId + ", keyData=" + keyData + ", keySpec=" + keySpec + ", status=" + status + ')';
    }

    // Parcelable
    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeString(transactionId);
        out.writeString(keyData);
        // A Parcel int cannot hold null, so a leading 0 marks absence and 1 marks a value; keySpec
        // 5 writes 1 then 5, while null writes just 0.
        if (keySpec == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(keySpec.intValue());
        }
        if (status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(status.intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<ShaparakProvisioningResponseDomainEntity> {
        @Override
        public ShaparakProvisioningResponseDomainEntity createFromParcel(@NonNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            String transactionId = in.readString();
            String keyData = in.readString();
            Integer keySpec;
            // The flag is read first and only a nonzero flag is followed by a value, so a 0 flag
            // consumes one int and a set flag consumes two.
            if (in.readInt() == 0) {
                keySpec = null;
            } else {
                keySpec = Integer.valueOf(in.readInt());
            }
            Integer status;
            // Same flag-then-value scheme as keySpec; any nonzero flag counts as present.
            if (in.readInt() == 0) {
                status = null;
            } else {
                status = Integer.valueOf(in.readInt());
            }

            return new ShaparakProvisioningResponseDomainEntity(transactionId, keyData, keySpec, status);
        }

        @Override
        public ShaparakProvisioningResponseDomainEntity[] newArray(int size) {
            return new ShaparakProvisioningResponseDomainEntity[size];
        }
    }
}
