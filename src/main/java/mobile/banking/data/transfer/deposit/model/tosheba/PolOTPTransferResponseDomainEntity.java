/*
 * Holds a mobile number, a timestamp and a client request id as nullable strings in a value object
 * that can be passed through an Android Parcel. writeToParcel and Creator.createFromParcel handle
 * the three strings in the same fixed order (mobileNumber, then timestamp, then clientRequestId)
 * and must stay in step. Only mobileNumber is public. The other two fields are private, and in
 * this class they are set only through the constructor or when read back from a Parcel.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PolOTPTransferResponseDomainEntity implements Parcelable {
   /**
    * Public static field that Android uses to recreate instances from a Parcel; it is assigned in
    * the static initializer.
    */
   public static final Parcelable.Creator<PolOTPTransferResponseDomainEntity> CREATOR;
   private String clientRequestId;
   public String mobileNumber;
   private String timestamp;

   public PolOTPTransferResponseDomainEntity(String mobileNumber, String timestamp, String clientRequestId) {
      this.mobileNumber = mobileNumber;
      this.timestamp = timestamp;
      this.clientRequestId = clientRequestId;
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      // Checks for the same reference first, then compares all three fields with null-tolerant
      // equality.
      if(this != other) {
         if(!(other instanceof PolOTPTransferResponseDomainEntity)) {
            return false;
         }

         PolOTPTransferResponseDomainEntity entity = (PolOTPTransferResponseDomainEntity)other;
         if(!Intrinsics.areEqual(this.mobileNumber, entity.mobileNumber)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.timestamp, entity.timestamp)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.clientRequestId, entity.clientRequestId)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int clientRequestIdHash = 0;
      int mobileNumberHash;
      if(this.mobileNumber == null) {
         mobileNumberHash = 0;
      } else {
         mobileNumberHash = this.mobileNumber.hashCode();
      }

      int timestampHash;
      if(this.timestamp == null) {
         timestampHash = 0;
      } else {
         timestampHash = this.timestamp.hashCode();
      }

      if(this.clientRequestId != null) {
         clientRequestIdHash = this.clientRequestId.hashCode();
      }

      // Folds the fields in constructor parameter order with multiplier 31, counting nulls as 0.
      // All fields null gives 0; only timestamp set to "a" gives (0 × 31 + 97) × 31 = 3007.
      return (mobileNumberHash * 31 + timestampHash) * 31 + clientRequestIdHash;
   }

   public final String toString() {
      return "PolOTPTransferResponseDomainEntity(mobileNumber=" + this.mobileNumber + ", timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ')';
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // Rejects a null parcel before any value is written.
      Intrinsics.checkNotNullParameter(parcel, "");
      parcel.writeString(this.mobileNumber);
      parcel.writeString(this.timestamp);
      parcel.writeString(this.clientRequestId);
   }

   private PolOTPTransferResponseDomainEntity(byte marker) {
      this((String)null, (String)null, (String)null);
   }

   static {
      CREATOR = new PolOTPTransferResponseDomainEntity.Creator();
   }

   public PolOTPTransferResponseDomainEntity() {
      this((byte)0);
   }

   public static final class Creator implements Parcelable.Creator {
      public Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "");
         // Arguments are evaluated left to right, so the reads map to mobileNumber, timestamp and
         // clientRequestId exactly as they were written.
         return new PolOTPTransferResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString());
      }

      public PolOTPTransferResponseDomainEntity[] newArray(int size) {
         return new PolOTPTransferResponseDomainEntity[size];
      }
   }
}
