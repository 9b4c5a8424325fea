/*
 * Request data pairing one sayadId with a list of SayadReceiversIdModel entries, each an id type
 * and code, sent under the keys sayadId and receiversId.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.banking.rest.entity.BaseRestMessage;

public class SayadReceiversChequeRequestModel extends BaseRestMessage {

    @SerializedName("sayadId")
    public String sayadId;

    @SerializedName("receiversId")
    public ArrayList<SayadReceiversIdModel> receiversId;

    public String getSayadId() {
        return sayadId;
    }

    public void setSayadId(String sayadId) {
        this.sayadId = sayadId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes to it change this model; it is
     * null until set.
     */
    public ArrayList<SayadReceiversIdModel> getReceiversId() {
        return receiversId;
    }

    public void setReceiversId(ArrayList<SayadReceiversIdModel> receiversId) {
        this.receiversId = receiversId;
    }
}
