/*
 * Holds one row of a deposit invoice as an immutable value made of two nullable numbers and
 * thirty-one nullable strings, and moves it across Android Parcels. Callers build it through the
 * full constructor, or through the no-argument constructor, which leaves every field null. equals,
 * hashCode and toString all walk the same thirty-three fields in declaration order, so two rows
 * with equal text in every field count as equal. writeToParcel and the nested Creator share one
 * fixed field order: each number goes as a presence flag followed by its value, then every string
 * follows in turn. Any field added or moved must change the constructor, equals, hashCode,
 * toString, writeToParcel and createFromParcel together.
 */
package mobile.banking.data.invoice.deposit.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set only by the constructor, so an instance never changes after it is
 * built; public and private fields take part equally in equality, hashing, printing and
 * parcelling.
 */
public final class DepositInvoiceItemDomainEntity implements android.os.Parcelable {
   /**
    * Boxed, so null is a valid value; it is parcelled as a presence flag plus a long rather than
    * as a plain long.
    */
   public final Long invoiceUid;
   /**
    * Boxed, so null is a valid value; it is parcelled as a presence flag plus an int.
    */
   private final Integer rowNumber;
   public final String transactionDate;
   /**
    * Amounts and the balance are kept as text, so equals compares the exact characters: a row
    * holding "100" and another holding "100.0" are not equal.
    */
   public final String withdrawAmount;
   public final String insertAmount;
   public final String description;
   public final String documentNumber;
   public final String chequeNumber;
   public final String balance;
   public final String paymentId;
   public final String branchCode;
   public final String branchName;
   public final String comment;
   private final String traceNumber;
   private final String transactionDestinationSideLastName;
   private final String transactionDestinationSideFirstName;
   private final String transactionDestinationSideDepositNumber;
   private final String transactionSourceSideDepositNumber;
   private final String gateType;
   private final String acquireBankId;
   private final String acquireBankCode;
   private final String acquireBankName;
   private final String sourceCardNumber;
   private final String destinationCardNumber;
   private final String transactionSourceFirstName;
   private final String transactionSourceLastName;
   private final String referenceNumber;
   public final String sequenceCounter;
   private final String errorMessage;
   private final String requestDateTime;
   private final String responseTimeMillis;
   public final String transactionDateEnglish;
   public final String secondaryBillSerialNumber;
   /**
    * Android looks up this static field by the name CREATOR when it rebuilds the object from a
    * Parcel, so the field name and its public static modifiers must stay as they are.
    */
   public static final Parcelable.Creator<DepositInvoiceItemDomainEntity> CREATOR = (Parcelable.Creator) new mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity.Creator();

   /**
    * Stores each argument unchanged with no checks, so any of the thirty-three values may be null;
    * the parameter order here is the order createFromParcel relies on when it passes what it
    * reads.
    */
   public DepositInvoiceItemDomainEntity(
           Long invoiceUid,
           Integer rowNumber,
           String transactionDate,
           String withdrawAmount,
           String insertAmount,
           String description,
           String documentNumber,
           String chequeNumber,
           String balance,
           String paymentId,
           String branchCode,
           String branchName,
           String comment,
           String traceNumber,
           String transactionDestinationSideLastName,
           String transactionDestinationSideFirstName,
           String transactionDestinationSideDepositNumber,
           String transactionSourceSideDepositNumber,
           String gateType,
           String acquireBankId,
           String acquireBankCode,
           String acquireBankName,
           String sourceCardNumber,
           String destinationCardNumber,
           String transactionSourceFirstName,
           String transactionSourceLastName,
           String referenceNumber,
           String sequenceCounter,
           String errorMessage,
           String requestDateTime,
           String responseTimeMillis,
           String transactionDateEnglish,
           String secondaryBillSerialNumber
   ) {
      // Calls Object's constructor explicitly; nothing else happens before the fields are
      // assigned.
      super();
      this.invoiceUid = invoiceUid;
      this.rowNumber = rowNumber;
      this.transactionDate = transactionDate;
      this.withdrawAmount = withdrawAmount;
      this.insertAmount = insertAmount;
      this.description = description;
      this.documentNumber = documentNumber;
      this.chequeNumber = chequeNumber;
      this.balance = balance;
      this.paymentId = paymentId;
      this.branchCode = branchCode;
      this.branchName = branchName;
      this.comment = comment;
      this.traceNumber = traceNumber;
      this.transactionDestinationSideLastName = transactionDestinationSideLastName;
      this.transactionDestinationSideFirstName = transactionDestinationSideFirstName;
      this.transactionDestinationSideDepositNumber = transactionDestinationSideDepositNumber;
      this.transactionSourceSideDepositNumber = transactionSourceSideDepositNumber;
      this.gateType = gateType;
      this.acquireBankId = acquireBankId;
      this.acquireBankCode = acquireBankCode;
      this.acquireBankName = acquireBankName;
      this.sourceCardNumber = sourceCardNumber;
      this.destinationCardNumber = destinationCardNumber;
      this.transactionSourceFirstName = transactionSourceFirstName;
      this.transactionSourceLastName = transactionSourceLastName;
      this.referenceNumber = referenceNumber;
      this.sequenceCounter = sequenceCounter;
      this.errorMessage = errorMessage;
      this.requestDateTime = requestDateTime;
      this.responseTimeMillis = responseTimeMillis;
      this.transactionDateEnglish = transactionDateEnglish;
      this.secondaryBillSerialNumber = secondaryBillSerialNumber;
   }

   /**
    * The byte parameter only gives this constructor a different signature from the public one; its
    * value is never read.
    */
   private DepositInvoiceItemDomainEntity(byte unused) {
      // Passes thirty-three nulls, one for each constructor parameter, so every field of the
      // result is null.
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
   }

   /**
    * Builds an empty row by going through the private byte constructor; for example, two objects
    * built this way are equal and both hash to 0.
    */
   public DepositInvoiceItemDomainEntity() {
      this((byte)0);
   }

   /**
    * Returns 0 because no field holds a file descriptor, which is the only special content this
    * flag reports.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Compares all thirty-three fields in declaration order and returns false at the first one that
    * differs, so later fields are not read once a difference is found.
    */
   @Override
   public boolean equals(Object other) {
      // The same reference is equal to itself without comparing any field.
      if (this == other) {
         return true;
      } else if (!(other instanceof mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity)) {
         // Rejects null and any object that is not this type, because instanceof is false for
         // null.
         return false;
      } else {
         mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity entity = (mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity)other;
         // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
         // different, and otherwise calls equals, so nullable fields need no separate null checks.
         if (!Intrinsics.areEqual(this.invoiceUid, entity.invoiceUid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rowNumber, entity.rowNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionDate, entity.transactionDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.withdrawAmount, entity.withdrawAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.insertAmount, entity.insertAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.documentNumber, entity.documentNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chequeNumber, entity.chequeNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.balance, entity.balance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentId, entity.paymentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.branchCode, entity.branchCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.branchName, entity.branchName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.comment, entity.comment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.traceNumber, entity.traceNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionDestinationSideLastName, entity.transactionDestinationSideLastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionDestinationSideFirstName, entity.transactionDestinationSideFirstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionDestinationSideDepositNumber, entity.transactionDestinationSideDepositNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionSourceSideDepositNumber, entity.transactionSourceSideDepositNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gateType, entity.gateType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.acquireBankId, entity.acquireBankId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.acquireBankCode, entity.acquireBankCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.acquireBankName, entity.acquireBankName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceCardNumber, entity.sourceCardNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.destinationCardNumber, entity.destinationCardNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionSourceFirstName, entity.transactionSourceFirstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionSourceLastName, entity.transactionSourceLastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.referenceNumber, entity.referenceNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sequenceCounter, entity.sequenceCounter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, entity.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.requestDateTime, entity.requestDateTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.responseTimeMillis, entity.responseTimeMillis)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionDateEnglish, entity.transactionDateEnglish)) {
            return false;
         } else {
            // The last field decides the result, since every earlier field has already matched by
            // this point.
            return Intrinsics.areEqual(this.secondaryBillSerialNumber, entity.secondaryBillSerialNumber);
         }
      }
   }

   /**
    * Folds the hash of every field that equals compares, so equal objects always get equal hashes;
    * a null field adds 0 instead of calling hashCode on it.
    */
   @Override
   public int hashCode() {
      Long uid = this.invoiceUid;
      // Starts at 0 so the final field, which has no else branch below, contributes 0 when it is
      // null.
      int secondaryBillSerialNumberHash = 0;
      int invoiceUidHash;
      // A null uid adds 0; otherwise Long.hashCode mixes its upper and lower 32 bits.
      if (uid == null) {
         invoiceUidHash = 0;
      } else {
         invoiceUidHash = uid.hashCode();
      }

      Integer row = this.rowNumber;
      int rowNumberHash;
      if (row == null) {
         rowNumberHash = 0;
      } else {
         rowNumberHash = row.hashCode();
      }

      String text = this.transactionDate;
      int transactionDateHash;
      if (text == null) {
         transactionDateHash = 0;
      } else {
         transactionDateHash = text.hashCode();
      }

      text = this.withdrawAmount;
      int withdrawAmountHash;
      if (text == null) {
         withdrawAmountHash = 0;
      } else {
         withdrawAmountHash = text.hashCode();
      }

      text = this.insertAmount;
      int insertAmountHash;
      if (text == null) {
         insertAmountHash = 0;
      } else {
         insertAmountHash = text.hashCode();
      }

      text = this.description;
      int descriptionHash;
      if (text == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = text.hashCode();
      }

      text = this.documentNumber;
      int documentNumberHash;
      if (text == null) {
         documentNumberHash = 0;
      } else {
         documentNumberHash = text.hashCode();
      }

      text = this.chequeNumber;
      int chequeNumberHash;
      if (text == null) {
         chequeNumberHash = 0;
      } else {
         chequeNumberHash = text.hashCode();
      }

      text = this.balance;
      int balanceHash;
      if (text == null) {
         balanceHash = 0;
      } else {
         balanceHash = text.hashCode();
      }

      text = this.paymentId;
      int paymentIdHash;
      if (text == null) {
         paymentIdHash = 0;
      } else {
         paymentIdHash = text.hashCode();
      }

      text = this.branchCode;
      int branchCodeHash;
      if (text == null) {
         branchCodeHash = 0;
      } else {
         branchCodeHash = text.hashCode();
      }

      text = this.branchName;
      int branchNameHash;
      if (text == null) {
         branchNameHash = 0;
      } else {
         branchNameHash = text.hashCode();
      }

      text = this.comment;
      int commentHash;
      if (text == null) {
         commentHash = 0;
      } else {
         commentHash = text.hashCode();
      }

      text = this.traceNumber;
      int traceNumberHash;
      if (text == null) {
         traceNumberHash = 0;
      } else {
         traceNumberHash = text.hashCode();
      }

      text = this.transactionDestinationSideLastName;
      int destinationLastNameHash;
      if (text == null) {
         destinationLastNameHash = 0;
      } else {
         destinationLastNameHash = text.hashCode();
      }

      text = this.transactionDestinationSideFirstName;
      int destinationFirstNameHash;
      if (text == null) {
         destinationFirstNameHash = 0;
      } else {
         destinationFirstNameHash = text.hashCode();
      }

      text = this.transactionDestinationSideDepositNumber;
      int destinationDepositNumberHash;
      if (text == null) {
         destinationDepositNumberHash = 0;
      } else {
         destinationDepositNumberHash = text.hashCode();
      }

      text = this.transactionSourceSideDepositNumber;
      int sourceDepositNumberHash;
      if (text == null) {
         sourceDepositNumberHash = 0;
      } else {
         sourceDepositNumberHash = text.hashCode();
      }

      text = this.gateType;
      int gateTypeHash;
      if (text == null) {
         gateTypeHash = 0;
      } else {
         gateTypeHash = text.hashCode();
      }

      text = this.acquireBankId;
      int acquireBankIdHash;
      if (text == null) {
         acquireBankIdHash = 0;
      } else {
         acquireBankIdHash = text.hashCode();
      }

      text = this.acquireBankCode;
      int acquireBankCodeHash;
      if (text == null) {
         acquireBankCodeHash = 0;
      } else {
         acquireBankCodeHash = text.hashCode();
      }

      text = this.acquireBankName;
      int acquireBankNameHash;
      if (text == null) {
         acquireBankNameHash = 0;
      } else {
         acquireBankNameHash = text.hashCode();
      }

      text = this.sourceCardNumber;
      int sourceCardNumberHash;
      if (text == null) {
         sourceCardNumberHash = 0;
      } else {
         sourceCardNumberHash = text.hashCode();
      }

      text = this.destinationCardNumber;
      int destinationCardNumberHash;
      if (text == null) {
         destinationCardNumberHash = 0;
      } else {
         destinationCardNumberHash = text.hashCode();
      }

      text = this.transactionSourceFirstName;
      int sourceFirstNameHash;
      if (text == null) {
         sourceFirstNameHash = 0;
      } else {
         sourceFirstNameHash = text.hashCode();
      }

      text = this.transactionSourceLastName;
      int sourceLastNameHash;
      if (text == null) {
         sourceLastNameHash = 0;
      } else {
         sourceLastNameHash = text.hashCode();
      }

      text = this.referenceNumber;
      int referenceNumberHash;
      if (text == null) {
         referenceNumberHash = 0;
      } else {
         referenceNumberHash = text.hashCode();
      }

      text = this.sequenceCounter;
      int sequenceCounterHash;
      if (text == null) {
         sequenceCounterHash = 0;
      } else {
         sequenceCounterHash = text.hashCode();
      }

      text = this.errorMessage;
      int errorMessageHash;
      if (text == null) {
         errorMessageHash = 0;
      } else {
         errorMessageHash = text.hashCode();
      }

      text = this.requestDateTime;
      int requestDateTimeHash;
      if (text == null) {
         requestDateTimeHash = 0;
      } else {
         requestDateTimeHash = text.hashCode();
      }

      text = this.responseTimeMillis;
      int responseTimeMillisHash;
      if (text == null) {
         responseTimeMillisHash = 0;
      } else {
         responseTimeMillisHash = text.hashCode();
      }

      text = this.transactionDateEnglish;
      int transactionDateEnglishHash;
      if (text == null) {
         transactionDateEnglishHash = 0;
      } else {
         transactionDateEnglishHash = text.hashCode();
      }

      // Only overwrites the preset 0 when this last field holds text.
      text = this.secondaryBillSerialNumber;
      if (text != null) {
         secondaryBillSerialNumberHash = text.hashCode();
      }

      // Each step is h = h * 31 + next field hash, in declaration order, and int overflow simply
      // wraps. For example, with invoiceUid 5, rowNumber 2 and every other field null, the running
      // value after two fields is 5 * 31 + 2 = 157. It is then multiplied by 31 once for each of
      // the thirty-one later fields. If every field is null the result is 0.
      return (((((((((((((((((((((((((((((((invoiceUidHash * 31 + rowNumberHash) * 31 + transactionDateHash) * 31 + withdrawAmountHash) * 31 + insertAmountHash) * 31 + descriptionHash) * 31 + documentNumberHash) * 31 + chequeNumberHash) * 31 + balanceHash) * 31 + paymentIdHash) * 31 + branchCodeHash) * 31 + branchNameHash) * 31 + commentHash) * 31 + traceNumberHash) * 31 + destinationLastNameHash) * 31 + destinationFirstNameHash) * 31 + destinationDepositNumberHash) * 31 + sourceDepositNumberHash) * 31 + gateTypeHash) * 31 + acquireBankIdHash) * 31 + acquireBankCodeHash) * 31 + acquireBankNameHash) * 31 + sourceCardNumberHash) * 31 + destinationCardNumberHash) * 31 + sourceFirstNameHash) * 31 + sourceLastNameHash) * 31 + referenceNumberHash) * 31 + sequenceCounterHash) * 31 + errorMessageHash) * 31 + requestDateTimeHash) * 31 + responseTimeMillisHash) * 31 + transactionDateEnglishHash) * 31 + secondaryBillSerialNumberHash;
   }

   /**
    * Prints every field in declaration order, with a null shown as the text null through string
    * concatenation; the first label is written invoiceUID, so text searches on that label must use
    * that spelling.
    */
   @Override
   public String toString() {
      return "DepositInvoiceItemDomainEntity(invoiceUID=" + this.invoiceUid + ", rowNumber=" + this.rowNumber + ", transactionDate=" + this.transactionDate + ", withdrawAmount=" + this.withdrawAmount + ", insertAmount=" + this.insertAmount + ", description=" + this.description + ", documentNumber=" + this.documentNumber + ", chequeNumber=" + this.chequeNumber + ", balance=" + this.balance + ", paymentId=" + this.paymentId + ", branchCode=" + this.branchCode + ", branchName=" + this.branchName + ", comment=" + this.comment + ", traceNumber=" + this.traceNumber + ", transactionDestinationSideLastName=" + this.transactionDestinationSideLastName + ", transactionDestinationSideFirstName=" + this.transactionDestinationSideFirstName + ", transactionDestinationSideDepositNumber=" + this.transactionDestinationSideDepositNumber + ", transactionSourceSideDepositNumber=" + this.transactionSourceSideDepositNumber + ", gateType=" + this.gateType + ", acquireBankId=" + this.acquireBankId + ", acquireBankCode=" + this.acquireBankCode + ", acquireBankName=" + this.acquireBankName + ", sourceCardNumber=" + this.sourceCardNumber + ", destinationCardNumber=" + this.destinationCardNumber + ", transactionSourceFirstName=" + this.transactionSourceFirstName + ", transactionSourceLastName=" + this.transactionSourceLastName + ", referenceNumber=" + this.referenceNumber + ", sequenceCounter=" + this.sequenceCounter + ", errorMessage=" + this.errorMessage + ", requestDateTime=" + this.requestDateTime + ", responseTimeMillis=" + this.responseTimeMillis + ", transactionDateEnglish=" + this.transactionDateEnglish + ", secondaryBillSerialNumber=" + this.secondaryBillSerialNumber + ')';
   }

   /**
    * The write order here defines the Parcel layout, and createFromParcel must read in exactly the
    * same order. A mismatch shifts every later value into the wrong field without raising any
    * error.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Throws at once if parcel is null, before anything is written.
      Intrinsics.checkNotNullParameter(parcel, "");
      // Nullable numbers are written as a presence flag followed by the value
      Number number = (Number)this.invoiceUid;
      // A null uid writes only the flag 0 and no long, so the reader must check the flag before it
      // tries to read the value. A present uid writes 1 followed by eight bytes of long.
      if (number == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeLong(number.longValue());
      }

      // Same flag scheme as the uid, but the value is written as an int, so the reader must use
      // readInt rather than readLong here.
      number = (Number)this.rowNumber;
      if (number == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(number.intValue());
      }

      // Strings need no separate flag because Parcel.writeString accepts null and readString gives
      // null back.
      parcel.writeString(this.transactionDate);
      parcel.writeString(this.withdrawAmount);
      parcel.writeString(this.insertAmount);
      parcel.writeString(this.description);
      parcel.writeString(this.documentNumber);
      parcel.writeString(this.chequeNumber);
      parcel.writeString(this.balance);
      parcel.writeString(this.paymentId);
      parcel.writeString(this.branchCode);
      parcel.writeString(this.branchName);
      parcel.writeString(this.comment);
      parcel.writeString(this.traceNumber);
      parcel.writeString(this.transactionDestinationSideLastName);
      parcel.writeString(this.transactionDestinationSideFirstName);
      parcel.writeString(this.transactionDestinationSideDepositNumber);
      parcel.writeString(this.transactionSourceSideDepositNumber);
      parcel.writeString(this.gateType);
      parcel.writeString(this.acquireBankId);
      parcel.writeString(this.acquireBankCode);
      parcel.writeString(this.acquireBankName);
      parcel.writeString(this.sourceCardNumber);
      parcel.writeString(this.destinationCardNumber);
      parcel.writeString(this.transactionSourceFirstName);
      parcel.writeString(this.transactionSourceLastName);
      parcel.writeString(this.referenceNumber);
      parcel.writeString(this.sequenceCounter);
      parcel.writeString(this.errorMessage);
      parcel.writeString(this.requestDateTime);
      parcel.writeString(this.responseTimeMillis);
      parcel.writeString(this.transactionDateEnglish);
      // Written last, so the reader's final readString argument must map to this field.
      parcel.writeString(this.secondaryBillSerialNumber);
   }

   /**
    * Rebuilds instances from a Parcel written by writeToParcel; it is reached through the CREATOR
    * field.
    */
   public static final class Creator implements android.os.Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel parcel) {
         // Fails fast on a null parcel before it reads any data.
         Intrinsics.checkNotNullParameter(parcel, "");
         Long invoiceUid;
         // Any non-zero flag counts as present and a following long is read; a 0 flag means no
         // value was written, so no value is read.
         if (parcel.readInt() == 0) {
            invoiceUid = null;
         } else {
            invoiceUid = parcel.readLong();
         }

         Integer rowNumber;
         // Same flag check as the uid, but the value is read with readInt to match how
         // writeToParcel stored it.
         if (parcel.readInt() == 0) {
            rowNumber = null;
         } else {
            rowNumber = parcel.readInt();
         }

         // Java evaluates arguments from left to right, so the thirty-one readString calls fill
         // the string parameters in the order writeToParcel wrote them, starting with
         // transactionDate and ending with secondaryBillSerialNumber.
         return new mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity(invoiceUid, rowNumber, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      /**
       * Returns an array of the requested size with every slot null; Parcel uses it when it reads
       * arrays of this type.
       */
      @Override
      public Object[] newArray(int size) {
         return new mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity[size];
      }
   }
}
