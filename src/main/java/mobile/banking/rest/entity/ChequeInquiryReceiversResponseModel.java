/*
 * A response carrying the cheque holders as SayadReceiverModel entries plus a requestTraceId
 * string, which Gson maps from the @SerializedName keys.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

public class ChequeInquiryReceiversResponseModel implements Serializable {

    /**
     * When the response lacks the key, holders stays null rather than empty, so callers should
     * check for null before iterating.
     */
    @SerializedName("holders")
    public ArrayList<SayadReceiverModel> holders;

    @SerializedName("requestTraceId")
    public String requestTraceId;

    public ArrayList<SayadReceiverModel> getHolders() {
        return holders;
    }

    public void setHolders(ArrayList<SayadReceiverModel> holders) {
        this.holders = holders;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }
}
