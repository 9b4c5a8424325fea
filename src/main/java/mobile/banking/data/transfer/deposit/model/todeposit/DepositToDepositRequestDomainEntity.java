package mobile.banking.data.transfer.deposit.model.todeposit;

/**
 * Request for an immediate transfer between two deposits, used for both the inquiry and the
 * confirm call (for its callers: DepositTransferConfirmViewModel builds it positionally,
 * DepositToDepositApi and the repositories send it). Field names are those of the request the
 * server takes (o.DepositToDepositConfirmRequestApiEntity: transferId, sourceDepositNumber, ...),
 * so Gson writes them under the same keys. Every field may be null.
 */
public final class DepositToDepositRequestDomainEntity {
    public String transferId;
    public String sourceDepositNumber;
    public String destinationDepositNumber;
    public Long amount;
    public String currencyIsoCode;
    public String sourceComment;
    public String destinationComment;
    public String transactionId;
    public String paymentId;
    public String otp;
    public Integer maxRetryIfFailed;
    public Boolean needSecondFactor;
    public String destinationDepositOwnerName;

    public DepositToDepositRequestDomainEntity(String transferId, String sourceDepositNumber, String destinationDepositNumber, Long amount, String currencyIsoCode, String sourceComment, String destinationComment, String transactionId, String paymentId, String otp, Integer maxRetryIfFailed, Boolean needSecondFactor, String destinationDepositOwnerName) {
        this.transferId = transferId;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.sourceComment = sourceComment;
        this.destinationComment = destinationComment;
        this.transactionId = transactionId;
        this.paymentId = paymentId;
        this.otp = otp;
        this.maxRetryIfFailed = maxRetryIfFailed;
        this.needSecondFactor = needSecondFactor;
        this.destinationDepositOwnerName = destinationDepositOwnerName;
    }

    // Each set bit in defaultsMask replaces the matching argument (bit 0 = first) with null.
    public DepositToDepositRequestDomainEntity(String transferId, String sourceDepositNumber, String destinationDepositNumber, Long amount, String currencyIsoCode, String sourceComment, String destinationComment, String transactionId, String paymentId, String otp, Integer maxRetryIfFailed, Boolean needSecondFactor, String destinationDepositOwnerName, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : transferId, (defaultsMask & 2) != 0 ? null : sourceDepositNumber,
                (defaultsMask & 4) != 0 ? null : destinationDepositNumber, (defaultsMask & 8) != 0 ? null : amount,
                (defaultsMask & 0x10) != 0 ? null : currencyIsoCode, (defaultsMask & 0x20) != 0 ? null : sourceComment,
                (defaultsMask & 0x40) != 0 ? null : destinationComment, (defaultsMask & 0x80) != 0 ? null : transactionId,
                (defaultsMask & 0x100) != 0 ? null : paymentId, (defaultsMask & 0x200) != 0 ? null : otp,
                (defaultsMask & 0x400) != 0 ? null : maxRetryIfFailed, (defaultsMask & 0x800) != 0 ? null : needSecondFactor,
                (defaultsMask & 0x1000) != 0 ? null : destinationDepositOwnerName);
    }
}
