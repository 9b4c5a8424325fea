/*
 * Holds the outcome of a confirm step: two nullable success flags with their messages, a reference
 * number, a client request id and two time strings. It moves between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the eight values in one fixed
 * order: three strings, two nullable Booleans, then three strings. equals, hashCode and toString
 * cover all eight fields, so two instances with equal values compare equal and hash alike.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields declared here are in a different order from the constructor parameters. The parcel,
 * equals, hashCode and toString all follow the constructor order, not the declaration order.
 */
public final class SatchelSatnaConfirmResponseDomainEntity implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SatchelSatnaConfirmResponseDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<SatchelSatnaConfirmResponseDomainEntity> {
        @Override
        public SatchelSatnaConfirmResponseDomainEntity createFromParcel(Parcel parcel) {
            // Throws if parcel is null. The reads that follow run left to right in Java, so
            // argument order must match the write order in writeToParcel exactly; swapping two
            // readString calls would silently swap the fields.
            Intrinsics.checkNotNullParameter(parcel, "");

            // Each nullable Boolean is a presence flag followed by its value
            return new SatchelSatnaConfirmResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), (parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0)), (parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0)), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SatchelSatnaConfirmResponseDomainEntity[] newArray(int size) {
            // Used by the framework when unparcelling arrays; every slot starts as null.
            return new SatchelSatnaConfirmResponseDomainEntity[size];
        }
    }

    public String timestamp;

    public String referenceNumber;

    public String lastOperationDoneTime;

    private String signDocumentMessage;

    private Boolean isAddToSatchelSuccess;

    private String addToSatchelMessage;

    public String clientRequestId;

    private Boolean isSignDocumentSuccess;

    /**
     * Any field may be null. No argument is checked or defaulted.
     */
    public SatchelSatnaConfirmResponseDomainEntity(String timestamp, String clientRequestId, String lastOperationDoneTime, Boolean isAddToSatchelSuccess, Boolean isSignDocumentSuccess, String addToSatchelMessage, String signDocumentMessage, String referenceNumber) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.lastOperationDoneTime = lastOperationDoneTime;
        this.isAddToSatchelSuccess = isAddToSatchelSuccess;
        this.isSignDocumentSuccess = isSignDocumentSuccess;
        this.addToSatchelMessage = addToSatchelMessage;
        this.signDocumentMessage = signDocumentMessage;
        this.referenceNumber = referenceNumber;
    }

    /**
     * Yields an instance with every field null. When written, it becomes three null strings, two 0
     * flag ints and three null strings.
     */
    public SatchelSatnaConfirmResponseDomainEntity() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all eight fields with null-safe equality, so two instances with the same null
     * fields are equal. It uses instanceof rather than a class check; the class is final, so no
     * subclass can break symmetry.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SatchelSatnaConfirmResponseDomainEntity)) {
            return false;
        }
        SatchelSatnaConfirmResponseDomainEntity satchelSatnaConfirmResponseDomainEntity = (SatchelSatnaConfirmResponseDomainEntity) obj;
        return Intrinsics.areEqual((Object) this.timestamp, (Object) satchelSatnaConfirmResponseDomainEntity.timestamp) && Intrinsics.areEqual((Object) this.clientRequestId, (Object) satchelSatnaConfirmResponseDomainEntity.clientRequestId) && Intrinsics.areEqual((Object) this.lastOperationDoneTime, (Object) satchelSatnaConfirmResponseDomainEntity.lastOperationDoneTime) && Intrinsics.areEqual((Object) this.isAddToSatchelSuccess, (Object) satchelSatnaConfirmResponseDomainEntity.isAddToSatchelSuccess) && Intrinsics.areEqual((Object) this.isSignDocumentSuccess, (Object) satchelSatnaConfirmResponseDomainEntity.isSignDocumentSuccess) && Intrinsics.areEqual((Object) this.addToSatchelMessage, (Object) satchelSatnaConfirmResponseDomainEntity.addToSatchelMessage) && Intrinsics.areEqual((Object) this.signDocumentMessage, (Object) satchelSatnaConfirmResponseDomainEntity.signDocumentMessage) && Intrinsics.areEqual((Object) this.referenceNumber, (Object) satchelSatnaConfirmResponseDomainEntity.referenceNumber);
    }

    /**
     * Combines the field hashes in constructor order with the usual 31 multiplier, treating null
     * as 0. For example, with only isAddToSatchelSuccess set to true, Boolean.TRUE hashes to 1231.
     * Four further multiplications by 31 then give 1231 × 923521 = 1136854351, while an all-null
     * instance hashes to 0.
     */
    public int hashCode() {
        String timestamp = this.timestamp;
        int i = 0;
        int timestampHash = timestamp == null ? 0 : timestamp.hashCode();
        String clientRequestId = this.clientRequestId;
        int clientRequestIdHash = clientRequestId == null ? 0 : clientRequestId.hashCode();
        String lastOperationDoneTime = this.lastOperationDoneTime;
        int lastOperationDoneTimeHash = lastOperationDoneTime == null ? 0 : lastOperationDoneTime.hashCode();
        Boolean isAddToSatchelSuccess = this.isAddToSatchelSuccess;
        int isAddToSatchelSuccessHash = isAddToSatchelSuccess == null ? 0 : isAddToSatchelSuccess.hashCode();
        Boolean isSignDocumentSuccess = this.isSignDocumentSuccess;
        int isSignDocumentSuccessHash = isSignDocumentSuccess == null ? 0 : isSignDocumentSuccess.hashCode();
        String addToSatchelMessage = this.addToSatchelMessage;
        int addToSatchelMessageHash = addToSatchelMessage == null ? 0 : addToSatchelMessage.hashCode();
        String signDocumentMessage = this.signDocumentMessage;
        int signDocumentMessageHash = signDocumentMessage == null ? 0 : signDocumentMessage.hashCode();
        String referenceNumber = this.referenceNumber;
        // The last field's hash goes into i, which starts at 0, so a null referenceNumber adds
        // nothing to the final sum.
        if (referenceNumber != null) {
            i = referenceNumber.hashCode();
        }
        return (((((((((((((timestampHash * 31) + clientRequestIdHash) * 31) + lastOperationDoneTimeHash) * 31) + isAddToSatchelSuccessHash) * 31) + isSignDocumentSuccessHash) * 31) + addToSatchelMessageHash) * 31) + signDocumentMessageHash) * 31) + i;
    }

    /**
     * Lists every field, including null ones shown as "null", in constructor order.
     */
    public String toString() {
        String timestamp = this.timestamp;
        String clientRequestId = this.clientRequestId;
        String lastOperationDoneTime = this.lastOperationDoneTime;
        Boolean isAddToSatchelSuccess = this.isAddToSatchelSuccess;
        Boolean isSignDocumentSuccess = this.isSignDocumentSuccess;
        String addToSatchelMessage = this.addToSatchelMessage;
        String signDocumentMessage = this.signDocumentMessage;
        return "SatchelSatnaConfirmResponseDomainEntity(timestamp=" + timestamp + ", clientRequestId=" + clientRequestId + ", lastOperationDoneTime=" + lastOperationDoneTime + ", isAddToSatchelSuccess=" + isAddToSatchelSuccess + ", isSignDocumentSuccess=" + isSignDocumentSuccess + ", addToSatchelMessage=" + addToSatchelMessage + ", signDocumentMessage=" + signDocumentMessage + ", referenceNumber=" + this.referenceNumber + ')';
    }

    /**
     * The flags argument is not used, since no field is itself Parcelable.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.lastOperationDoneTime);
        // A nullable Boolean is written as a presence int: 0 alone for null, or 1 followed by 1
        // for true and 0 for false. So false writes the ints 1, 0 and null writes just 0, which
        // the Creator reads back as distinct values.
        Boolean isAddToSatchelSuccess = this.isAddToSatchelSuccess;
        if (isAddToSatchelSuccess == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isAddToSatchelSuccess.booleanValue() ? 1 : 0);
        }
        Boolean isSignDocumentSuccess = this.isSignDocumentSuccess;
        if (isSignDocumentSuccess == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isSignDocumentSuccess.booleanValue() ? 1 : 0);
        }
        // These three strings must come after both Boolean blocks to match the read order.
        parcel.writeString(this.addToSatchelMessage);
        parcel.writeString(this.signDocumentMessage);
        parcel.writeString(this.referenceNumber);
    }
}
