/*
 * Immutable response record of eleven nullable fields, each mapped to a JSON key by
 * @SerializedName, with equals, hashCode and toString over all of them in declaration order. In
 * the shown code the full constructor is private and is only reached with all nulls through the
 * public no-argument constructor. Instances with values therefore come from reflective
 * deserialization such as Gson's, which sets the fields directly.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TransferStatusResponseApiEntity {
   @SerializedName("timestamp")
   public final Long timestamp;
   @SerializedName("clientRequestId")
   public final String clientRequestId;
   @SerializedName("referenceNumber")
   public final String referenceNumber;
   @SerializedName("transactionId")
   public final String transactionId;
   @SerializedName("shaparakTID")
   public final String shaparakTID;
   @SerializedName("transactionDate")
   public final String transactionDate;
   @SerializedName("registrationDate")
   public final String registrationDate;
   @SerializedName("seqNumber")
   public final Long seqNumber;
   @SerializedName("amount")
   public final Long amount;
   @SerializedName("transactionType")
   public final String transactionType;
   @SerializedName("status")
   public final Integer status;

   /**
    * Parameters follow field declaration order; the only shown caller is the no-argument
    * constructor.
    */
   private TransferStatusResponseApiEntity(Long timestamp, String clientRequestId, String referenceNumber, String transactionId, String shaparakTID, String transactionDate, String registrationDate, Long seqNumber, Long amount, String transactionType, Integer status) {
      this.timestamp = timestamp;
      this.clientRequestId = clientRequestId;
      this.referenceNumber = referenceNumber;
      this.transactionId = transactionId;
      this.shaparakTID = shaparakTID;
      this.transactionDate = transactionDate;
      this.registrationDate = registrationDate;
      this.seqNumber = seqNumber;
      this.amount = amount;
      this.transactionType = transactionType;
      this.status = status;
   }

   /**
    * Gson can build the empty instance through this constructor before filling the fields from
    * JSON.
    */
   public TransferStatusResponseApiEntity() {
      this(null, null, null, null, null, null, null, null, null, null, null);
   }

   /**
    * Fields are compared one by one in declaration order with null-aware equality, and the first
    * mismatch returns false; boxed numbers compare by value, so two distinct Long objects holding
    * 5 are equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransferStatusResponseApiEntity)) {
         return false;
      } else {
         TransferStatusResponseApiEntity entity = (TransferStatusResponseApiEntity)other;
         if (!Intrinsics.areEqual(this.timestamp, entity.timestamp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientRequestId, entity.clientRequestId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.referenceNumber, entity.referenceNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionId, entity.transactionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shaparakTID, entity.shaparakTID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionDate, entity.transactionDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.registrationDate, entity.registrationDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seqNumber, entity.seqNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, entity.amount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionType, entity.transactionType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.status, entity.status);
         }
      }
   }

   /**
    * Every null field contributes 0; non-null numbers use Long.hashCode or Integer.hashCode and
    * strings use String.hashCode.
    */
   public int hashCode() {
      int statusHash = 0;
      Long time = this.timestamp;
      int timestampHash;
      if (time == null) {
         timestampHash = 0;
      } else {
         timestampHash = time.hashCode();
      }

      String text = this.clientRequestId;
      int clientRequestIdHash;
      if (text == null) {
         clientRequestIdHash = 0;
      } else {
         clientRequestIdHash = text.hashCode();
      }

      text = this.referenceNumber;
      int referenceNumberHash;
      if (text == null) {
         referenceNumberHash = 0;
      } else {
         referenceNumberHash = text.hashCode();
      }

      text = this.transactionId;
      int transactionIdHash;
      if (text == null) {
         transactionIdHash = 0;
      } else {
         transactionIdHash = text.hashCode();
      }

      text = this.shaparakTID;
      int shaparakTIDHash;
      if (text == null) {
         shaparakTIDHash = 0;
      } else {
         shaparakTIDHash = text.hashCode();
      }

      text = this.transactionDate;
      int transactionDateHash;
      if (text == null) {
         transactionDateHash = 0;
      } else {
         transactionDateHash = text.hashCode();
      }

      text = this.registrationDate;
      int registrationDateHash;
      if (text == null) {
         registrationDateHash = 0;
      } else {
         registrationDateHash = text.hashCode();
      }

      Long number = this.seqNumber;
      int seqNumberHash;
      if (number == null) {
         seqNumberHash = 0;
      } else {
         // Long.hashCode folds the high and low 32 bits with XOR, so a small amount such as 5
         // hashes to 5.
         seqNumberHash = number.hashCode();
      }

      number = this.amount;
      int amountHash;
      if (number == null) {
         amountHash = 0;
      } else {
         amountHash = number.hashCode();
      }

      text = this.transactionType;
      int transactionTypeHash;
      if (text == null) {
         transactionTypeHash = 0;
      } else {
         transactionTypeHash = text.hashCode();
      }

      Integer statusValue = this.status;
      if (statusValue != null) {
         statusHash = statusValue.hashCode();
      }

      // A 31-based fold in declaration order that wraps on int overflow; for example, a record
      // with only amount 5 gives 5 * 31 * 31 = 4805, because transactionType and status follow
      // amount, and a record with only status 2 gives 2.
      return (((((((((timestampHash * 31 + clientRequestIdHash) * 31 + referenceNumberHash) * 31 + transactionIdHash) * 31 + shaparakTIDHash) * 31 + transactionDateHash) * 31 + registrationDateHash) * 31 + seqNumberHash) * 31 + amountHash) * 31 + transactionTypeHash) * 31 + statusHash;
   }

   public String toString() {
      // Values are appended with StringBuilder, so null fields print as null and numbers print in
      // decimal.
      StringBuilder builder = (new StringBuilder("TransferStatusResponseApiEntity(timestamp=")).append(this.timestamp).append(", clientRequestId=").append(this.clientRequestId).append(", referenceNumber=").append(this.referenceNumber).append(", transactionId=").append(this.transactionId).append(", shaparakTID=").append(this.shaparakTID).append(", transactionDate=").append(this.transactionDate).append(", registrationDate=").append(this.registrationDate).append(", seqNumber=").append(this.seqNumber).append(", amount=").append(this.amount).append(", transactionType=").append(this.transactionType).append(", status=").append(this.status).append(')');
      return builder.toString();
   }
}
