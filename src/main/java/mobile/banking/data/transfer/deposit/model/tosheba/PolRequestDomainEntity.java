/*
 * Holds fourteen nullable fields in a mutable, parcelable value object: source deposit,
 * destination IBAN, amount, description, creditor name, purpose code, two optional flags, transfer
 * and payment ids, an OTP, a currency code, a list of DestinationNamesDomainEntity items and an
 * account status name. writeToParcel writes them in constructor order, and
 * Creator.createFromParcel reads them back in the same order. Presence flags sit in front of the
 * Long, both Booleans and the list. equals and hashCode cover only the first twelve fields, so two
 * instances that differ only in destinationNames or accountStatusName compare equal. The mask
 * constructor lets callers default any subset of arguments to null.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PolRequestDomainEntity implements Parcelable {
   public static final Parcelable.Creator<PolRequestDomainEntity> CREATOR;
   public String accountStatusName;
   /**
    * Boxed so that null can mean no amount; the parcel marks that case with a leading 0 int.
    */
   public Long amount;
   public String creditorFullName;
   public String currencyIsoCode;
   public String description;
   /**
    * Stored by reference as passed in. Its elements are parcelled with their own writeToParcel and
    * read back through DestinationNamesDomainEntity.CREATOR.
    */
   public ArrayList<DestinationNamesDomainEntity> destinationNames;
   public String destIBAN;
   /**
    * Boxed Booleans give three states (null, true and false), and the parcel layout keeps all
    * three.
    */
   public Boolean withOutInquiry;
   public Boolean needSecondFactor;
   public String otp;
   public String paymentId;
   public String purposeCode;
   public String sourceDepositNumber;
   public String transferId;

   /**
    * Returning 0 declares that the parcelled form holds no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      // After the identity check, compares twelve fields with null-tolerant Intrinsics.areEqual.
      // destinationNames and accountStatusName are not compared; hashCode skips the same two
      // fields, so equal objects still hash alike.
      if(this != other) {
         if(!(other instanceof PolRequestDomainEntity)) {
            return false;
         }

         PolRequestDomainEntity entity = (PolRequestDomainEntity)other;
         if(!Intrinsics.areEqual(this.sourceDepositNumber, entity.sourceDepositNumber)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.destIBAN, entity.destIBAN)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.amount, entity.amount)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.creditorFullName, entity.creditorFullName)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.purposeCode, entity.purposeCode)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.withOutInquiry, entity.withOutInquiry)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.transferId, entity.transferId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.paymentId, entity.paymentId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.needSecondFactor, entity.needSecondFactor)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.otp, entity.otp)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.currencyIsoCode, entity.currencyIsoCode)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Each field hashes to 0 when null and to its own hashCode otherwise. Long and Boolean use
      // their boxed hashes; for example Boolean.TRUE gives 1231 and Boolean.FALSE gives 1237.
      String text = this.sourceDepositNumber;
      int sourceDepositNumberHash;
      if(text != null) {
         sourceDepositNumberHash = text.hashCode();
      } else {
         sourceDepositNumberHash = 0;
      }

      text = this.destIBAN;
      int destIbanHash;
      if(text != null) {
         destIbanHash = text.hashCode();
      } else {
         destIbanHash = 0;
      }

      Long amountValue = this.amount;
      int amountHash;
      if(amountValue != null) {
         amountHash = amountValue.hashCode();
      } else {
         amountHash = 0;
      }

      text = this.description;
      int descriptionHash;
      if(text != null) {
         descriptionHash = text.hashCode();
      } else {
         descriptionHash = 0;
      }

      text = this.creditorFullName;
      int creditorFullNameHash;
      if(text != null) {
         creditorFullNameHash = text.hashCode();
      } else {
         creditorFullNameHash = 0;
      }

      text = this.purposeCode;
      int purposeCodeHash;
      if(text != null) {
         purposeCodeHash = text.hashCode();
      } else {
         purposeCodeHash = 0;
      }

      Boolean flag = this.withOutInquiry;
      int withOutInquiryHash;
      if(flag != null) {
         withOutInquiryHash = flag.hashCode();
      } else {
         withOutInquiryHash = 0;
      }

      text = this.transferId;
      int transferIdHash;
      if(text != null) {
         transferIdHash = text.hashCode();
      } else {
         transferIdHash = 0;
      }

      text = this.paymentId;
      int paymentIdHash;
      if(text != null) {
         paymentIdHash = text.hashCode();
      } else {
         paymentIdHash = 0;
      }

      flag = this.needSecondFactor;
      int needSecondFactorHash;
      if(flag != null) {
         needSecondFactorHash = flag.hashCode();
      } else {
         needSecondFactorHash = 0;
      }

      text = this.otp;
      int otpHash;
      if(text != null) {
         otpHash = text.hashCode();
      } else {
         otpHash = 0;
      }

      text = this.currencyIsoCode;
      int currencyIsoCodeHash;
      if(text != null) {
         currencyIsoCodeHash = text.hashCode();
      } else {
         currencyIsoCodeHash = 0;
      }

      // Folds the twelve per-field hashes with multiplier 31, in the same order that equals checks
      // them, and wraps on int overflow. With only otp set to "a", the result is 97 × 31 = 3007.
      return ((((((((((sourceDepositNumberHash * 31 + destIbanHash) * 31 + amountHash) * 31 + descriptionHash) * 31 + creditorFullNameHash) * 31 + purposeCodeHash) * 31 + withOutInquiryHash) * 31 + transferIdHash) * 31 + paymentIdHash) * 31 + needSecondFactorHash) * 31 + otpHash) * 31 + currencyIsoCodeHash;
   }

   /**
    * Assigns every argument as it is, with no validation, and keeps the list reference as given.
    */
   public PolRequestDomainEntity(String sourceDepositNumber, String destIBAN, Long amount, String description, String creditorFullName, String purposeCode, Boolean withOutInquiry, String transferId, String paymentId, Boolean needSecondFactor, String otp, String currencyIsoCode, ArrayList<DestinationNamesDomainEntity> destinationNames, String accountStatusName) {
      this.sourceDepositNumber = sourceDepositNumber;
      this.destIBAN = destIBAN;
      this.amount = amount;
      this.description = description;
      this.creditorFullName = creditorFullName;
      this.purposeCode = purposeCode;
      this.withOutInquiry = withOutInquiry;
      this.transferId = transferId;
      this.paymentId = paymentId;
      this.needSecondFactor = needSecondFactor;
      this.otp = otp;
      this.currencyIsoCode = currencyIsoCode;
      this.destinationNames = destinationNames;
      this.accountStatusName = accountStatusName;
   }

   // Each set bit of mask replaces the matching argument with null.
   public PolRequestDomainEntity(String sourceDepositNumber, String destIBAN, Long amount, String description, String creditorFullName, String purposeCode, Boolean withOutInquiry, String transferId, String paymentId, Boolean needSecondFactor, String otp, String currencyIsoCode, ArrayList destinationNames, String accountStatusName, int mask) {
      // Mask bits map to parameters in order, from 1 for sourceDepositNumber up to 8192 for
      // accountStatusName. For example, mask 6 (2 + 4) nulls destIBAN and amount and keeps
      // everything else.
      this((mask & 1) != 0 ? null : sourceDepositNumber,
            (mask & 2) != 0 ? null : destIBAN,
            (mask & 4) != 0 ? null : amount,
            (mask & 8) != 0 ? null : description,
            (mask & 16) != 0 ? null : creditorFullName,
            (mask & 32) != 0 ? null : purposeCode,
            (mask & 64) != 0 ? null : withOutInquiry,
            (mask & 128) != 0 ? null : transferId,
            (mask & 256) != 0 ? null : paymentId,
            (mask & 512) != 0 ? null : needSecondFactor,
            (mask & 1024) != 0 ? null : otp,
            (mask & 2048) != 0 ? null : currencyIsoCode,
            (mask & 4096) != 0 ? null : destinationNames,
            (mask & 8192) != 0 ? null : accountStatusName);
   }

   static {
      CREATOR = new PolRequestDomainEntity.Creator();
   }

   public PolRequestDomainEntity() {
      // 16383 is 2¹⁴ − 1, so all fourteen mask bits are set and every field ends up null.
      this((String)null, (String)null, (Long)null, (String)null, (String)null, (String)null, (Boolean)null, (String)null, (String)null, (Boolean)null, (String)null, (String)null, (ArrayList)null, (String)null, 16383);
   }

   public String toString() {
      // Prints every field, including the list, which goes through ArrayList.toString and so
      // through each element's toString.
      return "PolRequestDomainEntity(sourceDepositNumber=" + this.sourceDepositNumber + ", destIBAN=" + this.destIBAN + ", amount=" + this.amount + ", description=" + this.description + ", creditorFullName=" + this.creditorFullName + ", purposeCode=" + this.purposeCode + ", withOutInquiry=" + this.withOutInquiry + ", transferId=" + this.transferId + ", paymentId=" + this.paymentId + ", needSecondFactor=" + this.needSecondFactor + ", otp=" + this.otp + ", currencyIsoCode=" + this.currencyIsoCode + ", destinationNames=" + this.destinationNames + ", accountStatusName=" + this.accountStatusName + ')';
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // Throws before writing anything if parcel is null.
      Intrinsics.checkNotNullParameter(parcel, "");
      // The write order is fixed and must match createFromParcel exactly. Strings go straight
      // through writeString, which accepts null, so they need no presence flag.
      parcel.writeString(this.sourceDepositNumber);
      parcel.writeString(this.destIBAN);
      // Nullable values are preceded by a presence flag (0 = null, 1 = present).
      Long amountValue = this.amount;
      if(amountValue == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeLong(amountValue.longValue());
      }

      parcel.writeString(this.description);
      parcel.writeString(this.creditorFullName);
      parcel.writeString(this.purposeCode);
      Boolean flag = this.withOutInquiry;
      if(flag == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // A present Boolean takes two ints: the presence flag 1, then 1 for true or 0 for false.
         // A null Boolean takes a single int, 0.
         parcel.writeInt(flag.booleanValue() ? 1 : 0);
      }

      parcel.writeString(this.transferId);
      parcel.writeString(this.paymentId);
      flag = this.needSecondFactor;
      if(flag == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(flag.booleanValue() ? 1 : 0);
      }

      parcel.writeString(this.otp);
      parcel.writeString(this.currencyIsoCode);
      ArrayList<DestinationNamesDomainEntity> names = this.destinationNames;
      if(names == null) {
         // The list takes a presence int, then its size, then each element in iteration order; a
         // non-null empty list writes 1 and then 0.
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(names.size());
         Iterator<DestinationNamesDomainEntity> iterator = names.iterator();

         while(iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, flags);
         }
      }

      // Written after all list elements, so the reader can reach it only after it has consumed
      // every element in the matching format.
      parcel.writeString(this.accountStatusName);
   }

   public static final class Creator implements Parcelable.Creator {
      public Object createFromParcel(Parcel parcel) {
         // Mirrors writeToParcel step by step. Any change in field order or flag layout on one
         // side misaligns every later read on the other.
         Intrinsics.checkNotNullParameter(parcel, "");
         String sourceDepositNumber = parcel.readString();
         String destIBAN = parcel.readString();
         Long amount;
         if(parcel.readInt() == 0) {
            amount = null;
         } else {
            amount = Long.valueOf(parcel.readLong());
         }

         String description = parcel.readString();
         String creditorFullName = parcel.readString();
         String purposeCode = parcel.readString();
         Boolean withOutInquiry;
         if(parcel.readInt() == 0) {
            withOutInquiry = null;
         } else {
            boolean inquiryValue;
            // Any nonzero value reads as true, although writeToParcel itself writes only 1.
            if(parcel.readInt() != 0) {
               inquiryValue = true;
            } else {
               inquiryValue = false;
            }

            withOutInquiry = Boolean.valueOf(inquiryValue);
         }

         String transferId = parcel.readString();
         String paymentId = parcel.readString();
         Boolean needSecondFactor;
         if(parcel.readInt() == 0) {
            needSecondFactor = null;
         } else {
            boolean secondFactorValue;
            if(parcel.readInt() != 0) {
               secondFactorValue = true;
            } else {
               secondFactorValue = false;
            }

            needSecondFactor = Boolean.valueOf(secondFactorValue);
         }

         String otp = parcel.readString();
         String currencyIsoCode = parcel.readString();
         ArrayList destinationNames;
         if(parcel.readInt() == 0) {
            destinationNames = null;
         } else {
            int count = parcel.readInt();
            // count comes from the parcel; the list is presized to it and filled by exactly count
            // element reads, and a negative count makes the ArrayList constructor throw.
            ArrayList list = new ArrayList(count);
            int index = 0;

            while(true) {
               // destinationNames is assigned before the exit test, so count 0 yields an empty
               // list rather than null, and the two cases stay distinct after a round trip.
               destinationNames = list;
               if(index == count) {
                  break;
               }

               list.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(parcel));
               ++index;
            }
         }

         // accountStatusName is read by the final argument, after the list; left-to-right argument
         // evaluation keeps this read last.
         return new PolRequestDomainEntity(sourceDepositNumber, destIBAN, amount, description, creditorFullName, purposeCode, withOutInquiry, transferId, paymentId, needSecondFactor, otp, currencyIsoCode, destinationNames, parcel.readString());
      }

      /**
       * Returns an array of the given size with every slot null.
       */
      public PolRequestDomainEntity[] newArray(int size) {
         return new PolRequestDomainEntity[size];
      }
   }
}
