/*
 * Response data with a timestamp, request trace id, result code and its description, read and
 * written by Gson reflection through the @SerializedName keys; it adds only these four fields and
 * their accessors to BaseSayadResponseModel.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

public class SayadChequeTransferResponseModel extends BaseSayadResponseModel {
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("requestTraceId")
    private String requestTraceId;
    @SerializedName("resultCode")
    private String resultCode;
    @SerializedName("resultCodeDescription")
    private String resultCodeDescription;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCodeDescription() {
        return resultCodeDescription;
    }

    public void setResultCodeDescription(String resultCodeDescription) {
        this.resultCodeDescription = resultCodeDescription;
    }
}
