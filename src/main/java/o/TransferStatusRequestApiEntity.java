/*
 * Immutable request body holding transaction id, registration date and shaparakTID strings, each
 * named for JSON by @SerializedName. Its equals, hashCode and toString all work by value over
 * those three fields.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TransferStatusRequestApiEntity {
   @SerializedName("transactionId")
   private final String transactionId;
   @SerializedName("registrationDate")
   private final String registrationDate;
   @SerializedName("shaparakTID")
   private final String shaparakTID;

   public TransferStatusRequestApiEntity(String transactionId, String registrationDate, String shaparakTID) {
      this.transactionId = transactionId;
      this.registrationDate = registrationDate;
      this.shaparakTID = shaparakTID;
   }

   /**
    * All three fields start null, so such instances equal one another and hash to 0.
    */
   public TransferStatusRequestApiEntity() {
      this(null, null, null);
   }

   /**
    * Fields are compared in declaration order with null-aware equality, so two nulls match and
    * null never equals a non-null string.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransferStatusRequestApiEntity)) {
         return false;
      } else {
         TransferStatusRequestApiEntity entity = (TransferStatusRequestApiEntity)other;
         if (!Intrinsics.areEqual(this.transactionId, entity.transactionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.registrationDate, entity.registrationDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.shaparakTID, entity.shaparakTID);
         }
      }
   }

   /**
    * Each null field counts as 0, and the result is the usual 31-based fold over transactionId,
    * registrationDate and shaparakTID; for example, only transactionId "a" gives 97 * 31 * 31 =
    * 93217, while only shaparakTID "a" gives 97.
    */
   public int hashCode() {
      int shaparakTIDHash = 0;
      String text = this.transactionId;
      int transactionIdHash;
      if (text == null) {
         transactionIdHash = 0;
      } else {
         transactionIdHash = text.hashCode();
      }

      text = this.registrationDate;
      int registrationDateHash;
      if (text == null) {
         registrationDateHash = 0;
      } else {
         registrationDateHash = text.hashCode();
      }

      text = this.shaparakTID;
      if (text != null) {
         shaparakTIDHash = text.hashCode();
      }

      return (transactionIdHash * 31 + registrationDateHash) * 31 + shaparakTIDHash;
   }

   public String toString() {
      // Null fields print as the text null through StringBuilder.append.
      StringBuilder builder = (new StringBuilder("TransferStatusRequestApiEntity(transactionId=")).append(this.transactionId).append(", registrationDate=").append(this.registrationDate).append(", shaparakTID=").append(this.shaparakTID).append(')');
      return builder.toString();
   }
}
