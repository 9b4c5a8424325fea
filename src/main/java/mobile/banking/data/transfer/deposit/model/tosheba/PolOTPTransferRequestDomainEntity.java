/*
 * Holds four nullable strings (amount, destination IBAN, source deposit and transfer id) in a
 * mutable value object that can be passed through an Android Parcel. writeToParcel writes the
 * strings in one fixed order, and Creator.createFromParcel reads them back in that same order, so
 * the two sequences must always change together. equals and hashCode both cover all four fields
 * and treat null as an ordinary value. The no-argument constructor gives an instance whose fields
 * are all null.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PolOTPTransferRequestDomainEntity implements Parcelable {
   /**
    * Android looks up this public static field to rebuild instances from a Parcel; it is assigned
    * once in the static initializer below.
    */
   public static final Parcelable.Creator<PolOTPTransferRequestDomainEntity> CREATOR;
   public String amount;
   public String destIBAN;
   public String sourceDeposit;
   public String transferId;

   public PolOTPTransferRequestDomainEntity(String amount, String destIBAN, String sourceDeposit, String transferId) {
      this.amount = amount;
      this.destIBAN = destIBAN;
      this.sourceDeposit = sourceDeposit;
      this.transferId = transferId;
   }

   /**
    * Returning 0 declares that the parcelled form holds no file descriptors.
    */
   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise Intrinsics.areEqual compares field by
      // field, so two nulls count as equal.
      if(this != other) {
         if(!(other instanceof PolOTPTransferRequestDomainEntity)) {
            return false;
         }

         PolOTPTransferRequestDomainEntity entity = (PolOTPTransferRequestDomainEntity)other;
         if(!Intrinsics.areEqual(this.amount, entity.amount)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.destIBAN, entity.destIBAN)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.sourceDeposit, entity.sourceDeposit)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.transferId, entity.transferId)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int transferIdHash = 0;
      int amountHash;
      if(this.amount == null) {
         amountHash = 0;
      } else {
         amountHash = this.amount.hashCode();
      }

      int destIbanHash;
      if(this.destIBAN == null) {
         destIbanHash = 0;
      } else {
         destIbanHash = this.destIBAN.hashCode();
      }

      int sourceDepositHash;
      if(this.sourceDeposit == null) {
         sourceDepositHash = 0;
      } else {
         sourceDepositHash = this.sourceDeposit.hashCode();
      }

      if(this.transferId != null) {
         transferIdHash = this.transferId.hashCode();
      }

      // Combines the fields with multiplier 31, counting null fields as 0, and int overflow wraps
      // silently; for example amount "a" (hash 97) with the other three null gives 97 × 31³ =
      // 2889727.
      return ((amountHash * 31 + destIbanHash) * 31 + sourceDepositHash) * 31 + transferIdHash;
   }

   public final String toString() {
      return "PolOTPTransferRequestDomainEntity(amount=" + this.amount + ", destIBAN=" + this.destIBAN + ", sourceDeposit=" + this.sourceDeposit + ", transferId=" + this.transferId + ')';
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // Throws if parcel is null, instead of failing later inside writeString.
      Intrinsics.checkNotNullParameter(parcel, "");
      parcel.writeString(this.amount);
      parcel.writeString(this.destIBAN);
      parcel.writeString(this.sourceDeposit);
      parcel.writeString(this.transferId);
   }

   private PolOTPTransferRequestDomainEntity(byte marker) {
      this((String)null, (String)null, (String)null, (String)null);
   }

   static {
      CREATOR = new PolOTPTransferRequestDomainEntity.Creator();
   }

   /**
    * Delegates through the private byte-marker constructor, which leaves every field null.
    */
   public PolOTPTransferRequestDomainEntity() {
      this((byte)0);
   }

   public static final class Creator implements Parcelable.Creator {
      public Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "");
         // Java evaluates the arguments left to right, so the four reads land in amount, destIBAN,
         // sourceDeposit and transferId, matching the write order.
         return new PolOTPTransferRequestDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      public PolOTPTransferRequestDomainEntity[] newArray(int size) {
         return new PolOTPTransferRequestDomainEntity[size];
      }
   }
}
