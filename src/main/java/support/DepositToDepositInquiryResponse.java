package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of DepositToDepositTransferWebService.transferDepositToDepositInquiryService.
 * support.SatchelDepositGatewayImpl maps it onto DepositToDepositInquiryResponseDomainEntity (timestamp,
 * clientRequestId, inquiryResult); the result is the tree's o.InquiryResult (depositName, needSecondFactor,
 * transferId), as in o.SatchelDepositToDepositInquiryResponseApiEntity.
 */
public class DepositToDepositInquiryResponse {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("inquiryResult")
    public o.InquiryResult inquiryResult;

    public DepositToDepositInquiryResponse() {
    }
}
