package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of SatchelSatnaTransferWebService.satchelSatnaInquiryService.
 * o.SatchelSatnaTransferRepository maps it onto SatchelSatnaInquiryResponseDomainEntity (timestamp,
 * clientRequestId, needSecondFactor, destinationNames, transferId, accountStatusName): the same reply as
 * o.SatnaInquiryResponseApiEntity and o.SatchelPayaInquiryResponseApiEntity.
 */
public class SatchelSatnaInquiryResponse {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("needSecondFactor")
    public Boolean needSecondFactor;
    @SerializedName("destinationNames")
    public java.util.ArrayList<o.DestinationName> destinationNames;
    @SerializedName("transferId")
    public String transferId;
    @SerializedName("accountStatusName")
    public String accountStatusName;

    public SatchelSatnaInquiryResponse() {
    }
}
