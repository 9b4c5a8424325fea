package mobile.banking.data.transfer.deposit.model.todeposit;

/**
 * The one-time-password request of a scheduled deposit
 * transfer. o.PaymentInfoMapper sends otp, the source and destination deposit numbers and the
 * amount (as support.ScheduledOtpRequest); app.OtpTransferMapper validates sourceDeposit,
 * destination, amount and transactionNumber before it is sent; the data sources and repositories
 * only pass it on.
 */
public class ScheduledOTPTransferRequestDomainEntity {
    public String otp;
    public String sourceDepositNumber;
    public String destinationDepositNumber;
    public Long amount;
    public String sourceDeposit;
    public String destination;
    public String transactionNumber;

    public ScheduledOTPTransferRequestDomainEntity() {
    }

}
