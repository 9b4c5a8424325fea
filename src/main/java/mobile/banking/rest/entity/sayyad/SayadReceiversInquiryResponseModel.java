/*
 * Serializable response holding a list of SayadReceiversInquiryModel entries and a request trace
 * id, both mapped by Gson through their @SerializedName keys.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SayadReceiversInquiryResponseModel implements Serializable {

    @SerializedName("receiversList")
    private ArrayList<SayadReceiversInquiryModel> receiversList;

    @SerializedName("requestTraceId")
    private String requestTraceId;

    /**
     * Returns the stored list itself, so edits to it change this model; it is null when no list
     * has been set.
     */
    public ArrayList<SayadReceiversInquiryModel> getReceiversList() {
        return receiversList;
    }

    public void setReceiversList(ArrayList<SayadReceiversInquiryModel> receiversList) {
        this.receiversList = receiversList;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }
}
