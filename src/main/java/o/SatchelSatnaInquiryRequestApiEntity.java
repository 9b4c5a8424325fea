/*
 * A Gson-mapped request body with five nullable fields, each serialised under its own name.
 * Equality, hash and text form are built from all five fields in declaration order, so two
 * instances with the same values are interchangeable as keys.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SatchelSatnaInquiryRequestApiEntity {
   @SerializedName("sourceDepositNumber")
   private String sourceDepositNumber;
   @SerializedName("destinationIbanNumber")
   private String destinationIbanNumber;
   @SerializedName("amount")
   private Long amount;
   @SerializedName("currencyIsoCode")
   private String currencyIsoCode;
   @SerializedName("paymentId")
   private String paymentId;

   /**
    * The byte parameter only tells this constructor apart from the others. All fields are set to
    * null.
    */
   private SatchelSatnaInquiryRequestApiEntity(byte unused) {
      this((String)null, (String)null, (Long)null, (String)null, (String)null);
   }

   public SatchelSatnaInquiryRequestApiEntity(String sourceDepositNumber, String destinationIbanNumber, Long amount, String currencyIsoCode, String paymentId) {
      this.sourceDepositNumber = sourceDepositNumber;
      this.destinationIbanNumber = destinationIbanNumber;
      this.amount = amount;
      this.currencyIsoCode = currencyIsoCode;
      this.paymentId = paymentId;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the type must match and each field must
      // match, with two nulls counting as equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof SatchelSatnaInquiryRequestApiEntity)) {
         return false;
      } else {
         SatchelSatnaInquiryRequestApiEntity entity = (SatchelSatnaInquiryRequestApiEntity)other;
         if (!Intrinsics.areEqual((Object)this.sourceDepositNumber, (Object)entity.sourceDepositNumber)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.destinationIbanNumber, (Object)entity.destinationIbanNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, entity.amount)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.currencyIsoCode, (Object)entity.currencyIsoCode)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.paymentId, (Object)entity.paymentId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String text = this.sourceDepositNumber;
      // A null field contributes 0, so an instance with every field null hashes to 0.
      int paymentIdHash = 0;
      int sourceHash;
      if (text != null) {
         sourceHash = text.hashCode();
      } else {
         sourceHash = 0;
      }

      text = this.destinationIbanNumber;
      int destinationHash;
      if (text != null) {
         destinationHash = text.hashCode();
      } else {
         destinationHash = 0;
      }

      Long value = this.amount;
      int amountHash;
      if (value != null) {
         amountHash = value.hashCode();
      } else {
         amountHash = 0;
      }

      text = this.currencyIsoCode;
      int currencyHash;
      if (text != null) {
         currencyHash = text.hashCode();
      } else {
         currencyHash = 0;
      }

      text = this.paymentId;
      if (text != null) {
         paymentIdHash = text.hashCode();
      }

      // Standard multiply-by-31 combination, with int overflow wrapping silently. For example,
      // only amount = 1 gives 1 * 31 * 31 = 961.
      return (((sourceHash * 31 + destinationHash) * 31 + amountHash) * 31 + currencyHash) * 31 + paymentIdHash;
   }

   /**
    * A no-argument constructor that Gson can use, leaving every field null before deserialisation
    * fills them.
    */
   public SatchelSatnaInquiryRequestApiEntity() {
      this((byte)0);
   }

   @Override
   public final String toString() {
      // Null fields print as "null".
      return "SatchelSatnaInquiryRequestApiEntity(sourceDepositNumber=" + this.sourceDepositNumber + ", destinationIbanNumber=" + this.destinationIbanNumber + ", amount=" + this.amount + ", currencyIsoCode=" + this.currencyIsoCode + ", paymentId=" + this.paymentId + ')';
   }
}
