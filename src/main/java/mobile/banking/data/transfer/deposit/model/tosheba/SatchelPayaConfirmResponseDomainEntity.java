/*
 * Holds eight nullable values in a mutable parcelable value object: a timestamp, a client request
 * id, a last-operation time, success flags and messages for add-to-Satchel and sign-document, and
 * a reference number. writeToParcel and Creator.createFromParcel share one fixed order, which
 * follows the constructor parameters rather than the field declarations. Each Boolean in that
 * order is preceded by a presence flag. equals and hashCode cover all eight fields.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SatchelPayaConfirmResponseDomainEntity implements Parcelable {
   /**
    * Public static field that Android reads to rebuild instances; it is set once in the static
    * initializer.
    */
   public static final Parcelable.Creator<SatchelPayaConfirmResponseDomainEntity> CREATOR;
   /**
    * The two flags and two messages are private and have no accessors in this class, so they are
    * set only by a constructor or when read from a Parcel.
    */
   private String addToSatchelMessage;
   private Boolean isAddToSatchelSuccess;
   private Boolean isSignDocumentSuccess;
   private String signDocumentMessage;
   public String clientRequestId;
   public String lastOperationDoneTime;
   public String referenceNumber;
   public String timestamp;

   /**
    * Parameter order differs from field declaration order. The parameter order is the one used by
    * equals, hashCode, toString and the parcel layout.
    */
   public SatchelPayaConfirmResponseDomainEntity(String timestamp, String clientRequestId, String lastOperationDoneTime, Boolean isAddToSatchelSuccess, Boolean isSignDocumentSuccess, String addToSatchelMessage, String signDocumentMessage, String referenceNumber) {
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
    * Returning 0 declares that the parcelled form holds no file descriptors.
    */
   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      // Checks for the same reference first, then compares all eight fields with null-tolerant
      // equality and stops at the first mismatch.
      if(this != other) {
         if(!(other instanceof SatchelPayaConfirmResponseDomainEntity)) {
            return false;
         }

         SatchelPayaConfirmResponseDomainEntity entity = (SatchelPayaConfirmResponseDomainEntity)other;
         if(!Intrinsics.areEqual(this.timestamp, entity.timestamp)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.clientRequestId, entity.clientRequestId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.lastOperationDoneTime, entity.lastOperationDoneTime)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.isAddToSatchelSuccess, entity.isAddToSatchelSuccess)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.isSignDocumentSuccess, entity.isSignDocumentSuccess)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.addToSatchelMessage, entity.addToSatchelMessage)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.signDocumentMessage, entity.signDocumentMessage)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.referenceNumber, entity.referenceNumber)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Each field contributes its hashCode, or 0 when null; a Boolean adds 1231 for true and 1237
      // for false.
      int referenceNumberHash = 0;
      int timestampHash;
      if(this.timestamp == null) {
         timestampHash = 0;
      } else {
         timestampHash = this.timestamp.hashCode();
      }

      int clientRequestIdHash;
      if(this.clientRequestId == null) {
         clientRequestIdHash = 0;
      } else {
         clientRequestIdHash = this.clientRequestId.hashCode();
      }

      int lastOperationDoneTimeHash;
      if(this.lastOperationDoneTime == null) {
         lastOperationDoneTimeHash = 0;
      } else {
         lastOperationDoneTimeHash = this.lastOperationDoneTime.hashCode();
      }

      int addToSatchelSuccessHash;
      if(this.isAddToSatchelSuccess == null) {
         addToSatchelSuccessHash = 0;
      } else {
         addToSatchelSuccessHash = this.isAddToSatchelSuccess.hashCode();
      }

      int signDocumentSuccessHash;
      if(this.isSignDocumentSuccess == null) {
         signDocumentSuccessHash = 0;
      } else {
         signDocumentSuccessHash = this.isSignDocumentSuccess.hashCode();
      }

      int addToSatchelMessageHash;
      if(this.addToSatchelMessage == null) {
         addToSatchelMessageHash = 0;
      } else {
         addToSatchelMessageHash = this.addToSatchelMessage.hashCode();
      }

      int signDocumentMessageHash;
      if(this.signDocumentMessage == null) {
         signDocumentMessageHash = 0;
      } else {
         signDocumentMessageHash = this.signDocumentMessage.hashCode();
      }

      if(this.referenceNumber != null) {
         referenceNumberHash = this.referenceNumber.hashCode();
      }

      // Folds the eight hashes in constructor order with multiplier 31 and wraps on overflow. If
      // only referenceNumber is set, the result is simply its hash; an all-null instance hashes to
      // 0.
      return ((((((timestampHash * 31 + clientRequestIdHash) * 31 + lastOperationDoneTimeHash) * 31 + addToSatchelSuccessHash) * 31 + signDocumentSuccessHash) * 31 + addToSatchelMessageHash) * 31 + signDocumentMessageHash) * 31 + referenceNumberHash;
   }

   public final String toString() {
      return "SatchelPayaConfirmResponseDomainEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", lastOperationDoneTime=" + this.lastOperationDoneTime + ", isAddToSatchelSuccess=" + this.isAddToSatchelSuccess + ", isSignDocumentSuccess=" + this.isSignDocumentSuccess + ", addToSatchelMessage=" + this.addToSatchelMessage + ", signDocumentMessage=" + this.signDocumentMessage + ", referenceNumber=" + this.referenceNumber + ')';
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // Throws at once if parcel is null, before anything is written.
      Intrinsics.checkNotNullParameter(parcel, "");
      // The three leading strings go through writeString, which accepts null, so they need no
      // presence flag.
      parcel.writeString(this.timestamp);
      parcel.writeString(this.clientRequestId);
      parcel.writeString(this.lastOperationDoneTime);
      // Nullable flags are preceded by a presence flag (0 = null, 1 = present).
      Boolean flag = this.isAddToSatchelSuccess;
      if(flag == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // A present flag writes two ints, 1 and then 1 or 0; a null flag writes a single 0, so
         // the record length varies.
         parcel.writeInt(flag.booleanValue() ? 1 : 0);
      }

      flag = this.isSignDocumentSuccess;
      if(flag == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(flag.booleanValue() ? 1 : 0);
      }

      parcel.writeString(this.addToSatchelMessage);
      parcel.writeString(this.signDocumentMessage);
      // referenceNumber is the last value, so a reader must consume both flag blocks and both
      // messages before reaching it.
      parcel.writeString(this.referenceNumber);
   }

   private SatchelPayaConfirmResponseDomainEntity(byte marker) {
      this((String)null, (String)null, (String)null, (Boolean)null, (Boolean)null, (String)null, (String)null, (String)null);
   }

   static {
      CREATOR = new SatchelPayaConfirmResponseDomainEntity.Creator();
   }

   /**
    * Reaches the private byte-marker constructor, which passes null for all eight parameters.
    */
   public SatchelPayaConfirmResponseDomainEntity() {
      this((byte)0);
   }

   public static final class Creator implements Parcelable.Creator {
      public Object createFromParcel(Parcel parcel) {
         // Reads in exactly the write order; a mismatch on either side shifts every later value.
         Intrinsics.checkNotNullParameter(parcel, "");
         String timestamp = parcel.readString();
         String clientRequestId = parcel.readString();
         String lastOperationDoneTime = parcel.readString();
         Boolean isAddToSatchelSuccess;
         if(parcel.readInt() == 0) {
            isAddToSatchelSuccess = null;
         } else {
            boolean addValue;
            // Any nonzero int reads as true.
            if(parcel.readInt() != 0) {
               addValue = true;
            } else {
               addValue = false;
            }

            isAddToSatchelSuccess = Boolean.valueOf(addValue);
         }

         Boolean isSignDocumentSuccess;
         if(parcel.readInt() == 0) {
            isSignDocumentSuccess = null;
         } else {
            boolean signValue;
            if(parcel.readInt() != 0) {
               signValue = true;
            } else {
               signValue = false;
            }

            isSignDocumentSuccess = Boolean.valueOf(signValue);
         }

         // The three trailing readString calls run left to right as arguments and fill
         // addToSatchelMessage, signDocumentMessage and referenceNumber in write order.
         return new SatchelPayaConfirmResponseDomainEntity(timestamp, clientRequestId, lastOperationDoneTime, isAddToSatchelSuccess, isSignDocumentSuccess, parcel.readString(), parcel.readString(), parcel.readString());
      }

      /**
       * Returns an array of the given size with every slot null.
       */
      public SatchelPayaConfirmResponseDomainEntity[] newArray(int size) {
         return new SatchelPayaConfirmResponseDomainEntity[size];
      }
   }
}
