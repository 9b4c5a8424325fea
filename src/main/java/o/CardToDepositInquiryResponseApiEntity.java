/*
 * Gson-mapped response for a card-to-deposit inquiry, holding five nullable values read from the
 * JSON keys named in each @SerializedName. The public no-arg constructor yields an all-null
 * instance for Gson to fill. equals, hashCode and toString all cover the same five fields in
 * declaration order, so two responses with identical values compare equal and hash alike.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToDepositInquiryResponseApiEntity {
  @SerializedName(value = "timestamp")
  public final Long timestamp;

  @SerializedName(value = "clientRequestId")
  public final String clientRequestId;

  @SerializedName(value = "depositOwnerName")
  public final String depositOwnerName;

  @SerializedName(value = "referenceNumber")
  public final Long referenceNumber;

  @SerializedName(value = "transferId")
  public final String transferId;

  /**
   * Chains through the byte-marker overload into the five-argument constructor with every argument
   * null.
   */
  public CardToDepositInquiryResponseApiEntity() {
    this((byte) 0);
  }

  private CardToDepositInquiryResponseApiEntity(byte unused) {
    this((Long)null, (String)null, (String)null, (Long)null, (String)null);
  }

  @Override
  public final boolean equals(Object other) {
    // Identity short-circuits first. Otherwise fields are compared one by one in declaration
    // order, and Intrinsics.areEqual treats two nulls as equal.
    if (this == other) {
      return true;
    } else if (!(other instanceof CardToDepositInquiryResponseApiEntity)) {
      return false;
    } else {
      CardToDepositInquiryResponseApiEntity entity = (CardToDepositInquiryResponseApiEntity)other;
      if (!Intrinsics.areEqual(this.timestamp, entity.timestamp)) {
        return false;
      } else if (!Intrinsics.areEqual((Object)this.clientRequestId, (Object)entity.clientRequestId)) {
        return false;
      } else if (!Intrinsics.areEqual((Object)this.depositOwnerName, (Object)entity.depositOwnerName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.referenceNumber, entity.referenceNumber)) {
        return false;
      } else {
        return Intrinsics.areEqual((Object)this.transferId, (Object)entity.transferId);
      }
    }
  }

  /**
   * A null field contributes 0. Example: with only timestamp = 5L set, the result is 5 * 31^4 =
   * 4617605, and every other field is null.
   */
  public final int hashCode() {
    Long longValue = this.timestamp;
    // Starting at 0 means a null transferId needs no else branch, unlike the other four fields.
    int transferIdHash = 0;
    int timestampHash;
    if (longValue == null) {
      timestampHash = 0;
    } else {
      timestampHash = longValue.hashCode();
    }

    String stringValue = this.clientRequestId;
    int clientRequestIdHash;
    if (stringValue == null) {
      clientRequestIdHash = 0;
    } else {
      clientRequestIdHash = stringValue.hashCode();
    }

    stringValue = this.depositOwnerName;
    int depositOwnerNameHash;
    if (stringValue == null) {
      depositOwnerNameHash = 0;
    } else {
      depositOwnerNameHash = stringValue.hashCode();
    }

    longValue = this.referenceNumber;
    int referenceNumberHash;
    if (longValue == null) {
      referenceNumberHash = 0;
    } else {
      referenceNumberHash = longValue.hashCode();
    }

    String transferIdValue = this.transferId;
    if (transferIdValue != null) {
      transferIdHash = transferIdValue.hashCode();
    }

    // Standard 31-multiplier fold in field order; intermediate int overflow simply wraps.
    return (((timestampHash * 31 + clientRequestIdHash) * 31 + depositOwnerNameHash) * 31 + referenceNumberHash) * 31 + transferIdHash;
  }

  /**
   * Null fields print as the text "null".
   */
  public final String toString() {
    return "CardToDepositInquiryResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", depositOwnerName=" + this.depositOwnerName + ", referenceNumber=" + this.referenceNumber + ", transferId=" + this.transferId + ')';
  }

  /**
   * Only reachable through the no-arg chain above, so every instance built in Java here starts
   * with all fields null.
   */
  private CardToDepositInquiryResponseApiEntity(Long timestamp, String clientRequestId, String depositOwnerName, Long referenceNumber, String transferId) {
    this.timestamp = timestamp;
    this.clientRequestId = clientRequestId;
    this.depositOwnerName = depositOwnerName;
    this.referenceNumber = referenceNumber;
    this.transferId = transferId;
  }
}
