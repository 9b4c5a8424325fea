package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of SourceCardWebService.deleteSourceCard. o.SourceCardRepositoryImpl maps
 * it onto DeleteSourceCardResponseDomainEntity (date, clientRequestId), formatting the epoch timestamp.
 */
public class DeleteCardResponse {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;

    public DeleteCardResponse() {
    }
}
