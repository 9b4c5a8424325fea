/*
 * Request body for a confirm call that Gson serializes to JSON, with each field written under the
 * key in its SerializedName annotation. An instance is built in one step through the full
 * constructor, or empty through the no-argument one. The class has no setters, so its fields keep
 * their constructed values unless Gson sets them by reflection. Value equality, a matching hash
 * and a readable text form come from comparing, hashing and printing all eighteen fields in the
 * same declared order.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class SatchelPayaConfirmRequestApiEntity {

    /**
     * The annotation keys are the JSON names, so renaming a Java field leaves the JSON unchanged,
     * while editing a key changes what is sent or read.
     */
    @SerializedName("transferId")
    private String transferId;

    /**
     * Boxed Long, so an absent amount stays null rather than 0; Gson's default configuration
     * leaves null fields out of the JSON.
     */
    @SerializedName("amount")
    private Long amount;

    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;

    @SerializedName("destinationDepositNumber")
    private String destinationDepositNumber;

    @SerializedName("centralBankTransferDetailType")
    private String centralBankTransferDetailType;

    @SerializedName("expiredDate")
    private String expiredDate;

    @SerializedName("destComment")
    private String destComment;

    @SerializedName("description")
    private String description;

    @SerializedName("otp")
    private String otp;

    @SerializedName("title")
    private String title;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("srcComment")
    private String srcComment;

    @SerializedName("paymentId")
    private String paymentId;

    @SerializedName("commissionDepositNumber")
    private String commissionDepositNumber;

    @SerializedName("destLastName")
    private String destLastName;

    @SerializedName("currencyIsoCode")
    private String currencyIsoCode;

    @SerializedName("destFirstName")
    private String destFirstName;

    /**
     * Boxed Boolean, so null stays distinct from false in equals, hashCode and the JSON.
     */
    @SerializedName("signSatchel")
    private Boolean signSatchel;

    /**
     * Parameters follow the declared field order, and every argument is stored as given, without
     * null checks.
     */
    public SatchelPayaConfirmRequestApiEntity(String transferId, Long amount, String sourceDepositNumber,
                                              String destinationDepositNumber, String centralBankTransferDetailType,
                                              String expiredDate, String destComment, String description,
                                              String otp, String title, String transactionId,
                                              String srcComment, String paymentId, String commissionDepositNumber,
                                              String destLastName, String currencyIsoCode, String destFirstName,
                                              Boolean signSatchel) {
        this.transferId = transferId;
        this.amount = amount;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
        this.expiredDate = expiredDate;
        this.destComment = destComment;
        this.description = description;
        this.otp = otp;
        this.title = title;
        this.transactionId = transactionId;
        this.srcComment = srcComment;
        this.paymentId = paymentId;
        this.commissionDepositNumber = commissionDepositNumber;
        this.destLastName = destLastName;
        this.currencyIsoCode = currencyIsoCode;
        this.destFirstName = destFirstName;
        this.signSatchel = signSatchel;
    }

    /**
     * Delegates with eighteen nulls, so every field is null; such an instance equals any other
     * all-null instance and hashes to 0.
     */
    public SatchelPayaConfirmRequestApiEntity() {
        this(null, null, null,
                null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false before the cast is reached.
        if (!(o instanceof SatchelPayaConfirmRequestApiEntity)) return false;
        SatchelPayaConfirmRequestApiEntity that = (SatchelPayaConfirmRequestApiEntity) o;
        // Objects.equals treats two nulls as equal, so null fields compare without throwing, and
        // the chain stops at the first field that differs.
        return Objects.equals(transferId, that.transferId)
                && Objects.equals(amount, that.amount)
                && Objects.equals(sourceDepositNumber, that.sourceDepositNumber)
                && Objects.equals(destinationDepositNumber, that.destinationDepositNumber)
                && Objects.equals(centralBankTransferDetailType, that.centralBankTransferDetailType)
                && Objects.equals(expiredDate, that.expiredDate)
                && Objects.equals(destComment, that.destComment)
                && Objects.equals(description, that.description)
                && Objects.equals(otp, that.otp)
                && Objects.equals(title, that.title)
                && Objects.equals(transactionId, that.transactionId)
                && Objects.equals(srcComment, that.srcComment)
                && Objects.equals(paymentId, that.paymentId)
                && Objects.equals(commissionDepositNumber, that.commissionDepositNumber)
                && Objects.equals(destLastName, that.destLastName)
                && Objects.equals(currencyIsoCode, that.currencyIsoCode)
                && Objects.equals(destFirstName, that.destFirstName)
                && Objects.equals(signSatchel, that.signSatchel);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order, multiplying by 31 at each step and
        // counting null as 0, so equal objects get equal hashes. Example: if only transferId is
        // "a" (hash 97), result becomes 97 after the first step and is then multiplied by 31
        // seventeen more times. That product overflows int and wraps around without error.
        int result = 0;
        result = 31 * result + (transferId == null ? 0 : transferId.hashCode());
        result = 31 * result + (amount == null ? 0 : amount.hashCode());
        result = 31 * result + (sourceDepositNumber == null ? 0 : sourceDepositNumber.hashCode());
        result = 31 * result + (destinationDepositNumber == null ? 0 : destinationDepositNumber.hashCode());
        result = 31 * result + (centralBankTransferDetailType == null ? 0 : centralBankTransferDetailType.hashCode());
        result = 31 * result + (expiredDate == null ? 0 : expiredDate.hashCode());
        result = 31 * result + (destComment == null ? 0 : destComment.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (otp == null ? 0 : otp.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (transactionId == null ? 0 : transactionId.hashCode());
        result = 31 * result + (srcComment == null ? 0 : srcComment.hashCode());
        result = 31 * result + (paymentId == null ? 0 : paymentId.hashCode());
        result = 31 * result + (commissionDepositNumber == null ? 0 : commissionDepositNumber.hashCode());
        result = 31 * result + (destLastName == null ? 0 : destLastName.hashCode());
        result = 31 * result + (currencyIsoCode == null ? 0 : currencyIsoCode.hashCode());
        result = 31 * result + (destFirstName == null ? 0 : destFirstName.hashCode());
        result = 31 * result + (signSatchel == null ? 0 : signSatchel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declared order inside the class name and parentheses, with null
        // fields shown as "null".
        return "SatchelPayaConfirmRequestApiEntity(" +
                "transferId=" + transferId + ", " +
                "amount=" + amount + ", " +
                "sourceDepositNumber=" + sourceDepositNumber + ", " +
                "destinationDepositNumber=" + destinationDepositNumber + ", " +
                "centralBankTransferDetailType=" + centralBankTransferDetailType + ", " +
                "expiredDate=" + expiredDate + ", " +
                "destComment=" + destComment + ", " +
                "description=" + description + ", " +
                "otp=" + otp + ", " +
                "title=" + title + ", " +
                "transactionId=" + transactionId + ", " +
                "srcComment=" + srcComment + ", " +
                "paymentId=" + paymentId + ", " +
                "commissionDepositNumber=" + commissionDepositNumber + ", " +
                "destLastName=" + destLastName + ", " +
                "currencyIsoCode=" + currencyIsoCode + ", " +
                "destFirstName=" + destFirstName + ", " +
                "signSatchel=" + signSatchel + ")";
    }

}
