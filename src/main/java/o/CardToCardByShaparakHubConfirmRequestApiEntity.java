/*
 * Request body for confirming a card-to-card transfer, with each field mapped to a JSON key
 * through Gson's SerializedName. A private constructor stores all twelve values. A public
 * constructor takes a bit mask that chooses which arguments are replaced by null, and a
 * no-argument constructor leaves every field null. equals, hashCode and toString all read the
 * twelve fields in declaration order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToCardByShaparakHubConfirmRequestApiEntity {
  @SerializedName("amount")
  private final Long amount;

  /**
   * The Java name differs in case from the JSON key destinationPAN, and toString prints the JSON
   * spelling.
   */
  @SerializedName("destinationPAN")
  private final String destinationPan;

  @SerializedName("approvalCode")
  private final String approvalCode;

  @SerializedName("desCardName")
  private final String desCardName;

  @SerializedName("transferId")
  private final String transferId;

  @SerializedName("cardIndex")
  private final String cardIndex;

  @SerializedName("encryptedCvv2")
  private final String encryptedCvv2;

  /**
   * The four expiry fields are public and non-final, unlike the rest, so callers can set them
   * after construction; because equals and hashCode read them, changing one also changes the
   * object's hash.
   */
  @SerializedName("cardExpireMonth")
  public String cardExpireMonth;

  @SerializedName("cardExpireYear")
  public String cardExpireYear;

  @SerializedName("hubExpireMonth")
  public String hubExpireMonth;

  @SerializedName("hubExpireYear")
  public String hubExpireYear;

  @SerializedName("maskedCardNumber")
  private final String maskedCardNumber;

  private CardToCardByShaparakHubConfirmRequestApiEntity(final Long amount, final String destinationPan, final String approvalCode,
                                                         final String desCardName, final String transferId,
                                                         final String cardIndex, final String encryptedCvv2, final String cardExpireMonth,
                                                         final String cardExpireYear, final String hubExpireMonth,
                                                         final String hubExpireYear, final String maskedCardNumber) {
    this.amount = amount;
    this.destinationPan = destinationPan;
    this.approvalCode = approvalCode;
    this.desCardName = desCardName;
    this.transferId = transferId;
    this.cardIndex = cardIndex;
    this.encryptedCvv2 = encryptedCvv2;
    this.cardExpireMonth = cardExpireMonth;
    this.cardExpireYear = cardExpireYear;
    this.hubExpireMonth = hubExpireMonth;
    this.hubExpireYear = hubExpireYear;
    this.maskedCardNumber = maskedCardNumber;
  }

  /**
   * Each bit of mask stands for one argument in parameter order, from 1 for amount up to 2048 for
   * maskedCardNumber, and a set bit replaces that argument with null. For example, mask 5 = 1 + 4
   * nulls amount and approvalCode and keeps the rest, while mask 0 keeps every argument.
   */
  public CardToCardByShaparakHubConfirmRequestApiEntity(final Long amount, final String destinationPan, final String approvalCode,
                                                        final String desCardName, final String transferId,
                                                        final String cardIndex, final String encryptedCvv2, final String cardExpireMonth,
                                                        final String cardExpireYear, final String hubExpireMonth,
                                                        final String hubExpireYear, final String maskedCardNumber, int mask) {
    this(((mask & 1) != 0) ? null : amount, ((mask & 2) != 0) ? null : destinationPan, ((mask & 4) != 0) ? null : approvalCode,
            ((mask & 8) != 0) ? null : desCardName, ((mask & 16) != 0) ? null : transferId,
            ((mask & 32) != 0) ? null : cardIndex, ((mask & 64) != 0) ? null : encryptedCvv2, ((mask & 128) != 0) ? null : cardExpireMonth,
            ((mask & 256) != 0) ? null : cardExpireYear, ((mask & 512) != 0) ? null : hubExpireMonth,
            ((mask & 1024) != 0) ? null : hubExpireYear, ((mask & 2048) != 0) ? null : maskedCardNumber);
  }

  public CardToCardByShaparakHubConfirmRequestApiEntity() {
    // 4095 = 2^12 - 1 sets all twelve mask bits, so every field starts null and the null arguments
    // passed here never matter.
    this(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof CardToCardByShaparakHubConfirmRequestApiEntity)) return false;
    final CardToCardByShaparakHubConfirmRequestApiEntity that = (CardToCardByShaparakHubConfirmRequestApiEntity) other;
    if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
    if (!Intrinsics.areEqual(this.destinationPan, that.destinationPan)) return false;
    if (!Intrinsics.areEqual(this.approvalCode, that.approvalCode)) return false;
    if (!Intrinsics.areEqual(this.desCardName, that.desCardName)) return false;
    if (!Intrinsics.areEqual(this.transferId, that.transferId)) return false;
    if (!Intrinsics.areEqual(this.cardIndex, that.cardIndex)) return false;
    if (!Intrinsics.areEqual(this.encryptedCvv2, that.encryptedCvv2)) return false;
    if (!Intrinsics.areEqual(this.cardExpireMonth, that.cardExpireMonth)) return false;
    if (!Intrinsics.areEqual(this.cardExpireYear, that.cardExpireYear)) return false;
    if (!Intrinsics.areEqual(this.hubExpireMonth, that.hubExpireMonth)) return false;
    if (!Intrinsics.areEqual(this.hubExpireYear, that.hubExpireYear)) return false;
    return Intrinsics.areEqual(this.maskedCardNumber, that.maskedCardNumber);
  }

  @Override
  public final int hashCode() {
    final Long amount = this.amount;
    final int amountHash = amount == null ? 0 : amount.hashCode();
    final int upToAmount = amountHash * 31;
    final String destinationPan = this.destinationPan;
    final int destinationPanHash = destinationPan == null ? 0 : destinationPan.hashCode();
    final int upToDestinationPan = (upToAmount + destinationPanHash) * 31;
    final String approvalCode = this.approvalCode;
    final int approvalCodeHash = approvalCode == null ? 0 : approvalCode.hashCode();
    final int upToApprovalCode = (upToDestinationPan + approvalCodeHash) * 31;
    final String desCardName = this.desCardName;
    final int desCardNameHash = desCardName == null ? 0 : desCardName.hashCode();
    final int upToDesCardName = (upToApprovalCode + desCardNameHash) * 31;
    final String transferId = this.transferId;
    final int transferIdHash = transferId == null ? 0 : transferId.hashCode();
    final int upToTransferId = (upToDesCardName + transferIdHash) * 31;
    final String cardIndex = this.cardIndex;
    final int upToCardIndex = (upToTransferId + (cardIndex == null ? 0 : cardIndex.hashCode())) * 31;
    final String encryptedCvv2 = this.encryptedCvv2;
    final int encryptedCvv2Hash = encryptedCvv2 == null ? 0 : encryptedCvv2.hashCode();
    final int upToEncryptedCvv2 = (upToCardIndex + encryptedCvv2Hash) * 31;
    final String cardExpireMonth = this.cardExpireMonth;
    final int cardExpireMonthHash = cardExpireMonth == null ? 0 : cardExpireMonth.hashCode();
    final int upToCardExpireMonth = (upToEncryptedCvv2 + cardExpireMonthHash) * 31;
    final String cardExpireYear = this.cardExpireYear;
    final int cardExpireYearHash = cardExpireYear == null ? 0 : cardExpireYear.hashCode();
    final int upToCardExpireYear = (upToCardExpireMonth + cardExpireYearHash) * 31;
    final String hubExpireMonth = this.hubExpireMonth;
    final int hubExpireMonthHash = hubExpireMonth == null ? 0 : hubExpireMonth.hashCode();
    final int upToHubExpireMonth = (upToCardExpireYear + hubExpireMonthHash) * 31;
    final String hubExpireYear = this.hubExpireYear;
    final int hubExpireYearHash = hubExpireYear == null ? 0 : hubExpireYear.hashCode();
    final int upToHubExpireYear = (upToHubExpireMonth + hubExpireYearHash) * 31;
    final String maskedCardNumber = this.maskedCardNumber;
    int result = upToHubExpireYear + (maskedCardNumber == null ? 0 : maskedCardNumber.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "CardToCardByShaparakHubConfirmRequestApiEntity(amount=" + this.amount + ", destinationPAN=" + this.destinationPan + ", approvalCode=" + this.approvalCode + ", desCardName=" + this.desCardName + ", transferId=" + this.transferId + ", cardIndex=" + this.cardIndex + ", encryptedCvv2=" + this.encryptedCvv2 + ", cardExpireMonth=" + this.cardExpireMonth + ", cardExpireYear=" + this.cardExpireYear + ", hubExpireMonth=" + this.hubExpireMonth + ", hubExpireYear=" + this.hubExpireYear + ", maskedCardNumber=" + this.maskedCardNumber + ')';
  }
}
