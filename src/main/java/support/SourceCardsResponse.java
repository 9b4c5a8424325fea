package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of SourceCardWebService.getShaparakSourceCards. o.SourceCardRepositoryImpl
 * formats the timestamp, passes the request id on and maps every card of the list, field by field in the
 * order of support.ShaparakSourceCardResponseApiModel, onto a SourceCardResponseDomainModel.
 */
public class SourceCardsResponse {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("cardList")
    public java.util.List<support.ShaparakSourceCardResponseApiModel> cardList;

    public SourceCardsResponse() {
    }
}
