package support;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the scheduled deposit and scheduled Paya OTP calls
 * (DepositToDepositTransferWebService, PayaTransferWebService). o.PaymentInfoMapper builds it from the OTP,
 * the source and destination deposit numbers and the amount, in this order.
 */
public class ScheduledOtpRequest {
    @SerializedName("otp")
    public String otp;
    @SerializedName("sourceDepositNumber")
    public String sourceDepositNumber;
    @SerializedName("destinationDepositNumber")
    public String destinationDepositNumber;
    @SerializedName("amount")
    public Long amount;

    public ScheduledOtpRequest() {
    }

    public ScheduledOtpRequest(String otp, String sourceDepositNumber, String destinationDepositNumber, Long amount) {
        this.otp = otp;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
    }
}
