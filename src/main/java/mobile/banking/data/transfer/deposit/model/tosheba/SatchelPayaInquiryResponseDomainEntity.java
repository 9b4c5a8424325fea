/*
 * Holds the reply to a transfer inquiry as six nullable fields and carries it between Android
 * components as a Parcelable. writeToParcel and the nested Creator must walk the fields in the
 * same order: two strings, a flagged Boolean, a flagged list whose elements parcel themselves,
 * then two more strings. equals, hashCode and toString all cover the same six fields, so instances
 * built from equal values compare equal and hash alike.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SatchelPayaInquiryResponseDomainEntity implements Parcelable {

    /**
     * The Android framework looks up this public static field by the name CREATOR when it rebuilds
     * an instance from a parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<SatchelPayaInquiryResponseDomainEntity> CREATOR = new Creator();
    /**
     * Private with no accessor in this class, so outside code sees it only through equals,
     * hashCode, toString and the parcel.
     */
    @Nullable
    private String timestamp;
    @Nullable
    private String clientRequestId;
    /**
     * Three states survive parcelling: null, true and false are each written differently.
     */
    @Nullable
    public Boolean needSecondFactor;
    @Nullable
    public ArrayList<DestinationNamesDomainEntity> destinationNames;
    @Nullable
    public String transferId;
    @Nullable
    public String accountStatusName;

    public SatchelPayaInquiryResponseDomainEntity(@Nullable String timestamp, @Nullable String clientRequestId, @Nullable Boolean needSecondFactor, @Nullable ArrayList<DestinationNamesDomainEntity> destinationNames, @Nullable String transferId, @Nullable String accountStatusName) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.destinationNames = destinationNames;
        this.transferId = transferId;
        this.accountStatusName = accountStatusName;
    }

    /**
     * The byte parameter only sets this signature apart from the public no-arg one; its value is
     * ignored and every field starts as null.
     */
    private SatchelPayaInquiryResponseDomainEntity(byte unused) {
        this(null, null, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SatchelPayaInquiryResponseDomainEntity)) return false;
        SatchelPayaInquiryResponseDomainEntity that = (SatchelPayaInquiryResponseDomainEntity) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise equals is
        // called on the first value, so null fields never throw here.
        if (!Intrinsics.areEqual(timestamp, that.timestamp)) return false;
        if (!Intrinsics.areEqual(clientRequestId, that.clientRequestId)) return false;
        if (!Intrinsics.areEqual(needSecondFactor, that.needSecondFactor)) return false;
        // ArrayList equality is element by element in order, so the result depends on
        // DestinationNamesDomainEntity.equals.
        if (!Intrinsics.areEqual(destinationNames, that.destinationNames)) return false;
        if (!Intrinsics.areEqual(transferId, that.transferId)) return false;
        return Intrinsics.areEqual(accountStatusName, that.accountStatusName);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in the same order as equals, where a null field
        // adds 0; an instance with every field null therefore hashes to 0.
        int result = timestamp != null ? timestamp.hashCode() : 0;
        result = 31 * result + (clientRequestId != null ? clientRequestId.hashCode() : 0);
        result = 31 * result + (needSecondFactor != null ? needSecondFactor.hashCode() : 0);
        result = 31 * result + (destinationNames != null ? destinationNames.hashCode() : 0);
        result = 31 * result + (transferId != null ? transferId.hashCode() : 0);
        result = 31 * result + (accountStatusName != null ? accountStatusName.hashCode() : 0);
        return result;
    }

    public SatchelPayaInquiryResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SatchelPayaInquiryResponseDomainEntity(");
        sb.append("timestamp=").append(timestamp);
        sb.append(", clientRequestId=").append(clientRequestId);
        sb.append(", needSecondFactor=").append(needSecondFactor);
        sb.append(", destinationNames=").append(destinationNames);
        sb.append(", transferId=").append(transferId);
        sb.append(", accountStatusName=").append(accountStatusName);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(timestamp);
        parcel.writeString(clientRequestId);
        // A nullable Boolean is written as a presence int (0 means null), followed only when
        // present by 1 for true or 0 for false.
        if (needSecondFactor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(needSecondFactor ? 1 : 0);
        }
        // Layout is a presence int, then the element count, then each element's own parcel form;
        // an empty list writes 1 then 0 and reads back as an empty list, not null.
        if (destinationNames == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(destinationNames.size());
            for (DestinationNamesDomainEntity destinationNames : destinationNames) {
                destinationNames.writeToParcel(parcel, flags);
            }
        }
        // These two strings must stay last, because createFromParcel reads them in its final
        // constructor call.
        parcel.writeString(transferId);
        parcel.writeString(accountStatusName);
    }

    public static final class Creator implements Parcelable.Creator<SatchelPayaInquiryResponseDomainEntity> {

        @Override
        public final SatchelPayaInquiryResponseDomainEntity createFromParcel(Parcel parcel) {
            String timestamp = parcel.readString();
            String clientRequestId = parcel.readString();
            // The second readInt runs only when the flag is nonzero, which mirrors the write; for
            // example, ints 1,0 give false, while a lone 0 gives null and consumes nothing more.
            Boolean needSecondFactor = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            ArrayList<DestinationNamesDomainEntity> destinationNames;
            if (parcel.readInt() == 0) {
                destinationNames = null;
            } else {
                int size = parcel.readInt();
                // The list is presized to the written count, and reading exactly that many
                // elements leaves the parcel at the transferId string.
                destinationNames = new ArrayList<DestinationNamesDomainEntity>(size);
                for (int i = 0; i != size; ++i) {
                    destinationNames.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates arguments left to right, so the first readString here yields
            // transferId and the second accountStatusName, matching the write order.
            return new SatchelPayaInquiryResponseDomainEntity(timestamp, clientRequestId, needSecondFactor, destinationNames, parcel.readString(), parcel.readString());
        }

        @Override
        public final SatchelPayaInquiryResponseDomainEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new SatchelPayaInquiryResponseDomainEntity[size];
        }
    }
}
