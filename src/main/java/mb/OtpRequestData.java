package mb;

import message.TransactionRequest;

/**
 * For its callers (CardListByMobileRequest, OTPRequest: createRequest): a bare
 * OTP request of the transaction channel; the number its callers give is its type code
 * (CardListByMobileRequest 0, OTPRequest 1).
 */
public class OtpRequestData extends TransactionRequest {
    public OtpRequestData(int typeCode) {
        setTypeCode(typeCode);
    }
}
